/*
 * Wraps one page of exam-venue videos as a list of records. Each record holds an id, a title, the
 * video URL, a cover image URL and a view count. The class only stores values; loading further
 * pages is handled elsewhere.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 考场视频（分页）
 */
public class ExamCenterVideo {
    /**
     * Null until set, so callers should check it before iterating or reading its size.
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
        /**
         * Both addresses are kept as raw text and are never checked for format here.
         */
        private String url;
        private String coverUrl;
        /**
         * A primitive int, so a missing count reads as 0 and a count past the int range cannot be
         * stored.
         */
        private int viewCount;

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

        public int getViewCount() {
            return viewCount;
        }

        public void setViewCount(int viewCount) {
            this.viewCount = viewCount;
        }
    }
}
