/*
 * Wraps one page of coach entries in a records list. Each nested RecordsBean holds identity
 * fields, school and area text, distance, review count, star level, a promotion flag, licence and
 * class type, price, and two string lists. Every value is read back exactly as it was set, so any
 * conversion, such as turning distance or price text into numbers, is left to the caller.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 首页教练列表（分页）
 */
public class HomeCoachModel {
    /**
     * Null until setRecords is called; the getter returns this exact list, not a copy.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String userId;
        private String name;
        private String avatar;
        private String schoolName;
        private String area;
        /**
         * distance, evaluateNum and price are strings, so a value like "3.5" must be parsed before
         * it can be compared or summed. None of them is checked here.
         */
        private String distance;
        private String evaluateNum;
        /**
         * starLevel is an int, so it holds only whole stars and reads 0 when never set.
         * HomeSchoolModel keeps its starLevel as a float instead.
         */
        private int starLevel;
        /**
         * isPromotions is an int flag with no range check. It reads 0 when unset, so an unset item
         * and an explicit 0 look the same.
         */
        private int isPromotions;
        private String drivingLicenseType;
        private String classTypeName;
        private String price;
        /**
         * Both string lists stay null until their setters run, and their getters return the stored
         * lists themselves. A missing list and an empty one are therefore separate cases for
         * callers.
         */
        private List<String> trainDrivingLicense;
        private List<String> coachTag;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getEvaluateNum() {
            return evaluateNum;
        }

        public void setEvaluateNum(String evaluateNum) {
            this.evaluateNum = evaluateNum;
        }

        public int getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(int starLevel) {
            this.starLevel = starLevel;
        }

        public int getIsPromotions() {
            return isPromotions;
        }

        public void setIsPromotions(int isPromotions) {
            this.isPromotions = isPromotions;
        }

        public String getDrivingLicenseType() {
            return drivingLicenseType;
        }

        public void setDrivingLicenseType(String drivingLicenseType) {
            this.drivingLicenseType = drivingLicenseType;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public void setClassTypeName(String classTypeName) {
            this.classTypeName = classTypeName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<String> getTrainDrivingLicense() {
            return trainDrivingLicense;
        }

        public void setTrainDrivingLicense(List<String> trainDrivingLicense) {
            this.trainDrivingLicense = trainDrivingLicense;
        }

        public List<String> getCoachTag() {
            return coachTag;
        }

        public void setCoachTag(List<String> coachTag) {
            this.coachTag = coachTag;
        }
    }
}
