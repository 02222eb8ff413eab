/*
 * Holds one enrollment record in private fields, with getter/setter pairs and a toString.
 * AccountManager uses it in three places: saveEnrollInfo caches an instance in a static field and
 * stores it under "enroll_bean", init reloads it from that key, and signOut stores null and sets
 * the cached instance's id to 0. No setter validates or converts. Until set, ints read 0, doubles
 * read 0.0, and Strings and BigDecimals read null.
 */
package com.melnonix.baselib.data;

import java.math.BigDecimal;

public class EnrollBean {

    /**
     * Fields are declared alphabetically, while the accessors and toString follow a different
     * order that starts with id.
     */
    private int accountId;
    /**
     * auditTime, createTime, enrollTime, makeInvoiceTime and the four subject pass times are raw
     * Strings, and no format is checked here.
     */
    private String auditTime;
    private int auditUserId;
    private String auditUserName;
    private int campusId;
    private String certificateNo;
    private int classType;
    private int comboId;
    private String comboName;
    private int createBy;
    private String createTime;
    private String drivingLicenseRecordNo;
    private String enrollTime;
    private int enrollWay;
    private int id;
    private String increasesDrivingType;
    private String invoiceNo;
    private int isInventory;
    private int isLocal;
    /**
     * Coordinates default to 0.0, which cannot be told apart from a real 0.0 value.
     */
    private double latitude;
    private double longitude;
    /**
     * Null until set. toString prints it without quotes, so an unset value shows as null and a set
     * value keeps its scale: 12.50 prints as 12.50.
     */
    private BigDecimal makeInvoiceMoney;
    private String makeInvoiceName;
    private String makeInvoiceTime;
    private String originalDrivingType;
    private String profession;
    /**
     * Like makeInvoiceMoney, this is null until set and printed unquoted.
     */
    private BigDecimal referrerFee;
    /**
     * An int field. AccountManager.signOut separately stores a "referrerId" preference as the
     * string "0", which does not change this field.
     */
    private int referrerId;
    private String referrerName;
    private String remark;
    private int schoolId;
    private String source;
    private int studentId;
    private String subjectFourPassTime;
    private String subjectOnePassTime;
    private String subjectThreePassTime;
    private String subjectTwoPassTime;
    private int trainStatus;
    private int transferStatus;
    private int userId;
    private String voucherNo;

    /**
     * Reads 0 on the cached instance after AccountManager.signOut, because signOut calls setId(0)
     * on it.
     */
    public int getId() {
        return id;
    }

    /**
     * AccountManager.signOut calls this with 0; the setter has no other side effect.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStudentId() {
        return studentId;
    }

    public void setStudentId(int studentId) {
        this.studentId = studentId;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public int getCampusId() {
        return campusId;
    }

    public void setCampusId(int campusId) {
        this.campusId = campusId;
    }

    public String getEnrollTime() {
        return enrollTime;
    }

    public void setEnrollTime(String enrollTime) {
        this.enrollTime = enrollTime;
    }

    /**
     * Longitude comes before latitude in the accessors and in toString, the reverse of the field
     * order.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getComboId() {
        return comboId;
    }

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getIncreasesDrivingType() {
        return increasesDrivingType;
    }

    public void setIncreasesDrivingType(String increasesDrivingType) {
        this.increasesDrivingType = increasesDrivingType;
    }

    public String getOriginalDrivingType() {
        return originalDrivingType;
    }

    public void setOriginalDrivingType(String originalDrivingType) {
        this.originalDrivingType = originalDrivingType;
    }

    /**
     * trainStatus, transferStatus, enrollWay, isLocal, isInventory and classType accept any int;
     * no range is enforced.
     */
    public int getTrainStatus() {
        return trainStatus;
    }

