/*
 * Reply listing the replies to one comment: a success flag, and one DataBean per reply with the
 * author's avatar and nickname, the content and counters. The praise flag and the collect count
 * have setters, so a shown reply can be updated locally without a new request.
 */
package com.melnonix.malustudent.comment.bean;

import java.util.List;

/**
 * The replies to a comment.
 */
public class ReplyCommentsBean {
    private boolean success;
    /**
     * Stays null when the JSON has no data array.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private int targetId;
        private String avatar;
        private String nickName;
        private String content;
        /**
         * Kept as an int flag and changed locally through setIsPraise.
         */
        private int isPraise;
        private int collectCount;

        public int getId() {
            return id;
        }

        public int getTargetId() {
            return targetId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public String getContent() {
            return content;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public int getCollectCount() {
            return collectCount;
        }

        public void setCollectCount(int collectCount) {
            this.collectCount = collectCount;
        }
    }
}
