/*
 * Request body for a student application. The screen fills in the coach, subject, reason and type
 * through the setters and hands the object to the presenter, which sends it to the server.
 */
package com.melnonix.malustudent.mine.request;

/**
 * 学员申请 - 和服务器 studentApply 接口对应
 * 学员申请 入参
 */
public class StudentApplyReq {

    private Integer coachId;
    private String quasiDrivingType;
    private String reason;
    private int subject;
    private String type;

    /**
     * A request whose coach was never set reports 0 here, instead of failing while unboxing a null
     * Integer.
     */
    public int getCoachId() {
        return coachId == null ? 0 : coachId;
    }

    public void setCoachId(int coachId) {
        this.coachId = coachId;
    }

    public String getQuasiDrivingType() {
        return quasiDrivingType;
    }

    public void setQuasiDrivingType(String quasiDrivingType) {
        this.quasiDrivingType = quasiDrivingType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public int getSubject() {
        return subject;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
