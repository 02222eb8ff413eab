/*
 * Wraps one page of school entries in a records list. Each nested RecordsBean holds a name, show
 * image, area and campus distance, a float star level, four int flags, and two lists of other
 * model types: ColorLabelModel tags and SchoolDetailClassTypeNameModel entries. Values pass
 * through setters and getters unchanged, with no checks and no derived fields.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 首页驾校列表（分页）
 */
public class HomeSchoolModel {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String name;
        private String showImage;
        private String area;
        private String campusDistance;
        /**
         * starLevel is a float, so half stars such as 4.5 are kept exactly, unlike the int
         * starLevel in HomeCoachModel. It reads 0.0 when never set.
         */
        private float starLevel;
        /**
         * The four is-prefixed fields are ints rather than booleans and read 0 until set. Nothing
         * here limits them to 0 or 1.
         */
        private int isAuthorization;
        private int isCoupon;
        private int isPromotions;
        private int isPlatformActivity;
        /**
         * Both lists are null until set, and each getter returns the same object its setter
         * received.
         */
        private List<ColorLabelModel> schoolTagList;
        private List<SchoolDetailClassTypeNameModel> classTypeNameList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShowImage() {
            return showImage;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCampusDistance() {
            return campusDistance;
        }

        public void setCampusDistance(String campusDistance) {
            this.campusDistance = campusDistance;
        }

        public float getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(float starLevel) {
            this.starLevel = starLevel;
        }

        public int getIsAuthorization() {
            return isAuthorization;
        }

        public void setIsAuthorization(int isAuthorization) {
            this.isAuthorization = isAuthorization;
        }

        public int getIsCoupon() {
            return isCoupon;
        }

        public void setIsCoupon(int isCoupon) {
            this.isCoupon = isCoupon;
        }

        public int getIsPromotions() {
            return isPromotions;
        }

        public void setIsPromotions(int isPromotions) {
            this.isPromotions = isPromotions;
        }

        public int getIsPlatformActivity() {
            return isPlatformActivity;
        }

        public void setIsPlatformActivity(int isPlatformActivity) {
            this.isPlatformActivity = isPlatformActivity;
        }

        public List<ColorLabelModel> getSchoolTagList() {
            return schoolTagList;
        }

        public void setSchoolTagList(List<ColorLabelModel> schoolTagList) {
            this.schoolTagList = schoolTagList;
        }

        public List<SchoolDetailClassTypeNameModel> getClassTypeNameList() {
            return classTypeNameList;
        }

        public void setClassTypeNameList(List<SchoolDetailClassTypeNameModel> classTypeNameList) {
            this.classTypeNameList = classTypeNameList;
        }
    }
}
