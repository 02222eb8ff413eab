package com.melnonix.malustudent.bean.resp;

/**
 * Upload reply: the stored file's URL.
 */
public class UploadResp {
    private String url;

    public String getUrl() {
        return url;
    }
}
