/*
 * Wraps one page of items in a records list. Each item is a nested RecordsBean with an id, title,
 * cover picture, image width and height, publish time and a browse count. Callers read the page
 * through getRecords and then each item's getters; nothing here checks or derives a value.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 资讯（分页）
 */
public class FoundInfoModel {
    /**
     * Null until setRecords is called. getRecords returns this same list object, so changes made
     * through it show up in this model.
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
        private String coverPicture;
        /**
         * Width and height are ints that read 0 when never set. Width over height for a 600 by 400
         * image gives 1.5, but an unset height of 0 cannot be used as a divisor.
         */
        private int imageWidth;
        private int imageHeight;
        /**
         * publishTime is kept as a string, with no parsing or format check.
         */
        private String publishTime;
        /**
         * browse reads 0 for an item whose count was never set, so 0 cannot tell an unset count
         * from a real zero.
         */
        private int browse;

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

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public int getBrowse() {
            return browse;
        }

        public void setBrowse(int browse) {
            this.browse = browse;
        }
    }
}
