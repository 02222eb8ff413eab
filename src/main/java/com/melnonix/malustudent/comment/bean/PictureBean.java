/*
 * Upload reply for comment pictures: a numeric code and one DataBean per stored file, each holding
 * that file's URL.
 */
package com.melnonix.malustudent.comment.bean;

import java.util.List;

/**
 * Upload reply of comment pictures: their URLs.
 */
public class PictureBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
