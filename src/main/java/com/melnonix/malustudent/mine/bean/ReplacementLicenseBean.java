/*
 * Holds the licence type and notice text of the licence change service inside data, with the
 * reply's success flag and message; data is null when the reply omits it.
 */
package com.melnonix.malustudent.mine.bean;

/**
 * Licence type and notice of the licence change service.
 */
public class ReplacementLicenseBean {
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
        private String quasiDrivingType;
        private String licenseChangeServiceNotice;

        public String getQuasiDrivingType() {
            return quasiDrivingType;
        }

        public String getLicenseChangeServiceNotice() {
            return licenseChangeServiceNotice;
        }
    }
}
