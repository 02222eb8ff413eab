/*
 * Holds one scheduling entry as text fields plus a list of adjustable time ranges, with a getter
 * and setter for each field. Nothing is parsed or checked. Dates, weekdays and times stay strings
 * exactly as set, so callers must agree on their format and on whether a start comes before its
 * end. The list and the nested range objects are shared by reference through the accessors.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 排课
 */
public class SchedulingModel {
    /**
     * Date and week are separate strings, and neither is derived from the other here, so they can
     * disagree if set inconsistently.
     */
    private String date;
    private String week;
    private String startTime;
    private String endTime;
    /**
     * This is a second start/end pair beside startTime and endTime; setting one pair leaves the
     * other untouched.
     */
    private String changeStaTime;
    private String changeEndTime;
    private String content;
    /**
     * A primitive int, so an unset value reads as 0 rather than null.
     */
    private int myStatus;
    /**
     * Null until set; getRegulableTime returns this same list, so edits made through it change the
     * model.
     */
    private List<RegulableTimeBean> regulableTime;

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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getChangeStaTime() {
        return changeStaTime;
    }

    public void setChangeStaTime(String changeStaTime) {
        this.changeStaTime = changeStaTime;
    }

    public String getChangeEndTime() {
        return changeEndTime;
    }

    public void setChangeEndTime(String changeEndTime) {
        this.changeEndTime = changeEndTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMyStatus() {
        return myStatus;
    }

    public void setMyStatus(int myStatus) {
        this.myStatus = myStatus;
    }

    public List<RegulableTimeBean> getRegulableTime() {
        return regulableTime;
    }

    public void setRegulableTime(List<RegulableTimeBean> regulableTime) {
        this.regulableTime = regulableTime;
    }

    /**
     * One range whose start and end are unchecked strings; being static, it can be created without
     * an outer instance.
     */
    public static class RegulableTimeBean {
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public void setStart(String start) {
            this.start = start;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }
    }
}
