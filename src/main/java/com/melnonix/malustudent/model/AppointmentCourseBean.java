/*
 * Mutable holder for four time-slot status codes: morning, am, pm and night. The codes are plain
 * ints that read 0 until set, and nothing here limits their range.
 */
package com.melnonix.malustudent.model;

/**
 * 教练一周的可约情况（每天四个时段的状态）
 */
public class AppointmentCourseBean {
    private int morningStatus;
    private int amStatus;
    private int pmStatus;
    private int nightStatus;

    public int getMorningStatus() {
        return morningStatus;
    }

    public void setMorningStatus(int morningStatus) {
        this.morningStatus = morningStatus;
    }

    public int getAmStatus() {
        return amStatus;
    }

    public void setAmStatus(int amStatus) {
        this.amStatus = amStatus;
    }

    public int getPmStatus() {
        return pmStatus;
    }

    public void setPmStatus(int pmStatus) {
        this.pmStatus = pmStatus;
    }

    public int getNightStatus() {
        return nightStatus;
    }

    public void setNightStatus(int nightStatus) {
        this.nightStatus = nightStatus;
    }
}
