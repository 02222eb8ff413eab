/*
 * Holds one enrollment record as a plain mutable bean. Each private field has a getter that
 * returns it and a setter that assigns it with no checks or conversion. Identifiers and status
 * codes are ints that start at 0. Times, coordinates and free text are Strings that start at null,
 * and the two money amounts are BigDecimal. toString joins most fields into one readable line.
 */
package com.melnonix.malustudent.model;

import java.math.BigDecimal;

public class EnrollBean {
    /**
     * Unlike every other identifier here, which is an int, this one is text, so it may be null and
     * compares as a String rather than as a number.
     */
    private String id;              //主键
    /**
     * All time fields in this bean are kept as Strings, not date types; nothing here parses or
     * checks their format, so whatever text the source supplies is stored and returned unchanged.
     */
    private String createTime;          //创建时间
    /**
     * Int fields start at 0 on a new bean, so a getter returning 0 cannot tell an unset value from
     * a real 0; for example, a fresh bean gives getReferrerId() == 0 while getReferrerName() gives
     * null.
     */
    private int createBy;               //创建人
    private int userId;                 //报名人
    private int studentId;              //学员id
    private int schoolId;               //学校id
    private int campusId;               //校区id
    private String campusName;      //校区名称
    private String enrollTime;          //报名时间
    /**
     * Longitude and latitude are Strings rather than doubles, so any numeric use needs the caller
     * to parse them, and a missing value is null rather than 0.
     */
    private String longitude;             //报名经度
    private String latitude;              //报名纬度
    private int comboId;                //套餐id
    private String comboName;       //套餐名称
    private int classType;              //班别
    private String profession;      //职业
    /**
     * Driving types are free text; this class does not check how increasesDrivingType relates to
     * originalDrivingType.
     */
    private String increasesDrivingType;//报考车型
    private String originalDrivingType; //原车型
    /**
     * Status codes such as this one and transferStatus are raw ints; no constants or checks in
     * this class limit which numbers may be stored.
     */
    private int trainStatus;            //培训状态
    private int accountId;        //账号id
    /**
     * The four subject pass times stay null until set, so null here means no time has been stored
     * for that subject.
     */
    private String subjectOnePassTime;  //科一通过时间
    private String subjectTwoPassTime;  //科二通过时间
    private String subjectThreePassTime;    //科三通过时间
    private String subjectFourPassTime; //科四通过时间
    private String remark;          //备注
    /**
     * Referrer and audit details are each split over separate id, name and other fields with their
     * own setters; nothing in this class keeps a name in step with its id.
     */
    private int referrerId;             //推荐人id
    private String referrerName;        //推荐人名称
    /**
     * Money uses BigDecimal so decimal amounts such as 12.50 keep their exact digits; this field
     * and makeInvoiceMoney start as null, not zero, so arithmetic on them needs a null check
     * first.
     */
    private BigDecimal referrerFee;       //推荐费
    private String makeInvoiceTime; //开票时间
    /**
     * Invoice, voucher, certificate and record numbers are Strings, so any leading zeros in them
     * are kept.
     */
    private String invoiceNo;       //发票编号
    private BigDecimal makeInvoiceMoney;  //开票金额
    private String makeInvoiceName; //开票名称
    private int auditUserId;            //审核人id
    private String auditUserName;   //审核人姓名
    private String auditTime;       //审核时间
    private String source;          //报名信息来源
    /**
     * Yes/no flags such as this one and isInventory are stored as ints, so their accessors are
     * getIsLocal and setIsLocal rather than a boolean-style isLocal().
     */
    private int isLocal;                //是否本支局
    private String drivingLicenseRecordNo; //驾照档案编号
    private String certificateNo;        //合格证编号
    private String voucherNo;       //凭证编号
    private int transferStatus;          //转校状态
    private int isInventory;             //是否盘过存

    public String getCampusName() {
        return campusName;
    }

    public void setCampusName(String campusName) {
        this.campusName = campusName;
    }

    /**
     * Getters return the stored reference or value directly; no getter here substitutes a default
     * for null.
     */
    public String getId() {
        return id;
    }

    /**
     * Like every setter in this class, it stores the argument directly, so null or empty text is
     * kept as given.
     */
    public void setId(String id) {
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

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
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

    public BigDecimal getReferrerFee() {
        return referrerFee;
    }

    /**
     * The caller's BigDecimal reference is stored as is; because BigDecimal is immutable, later
     * use of that reference by the caller cannot change the value held here.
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
        // Builds the text by concatenation following declaration order, wrapping most String
        // values in single quotes while id, longitude and latitude appear unquoted. Null fields
        // print as the word null and ints print as numbers. BigDecimal values print through
        // BigDecimal.toString, which may use exponent notation such as 1E+3.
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
                ", isLocal=" + isLocal +
                ", drivingLicenseRecordNo='" + drivingLicenseRecordNo + '\'' +
                ", certificateNo='" + certificateNo + '\'' +
                ", voucherNo='" + voucherNo + '\'' +
                ", transferStatus=" + transferStatus +
                ", isInventory=" + isInventory +
                '}';
    }
}
