/*
 * Describes one group purchase as the getters expose it: an id and name, an initiator string and
 * an initiator name, a school name, start and end times, and an int completion flag. All values
 * are stored and returned unchanged, with no validation.
 */
package com.melnonix.malustudent.model;

/**
 * 我的拼团
 */
public class MyGroupMode {
    private String groupPurchaseId;
    private String groupPurchaseName;
    /**
     * initiator and initiatorName are separate strings. Nothing links them, so setting one does
     * not update the other.
     */
    private String initiator;
    private String initiatorName;
    private String schoolName;
    /**
     * startTime and endTime are unparsed strings, so nothing here ensures the end comes after the
     * start.
     */
    private String startTime;
    private String endTime;
    /**
     * isComplete is an int that reads 0 until set; any other value passes through unchecked.
     */
    private int isComplete;

    public String getGroupPurchaseId() {
        return groupPurchaseId;
    }

    public void setGroupPurchaseId(String groupPurchaseId) {
        this.groupPurchaseId = groupPurchaseId;
    }

    public String getGroupPurchaseName() {
        return groupPurchaseName;
    }

    public void setGroupPurchaseName(String groupPurchaseName) {
        this.groupPurchaseName = groupPurchaseName;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public String getInitiatorName() {
        return initiatorName;
    }

    public void setInitiatorName(String initiatorName) {
        this.initiatorName = initiatorName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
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

    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
    }
}
