package com.melnonix.malustudent.signup.bean;

/**
 * Data of the upload reply: the stored file's URL.
 */
public class UploadImgBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
