/*
 * Holds the single url string of an upload result, set and read through plain accessors.
 */
package com.melnonix.malustudent.model;

/**
 * 上传结果
 */
public class UploadModel {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
