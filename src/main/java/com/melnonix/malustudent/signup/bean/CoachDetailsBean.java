/*
 * Full details of one coach in a success/message/data envelope: identity and contact, position as
 * latitude and longitude, the school and campus, the school's introduction pictures, and a star
 * level with three quality scores.
 */
package com.melnonix.malustudent.signup.bean;

import java.util.List;

/**
 * A coach's details with the school's pictures and scores.
 */
public class CoachDetailsBean {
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
        private int id;
        private int userId;
        private String name;
        private String avatar;
        private String phone;
        private String address;
        /**
         * Distance arrives as a string, while latitude and longitude are doubles that can be used
         * to compute or map the position.
         */
        private String distance;
        private double latitude;
        private double longitude;
        /**
         * The school is given by id, with schoolName and campusName alongside, so no second lookup
         * is needed to show them.
         */
        private int schoolId;
        private String schoolName;
        private String campusName;
        /**
         * Null when nothing fills it, so check it before iterating.
         */
        private List<String> schoolIntroductionImages;
        /**
         * A whole-number star level, while the three scores below are doubles and can hold
         * fractions such as 4.5.
         */
        private int starLevel;
        private double serviceQuality;
        private double trainQuality;
        private double carClean;
        /**
         * Held as one string, not a list.
         */
        private String trainDrivingLicense;

        public int getId() {
            return id;
        }

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getCampusName() {
            return campusName;
        }

        public List<String> getSchoolIntroductionImages() {
            return schoolIntroductionImages;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public double getServiceQuality() {
            return serviceQuality;
        }

        public double getTrainQuality() {
            return trainQuality;
        }

        public double getCarClean() {
            return carClean;
        }

        public String getTrainDrivingLicense() {
            return trainDrivingLicense;
        }
    }
}
