/*
 * Upload reply whose data object carries the stored file's url; success and message tell whether
 * the upload worked.
 */
package com.melnonix.malustudent.signup.bean;

/**
 * Upload reply: the stored file's URL.
 */
public class UploadImageBean {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Stays null if the reply had no url.
         */
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
