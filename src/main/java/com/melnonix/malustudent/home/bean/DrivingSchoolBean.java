/*
 * Holds a success flag, a message and one school's details, all read through getters. No field is
 * assigned anywhere in this class.
 */
package com.melnonix.malustudent.home.bean;

import java.util.List;

/**
 * A school's details.
 */
public class DrivingSchoolBean {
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
        private String name;
        /**
         * Both flags are ints, not booleans, and their values are passed through unchanged, with
         * no meaning given here.
         */
        private int isAuthorization;
        private int isBusinessLicenseIdentify;
        private String address;
        /**
         * The distance is a String, so nothing here can compute with it or sort by it.
         */
        private String distance;
        private String introduction;
        private String registrationPhone;
        /**
         * A double left unset stays 0.0, which cannot be told apart from a real zero coordinate.
         */
        private double latitude;
        private double longitude;
        private List<String> schoolIntroductionImages;
        private String showImage;

        public String getName() {
            return name;
        }

        public int getIsAuthorization() {
            return isAuthorization;
        }

        public int getIsBusinessLicenseIdentify() {
            return isBusinessLicenseIdentify;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getRegistrationPhone() {
            return registrationPhone;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        /**
         * The getter returns the list itself, so changes made by a caller show up in this object.
         */
        public List<String> getSchoolIntroductionImages() {
            return schoolIntroductionImages;
        }

        public String getShowImage() {
            return showImage;
        }
    }
}
