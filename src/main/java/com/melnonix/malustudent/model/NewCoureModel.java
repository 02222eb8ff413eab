/*
 * Bundles three count strings (total, plan and makeup) with a list of course entries. Each nested
 * TrainCoursesBean holds an id, date, week, time, status, appointment status, reason and comment,
 * all as strings. Nothing derives the counts from the list, so totalNum need not match the size of
 * trainCourses.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 学员课程
 */
public class NewCoureModel {
    /**
     * The counts are strings. Adding planNum "3" and makeupNum "1" with the + operator gives "31",
     * so each value must be parsed first to get 4.
     */
    private String totalNum;
    private String planNum;
    private String makeupNum;
    /**
     * Null until setTrainCourses runs; the getter returns the same list object.
     */
    private List<TrainCoursesBean> trainCourses;

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getPlanNum() {
        return planNum;
    }

    public void setPlanNum(String planNum) {
        this.planNum = planNum;
    }

    public String getMakeupNum() {
        return makeupNum;
    }

    public void setMakeupNum(String makeupNum) {
        this.makeupNum = makeupNum;
    }

    public List<TrainCoursesBean> getTrainCourses() {
        return trainCourses;
    }

    public void setTrainCourses(List<TrainCoursesBean> trainCourses) {
        this.trainCourses = trainCourses;
    }

    public static class TrainCoursesBean {
        private String id;
        /**
         * date, week and time are three separate strings. None is derived from another, so they
         * can disagree if they are set inconsistently.
         */
        private String date;
        private String week;
        private String time;
        /**
         * status and appointmentStatus are free strings; no fixed set of values is enforced here.
         */
        private String status;
        private String appointmentStatus;
        private String reason;
        private String comment;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAppointmentStatus() {
            return appointmentStatus;
        }

        public void setAppointmentStatus(String appointmentStatus) {
            this.appointmentStatus = appointmentStatus;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }
}
