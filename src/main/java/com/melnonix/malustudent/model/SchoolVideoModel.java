/*
 * Wraps one page of exam-route video records. The outer object holds only the record list, and
 * each nested record carries the video's name, url, cover, address and exam place name as plain
 * strings.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 考场路线视频（分页）
 */
public class SchoolVideoModel {
    /**
     * Only the records are kept; this class carries no total or page index.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested record; every field is a String with a matching getter and setter and no
     * checks.
     */
    public static class RecordsBean {
        private String name;
        private String url;
        private String coverUrl;
        private String address;
        private String examPlaceName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getExamPlaceName() {
            return examPlaceName;
        }

        public void setExamPlaceName(String examPlaceName) {
            this.examPlaceName = examPlaceName;
        }
    }
}
