/*
 * Holds a coach's courses for one day, split into four lists by time slot (morning, am, pm and
 * night); each CourseBean has start and end times as formatted text and a status code.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 教练某一天各时段的课程
 */
public class AppointmentCourseTwoBean {
    /**
     * Each list is null until set, so check for both null and empty before showing a slot.
     */
    private List<CourseBean> morningCourse;
    private List<CourseBean> amCourse;
    private List<CourseBean> pmCourse;
    private List<CourseBean> nightCourse;

    public List<CourseBean> getMorningCourse() {
        return morningCourse;
    }

    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show here too.
     */
    public void setMorningCourse(List<CourseBean> morningCourse) {
        this.morningCourse = morningCourse;
    }

    public List<CourseBean> getAmCourse() {
        return amCourse;
    }

    public void setAmCourse(List<CourseBean> amCourse) {
        this.amCourse = amCourse;
    }

    public List<CourseBean> getPmCourse() {
        return pmCourse;
    }

    public void setPmCourse(List<CourseBean> pmCourse) {
        this.pmCourse = pmCourse;
    }

    public List<CourseBean> getNightCourse() {
        return nightCourse;
    }

    public void setNightCourse(List<CourseBean> nightCourse) {
        this.nightCourse = nightCourse;
    }

    public static class CourseBean {
        /**
         * Start and end times are stored as text; ordering or comparing them needs parsing first.
         */
        private String formatStartTime;
        private String formatEndTime;
        private int status;

        public String getFormatStartTime() {
            return formatStartTime;
        }

        public void setFormatStartTime(String formatStartTime) {
            this.formatStartTime = formatStartTime;
        }

        public String getFormatEndTime() {
            return formatEndTime;
        }

        public void setFormatEndTime(String formatEndTime) {
            this.formatEndTime = formatEndTime;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
