/*
 * Holds the full record of one order as flat fields: id, type, status, subject, licence type,
 * start time, duration, two amounts, practice type and address, coach id, name, avatar and phone,
 * and who cancelled it. Each setter stores its argument as given and each getter returns it, so
 * any formatting or status mapping is left to the caller.
 */
package com.melnonix.malustudent.model;

/**
 * 服务订单详情
 */
public class OrderDetailModel {
    private String id;
    private String type;
    /**
     * status is an int here, while OrderListModel keeps status as a string. Code that moves a
     * value between the two must convert it, for example 2 to "2".
     */
    private int status;
    private String subject;
    private String drivingLicenseType;
    private String startTime;
    /**
     * duration and startTime are both strings, so no end time is computed here. Getting one means
     * parsing both.
     */
    private String duration;
    /**
     * totalAmount is a string but platformAmount is an int, so they must be parsed before adding.
     * "100" joined with 20 by + gives the string "10020", not 120.
     */
    private String totalAmount;
    private int platformAmount;
    private String practiceType;
    private String practiceAddress;
    private String coachId;
    private String coachName;
    private String coachAvatar;
    private String coachPhone;
    /**
     * cancelBy is a free string that stays null until set.
     */
    private String cancelBy;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getPlatformAmount() {
        return platformAmount;
    }

    public void setPlatformAmount(int platformAmount) {
        this.platformAmount = platformAmount;
    }

    public String getPracticeType() {
        return practiceType;
    }

    public void setPracticeType(String practiceType) {
        this.practiceType = practiceType;
    }

    public String getPracticeAddress() {
        return practiceAddress;
    }

    public void setPracticeAddress(String practiceAddress) {
        this.practiceAddress = practiceAddress;
    }

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getCoachName() {
        return coachName;
    }

    public void setCoachName(String coachName) {
        this.coachName = coachName;
    }

    public String getCoachAvatar() {
        return coachAvatar;
    }

    public void setCoachAvatar(String coachAvatar) {
        this.coachAvatar = coachAvatar;
    }

    public String getCoachPhone() {
        return coachPhone;
    }

    public void setCoachPhone(String coachPhone) {
        this.coachPhone = coachPhone;
    }

    public String getCancelBy() {
        return cancelBy;
    }

    public void setCancelBy(String cancelBy) {
        this.cancelBy = cancelBy;
    }
}
