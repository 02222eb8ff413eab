/*
 * Holds one coach record in private int and String fields, each exposed through a getter and a
 * setter that store the value unchanged, plus a toString that prints every field. Nothing here
 * validates or converts input, so callers read back exactly what was set. Until a setter runs, int
 * fields read 0 and String fields read null.
 */
package com.melnonix.baselib.data;

public class CoachBean {

    /**
     * Fields are declared alphabetically, and toString prints them in this same order.
     */
    private int campusId;
    private int carId;
    /**
     * campusId, carId, createBy, groupId, id, schoolId and userId default to 0, so an unset value
     * reads the same as an explicit 0.
     */
    private int createBy;
    /**
     * createTime and drivingLicenseExpire are raw Strings; this class checks no date format and
     * parses nothing.
     */
    private String createTime;
    private String drivingLicenseExpire;
    private String emergencyContactName;
    private String emergencyContactPhone;
    private String emergencyContactRelationship;
    private int groupId;
    private int id;
    private String introduction;
    /**
     * isIdentified, showStatus, trainSubject and workingStatus accept any int; no range is
     * enforced here.
     */
    private int isIdentified;
    private String presentAddress;
    private String quasiDrivingType;
    private String remark;
    private int schoolId;
    private int showStatus;
    private String signature;
    private String trainDrivingLicense;
    private int trainSubject;
    private int userId;
    private int workingStatus;

    public int getCampusId() {
        return campusId;
    }

    /**
     * Setters have no side effects and accept negative numbers and null Strings alike.
     */
    public void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDrivingLicenseExpire() {
        return drivingLicenseExpire;
    }

    public void setDrivingLicenseExpire(String drivingLicenseExpire) {
        this.drivingLicenseExpire = drivingLicenseExpire;
    }

    public String getEmergencyContactName() {
        return emergencyContactName;
    }

    public void setEmergencyContactName(String emergencyContactName) {
        this.emergencyContactName = emergencyContactName;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public String getEmergencyContactRelationship() {
        return emergencyContactRelationship;
    }

    public void setEmergencyContactRelationship(String emergencyContactRelationship) {
        this.emergencyContactRelationship = emergencyContactRelationship;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns 0 when setId was never called.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getIsIdentified() {
        return isIdentified;
    }

    public void setIsIdentified(int isIdentified) {
        this.isIdentified = isIdentified;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public String getQuasiDrivingType() {
        return quasiDrivingType;
    }

    public void setQuasiDrivingType(String quasiDrivingType) {
        this.quasiDrivingType = quasiDrivingType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Kept exactly as given; like the other String fields it stays null until set.
     */
    public String getTrainDrivingLicense() {
        return trainDrivingLicense;
    }

    public void setTrainDrivingLicense(String trainDrivingLicense) {
        this.trainDrivingLicense = trainDrivingLicense;
    }

    public int getTrainSubject() {
        return trainSubject;
    }

    public void setTrainSubject(int trainSubject) {
        this.trainSubject = trainSubject;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getWorkingStatus() {
        return workingStatus;
    }

    public void setWorkingStatus(int workingStatus) {
        this.workingStatus = workingStatus;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and ints are not, and a null String prints as
        // 'null'. Example: campusId 3 with remark unset gives "CoachBean{campusId=3, ...,
        // remark='null', ...}".
        return "CoachBean{" +
                "campusId=" + campusId +
                ", carId=" + carId +
                ", createBy=" + createBy +
                ", createTime='" + createTime + '\'' +
                ", drivingLicenseExpire='" + drivingLicenseExpire + '\'' +
                ", emergencyContactName='" + emergencyContactName + '\'' +
                ", emergencyContactPhone='" + emergencyContactPhone + '\'' +
                ", emergencyContactRelationship='" + emergencyContactRelationship + '\'' +
                ", groupId=" + groupId +
                ", id=" + id +
                ", introduction='" + introduction + '\'' +
                ", isIdentified=" + isIdentified +
                ", presentAddress='" + presentAddress + '\'' +
                ", quasiDrivingType='" + quasiDrivingType + '\'' +
                ", remark='" + remark + '\'' +
                ", schoolId=" + schoolId +
                ", showStatus=" + showStatus +
                ", signature='" + signature + '\'' +
                ", trainDrivingLicense='" + trainDrivingLicense + '\'' +
                ", trainSubject=" + trainSubject +
                ", userId=" + userId +
                ", workingStatus=" + workingStatus +
                '}';
    }
}
