/*
 * Wraps one page of short-video comments as a list of records. Each record holds the comment id,
 * the author's avatar and nickname, the text, a time, a count and a praise marker. The class only
 * stores values and adds no paging or validation.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 短视频评论（分页）
 */
public class CommentsBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so records are built independently of the page wrapper.
     */
    public static class RecordsBean {
        private String id;
        private String avatar;
        private String nickName;
        private String content;
        private String commentTime;
        /**
         * A primitive int, so an unset count reads as 0.
         */
        private int collectCount;
        /**
         * Boxed Integer, so an absent marker stays null instead of defaulting to 0. Comparing it
         * directly with an int, or passing it where an int is expected, unboxes it and throws
         * NullPointerException when it is null. Check for null first.
         */
        private Integer isPraise;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }

        public Integer getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(Integer isPraise) {
            this.isPraise = isPraise;
        }
    }
}
