/*
 * Wraps one page of reviews as a list of records. Each record carries the reviewer's name and
 * avatar, a star level, the review text, a creation time and a list of image links. Nothing here
 * pages, sorts or validates: the list comes back exactly as it was set.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 学员评价（分页）
 */
public class CoachCommentModel {
    /**
     * Stays null until setRecords is called, so callers should check it before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so a record can be built without an outer page object.
     */
    public static class RecordsBean {
        private String name;
        private String avatar;
        /**
         * The star level is text here, unlike the int or float used by the other coach models, so
         * it must be parsed before any numeric use.
         */
        private String starLevel;
        private String content;
        private String createTime;
        /**
         * Has no default, so it is null unless set; a review without images may carry null or an
         * empty list.
         */
        private List<String> images;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(String starLevel) {
            this.starLevel = starLevel;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
