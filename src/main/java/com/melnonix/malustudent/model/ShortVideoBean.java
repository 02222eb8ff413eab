/*
 * Wraps one page of short-video records. The outer object only holds the list, and each record
 * carries an id, text, media urls, two counters and a praise marker.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 短视频（分页）
 */
public class ShortVideoBean {
    /**
     * Null until set; the getter returns this same list, so changes made through it are seen by
     * every holder of the bean.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String id;
        private String title;
        private String description;
        private String url;
        private String coverUrl;
        /**
         * Both counts are primitive ints that default to 0 and are never adjusted here; they
         * change only through their setters.
         */
        private int praiseCount;
        private int commentCount;
        /**
         * A boxed Integer, unlike the counts, so it is null when unset; unboxing it into an int
         * while it is null throws NullPointerException.
         */
        private Integer isPraise;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(int praiseCount) {
            this.praiseCount = praiseCount;
        }

        public int getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public Integer getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(Integer isPraise) {
            this.isPraise = isPraise;
        }
    }
}
