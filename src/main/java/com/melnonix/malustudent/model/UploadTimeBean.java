/*
 * Holds one time slot as date, start and end strings, set through the constructor and changeable
 * through setters.
 */
package com.melnonix.malustudent.model;

/**
 * 批量约课的时段
 */
public class UploadTimeBean {
    private String date;
    private String endTime;
    private String startTime;

    /**
     * The parameter order is date, endTime, startTime, with end before start. Swapping the last
     * two arguments silently stores a reversed slot, since nothing compares them.
     */
    public UploadTimeBean(String date, String endTime, String startTime) {
        this.date = date;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
