/*
 * Holds one course invitation from a coach: an id plus the date and the time as separate strings,
 * with no parsing or checks.
 */
package com.melnonix.malustudent.model;

/**
 * 教练邀课
 */
public class CoachInviteModel {
    private String id;
    /**
     * Date and time are independent text fields, so combining them into a moment is left to the
     * caller.
     */
    private String date;
    private String time;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