    public void setTrainStatus(int trainStatus) {
        this.trainStatus = trainStatus;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public String getSubjectOnePassTime() {
        return subjectOnePassTime;
    }

    public void setSubjectOnePassTime(String subjectOnePassTime) {
        this.subjectOnePassTime = subjectOnePassTime;
    }

    public String getSubjectTwoPassTime() {
        return subjectTwoPassTime;
    }

    public void setSubjectTwoPassTime(String subjectTwoPassTime) {
        this.subjectTwoPassTime = subjectTwoPassTime;
    }

    public String getSubjectThreePassTime() {
        return subjectThreePassTime;
    }

    public void setSubjectThreePassTime(String subjectThreePassTime) {
        this.subjectThreePassTime = subjectThreePassTime;
    }

    public String getSubjectFourPassTime() {
        return subjectFourPassTime;
    }

    public void setSubjectFourPassTime(String subjectFourPassTime) {
        this.subjectFourPassTime = subjectFourPassTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(int referrerId) {
        this.referrerId = referrerId;
    }

    public String getReferrerName() {
        return referrerName;
    }

    public void setReferrerName(String referrerName) {
        this.referrerName = referrerName;
    }

    /**
     * Returns the held reference. BigDecimal is immutable, so a caller cannot change the stored
     * amount through it.
     */
    public BigDecimal getReferrerFee() {
        return referrerFee;
    }

    /**
     * Accepts null, which makes the getter and toString report null again.
     */
    public void setReferrerFee(BigDecimal referrerFee) {
        this.referrerFee = referrerFee;
    }

    public String getMakeInvoiceTime() {
        return makeInvoiceTime;
    }

    public void setMakeInvoiceTime(String makeInvoiceTime) {
        this.makeInvoiceTime = makeInvoiceTime;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public BigDecimal getMakeInvoiceMoney() {
        return makeInvoiceMoney;
    }

    public void setMakeInvoiceMoney(BigDecimal makeInvoiceMoney) {
        this.makeInvoiceMoney = makeInvoiceMoney;
    }

    public String getMakeInvoiceName() {
        return makeInvoiceName;
    }

    public void setMakeInvoiceName(String makeInvoiceName) {
        this.makeInvoiceName = makeInvoiceName;
    }

    public int getAuditUserId() {
        return auditUserId;
    }

    public void setAuditUserId(int auditUserId) {
        this.auditUserId = auditUserId;
    }

    public String getAuditUserName() {
        return auditUserName;
    }

    public void setAuditUserName(String auditUserName) {
        this.auditUserName = auditUserName;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getEnrollWay() {
        return enrollWay;
    }

    public void setEnrollWay(int enrollWay) {
        this.enrollWay = enrollWay;
    }

    public int getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(int isLocal) {
        this.isLocal = isLocal;
    }

    public String getDrivingLicenseRecordNo() {
        return drivingLicenseRecordNo;
    }

    public void setDrivingLicenseRecordNo(String drivingLicenseRecordNo) {
        this.drivingLicenseRecordNo = drivingLicenseRecordNo;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
    }

    public int getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(int transferStatus) {
        this.transferStatus = transferStatus;
    }

    public int getIsInventory() {
        return isInventory;
    }

    public void setIsInventory(int isInventory) {
        this.isInventory = isInventory;
    }

    @Override
    public String toString() {
        // Strings are single-quoted, while numbers and BigDecimals are not; a null String prints
        // as 'null' and a null BigDecimal as null. Example: id 7, comboName unset and referrerFee
        // 100.00 give "EnrollBean{id=7, ..., comboName='null', ..., referrerFee=100.00, ...}".
        return "EnrollBean{" +
                "id=" + id +
                ", createTime='" + createTime + '\'' +
                ", createBy=" + createBy +
                ", userId=" + userId +
                ", studentId=" + studentId +
                ", schoolId=" + schoolId +
                ", campusId=" + campusId +
                ", enrollTime='" + enrollTime + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", comboId=" + comboId +
                ", comboName='" + comboName + '\'' +
                ", classType=" + classType +
                ", profession='" + profession + '\'' +
                ", increasesDrivingType='" + increasesDrivingType + '\'' +
                ", originalDrivingType='" + originalDrivingType + '\'' +
                ", trainStatus=" + trainStatus +
                ", accountId=" + accountId +
                ", subjectOnePassTime='" + subjectOnePassTime + '\'' +
                ", subjectTwoPassTime='" + subjectTwoPassTime + '\'' +
                ", subjectThreePassTime='" + subjectThreePassTime + '\'' +
                ", subjectFourPassTime='" + subjectFourPassTime + '\'' +
                ", remark='" + remark + '\'' +
                ", referrerId=" + referrerId +
                ", referrerName='" + referrerName + '\'' +
                ", referrerFee=" + referrerFee +
                ", makeInvoiceTime='" + makeInvoiceTime + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", makeInvoiceMoney=" + makeInvoiceMoney +
                ", makeInvoiceName='" + makeInvoiceName + '\'' +
                ", auditUserId=" + auditUserId +
                ", auditUserName='" + auditUserName + '\'' +
                ", auditTime='" + auditTime + '\'' +
                ", source='" + source + '\'' +
                ", enrollWay=" + enrollWay +
                ", isLocal=" + isLocal +
                ", drivingLicenseRecordNo='" + drivingLicenseRecordNo + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                ", voucherNo='" + voucherNo + '\'' +
                ", transferStatus=" + transferStatus +
                ", isInventory=" + isInventory +
                '}';
    }
}
