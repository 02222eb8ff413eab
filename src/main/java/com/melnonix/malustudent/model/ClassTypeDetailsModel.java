/*
 * Holds the details of a class type package: name, total fee, licence type, sign-up conditions,
 * introduction, age limits, training time section, per-subject durations, booking days and counts,
 * advance booking days, open booking time, a list of service texts, and a list of images and
 * videos. Each member is a plain field with a getter and a setter, and no value is checked or
 * derived here.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 班型（套餐）详情
 */
public class ClassTypeDetailsModel {
    private String comboName;
    /**
     * Most amounts, durations and counts are Strings, so parse them before any arithmetic;
     * Integer.parseInt on null or on text such as "ten" throws NumberFormatException.
     */
    private String totalFee;
    private String quasiDrivingType;
    private String registrationConditions;
    private String introduction;
    /**
     * isPlatformActivity is text too, so test it with equals against the expected value instead of
     * treating it as a boolean.
     */
    private String isPlatformActivity;
    private String courseSchedulingType;
    /**
     * The age limits are Integer, so an absent bound is null, not 0; check for null before a range
     * test such as minAge <= age <= maxAge, because unboxing null throws NullPointerException.
     */
    private Integer maxAge;
    private Integer minAge;
    private String stringTrainTimeSection;
    private String subjectTwoDuration;
    private String subjectThreeDuration;
    private String subjectTwoAppointmentDay;
    private String subjectThreeAppointmentDay;
    private String subjectTwoAppointmentCount;
    private String subjectThreeAppointmentCount;
    private String advanceAppointmentDay;
    private String openAppointTime;
    /**
     * service holds display texts; both lists are null when absent, so check them before
     * iterating.
     */
    private List<String> service;
    private List<ImageVideoDTOBean> imageVideoDTO;

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getQuasiDrivingType() {
        return quasiDrivingType;
    }

    public void setQuasiDrivingType(String quasiDrivingType) {
        this.quasiDrivingType = quasiDrivingType;
    }

    public String getRegistrationConditions() {
        return registrationConditions;
    }

    public void setRegistrationConditions(String registrationConditions) {
        this.registrationConditions = registrationConditions;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getIsPlatformActivity() {
        return isPlatformActivity;
    }

    public void setIsPlatformActivity(String isPlatformActivity) {
        this.isPlatformActivity = isPlatformActivity;
    }

    public String getCourseSchedulingType() {
        return courseSchedulingType;
    }

    public void setCourseSchedulingType(String courseSchedulingType) {
        this.courseSchedulingType = courseSchedulingType;
    }

    public Integer getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(Integer maxAge) {
        this.maxAge = maxAge;
    }

    public Integer getMinAge() {
        return minAge;
    }

    public void setMinAge(Integer minAge) {
        this.minAge = minAge;
    }

    public String getStringTrainTimeSection() {
        return stringTrainTimeSection;
    }

    public void setStringTrainTimeSection(String stringTrainTimeSection) {
        this.stringTrainTimeSection = stringTrainTimeSection;
    }

    public String getSubjectTwoDuration() {
        return subjectTwoDuration;
    }

    public void setSubjectTwoDuration(String subjectTwoDuration) {
        this.subjectTwoDuration = subjectTwoDuration;
    }

    public String getSubjectThreeDuration() {
        return subjectThreeDuration;
    }

    public void setSubjectThreeDuration(String subjectThreeDuration) {
        this.subjectThreeDuration = subjectThreeDuration;
    }

    public String getSubjectTwoAppointmentDay() {
        return subjectTwoAppointmentDay;
    }

    public void setSubjectTwoAppointmentDay(String subjectTwoAppointmentDay) {
        this.subjectTwoAppointmentDay = subjectTwoAppointmentDay;
    }

    public String getSubjectThreeAppointmentDay() {
        return subjectThreeAppointmentDay;
    }

    public void setSubjectThreeAppointmentDay(String subjectThreeAppointmentDay) {
        this.subjectThreeAppointmentDay = subjectThreeAppointmentDay;
    }

    public String getSubjectTwoAppointmentCount() {
        return subjectTwoAppointmentCount;
    }

    public void setSubjectTwoAppointmentCount(String subjectTwoAppointmentCount) {
        this.subjectTwoAppointmentCount = subjectTwoAppointmentCount;
    }

    public String getSubjectThreeAppointmentCount() {
        return subjectThreeAppointmentCount;
    }

    public void setSubjectThreeAppointmentCount(String subjectThreeAppointmentCount) {
        this.subjectThreeAppointmentCount = subjectThreeAppointmentCount;
    }

    public String getAdvanceAppointmentDay() {
        return advanceAppointmentDay;
    }

    public void setAdvanceAppointmentDay(String advanceAppointmentDay) {
        this.advanceAppointmentDay = advanceAppointmentDay;
    }

    public String getOpenAppointTime() {
        return openAppointTime;
    }

    public void setOpenAppointTime(String openAppointTime) {
        this.openAppointTime = openAppointTime;
    }

    public List<String> getService() {
        return service;
    }

    /**
     * Stores the given list, not a copy, so the caller and this object share it.
     */
    public void setService(List<String> service) {
        this.service = service;
    }

    public List<ImageVideoDTOBean> getImageVideoDTO() {
        return imageVideoDTO;
    }

    public void setImageVideoDTO(List<ImageVideoDTOBean> imageVideoDTO) {
        this.imageVideoDTO = imageVideoDTO;
    }

    /**
     * Describes one media item: type is an int code for its kind, imageVideoUrl the media itself,
     * coverUrl its cover, and imageWidth and imageHeight its size.
     */
    public static class ImageVideoDTOBean {
        private int type;
        private String imageVideoUrl;
        private String coverUrl;
        /**
         * Width and height read 0 when absent. Divide as floats and guard against a zero width:
         * 720 / 1080 in int arithmetic gives 0, while 720f / 1080 gives about 0.667.
         */
        private int imageWidth;
        private int imageHeight;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImageVideoUrl() {
            return imageVideoUrl;
        }

        public void setImageVideoUrl(String imageVideoUrl) {
            this.imageVideoUrl = imageVideoUrl;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getImageWidth() {
            return imageWidth;
        }

        public void setImageWidth(int imageWidth) {
            this.imageWidth = imageWidth;
        }

        public int getImageHeight() {
            return imageHeight;
        }

        public void setImageHeight(int imageHeight) {
            this.imageHeight = imageHeight;
        }
    }
}
