/*
 * Carries what a student fills in to sign up: campus, school, package and offer type, identity
 * details, driving-type information, a referrer, coordinates, and String values for the document
 * photos, selfie and signature. It has no validation or logic of its own. Each field is read and
 * written only through its getter and setter, and toString renders all of them on one line.
 */
package com.melnonix.malustudent.signup.request;

/*
 * 报名请求类
 * */
public class SignUpReq {

    /**
     * 校区ID
     */
    private Integer campusId;
    /**
     * 优惠类型
     */
    private Integer classType;
    /**
     * 套餐Id
     */
    private Integer comboId;
    /**
     * 驾驶证正面
     */
    private String drivingLicenseFront;
    /**
     * 驾驶证反面
     */
    private String drivingLicenseReverse;
    /**
     * 报名id
     */
    private int id;
    /**
     * 证件编号
     */
    private String idCard;
    /**
     * 地址
     */
    private String idCardAddress;
    /**
     * 正面
     */
    private String idCardFront;
    /**
     * 身份证反面
     */
    private String idCardReverse;
    /**
     * 证件照片（白底）
     */
    private String idPhoto;
    /**
     * Has no doc comment of its own; it is a separate field from idPhoto, and toString prints
     * both.
     */
    private String identificationPhoto;
    /**
     * 增驾类型
     */
    private String increasesDrivingType;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    /**
     * 学员名称
     */
    private String name;
    /**
     * 原准驾车型
     */
    private String originalDrivingType;
    /**
     * 现住地址
     */
    private String presentAddress;
    /**
     * 学员职业
     */
    private String profession;
    /**
     * 介绍人ID
     */
    private Integer referrerId;
    /**
     * 驾校ID
     */
    private Integer schoolId;
    /**
     * 自拍照
     */
    private String selfie;
    /**
     * 电子签名
     */
    private String signatureUrl;
    /**
     * 学生证正面
     */
    private String studentCardFront;
    /**
     * 学生证反面
     */
    private String studentCardReverse;

    /**
     * Fields appear in declaration order. String fields are wrapped in single quotes while numbers
     * and nullable ids are not, so an unset name prints as name='null' and an unset campusId as
     * campusId=null.
     */
    @Override
    public String toString() {
        // The output holds the ID number, both addresses and every image string in full, so
        // anything that logs this object writes all of them out.
        return "SignUpReq{" +
                "campusId=" + campusId +
                ", classType=" + classType +
                ", comboId=" + comboId +
                ", drivingLicenseFront='" + drivingLicenseFront + '\'' +
                ", drivingLicenseReverse='" + drivingLicenseReverse + '\'' +
                ", id=" + id +
                ", idCard='" + idCard + '\'' +
                ", idCardAddress='" + idCardAddress + '\'' +
                ", idCardFront='" + idCardFront + '\'' +
                ", idCardReverse='" + idCardReverse + '\'' +
                ", idPhoto='" + idPhoto + '\'' +
                ", identificationPhoto='" + identificationPhoto + '\'' +
                ", increasesDrivingType='" + increasesDrivingType + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", name='" + name + '\'' +
                ", originalDrivingType='" + originalDrivingType + '\'' +
                ", presentAddress='" + presentAddress + '\'' +
                ", profession='" + profession + '\'' +
                ", referrerId=" + referrerId +
                ", schoolId=" + schoolId +
                ", selfie='" + selfie + '\'' +
                ", signatureUrl='" + signatureUrl + '\'' +
                ", studentCardFront='" + studentCardFront + '\'' +
                ", studentCardReverse='" + studentCardReverse + '\'' +
                '}';
    }

    public Integer getCampusId() {
        return campusId;
    }

    public void setCampusId(Integer campusId) {
        this.campusId = campusId;
    }

    /**
     * Nullable like the other Integer ids, so a request built without setting it carries null
     * rather than 0.
     */
    public Integer getClassType() {
        return classType;
    }

    public void setClassType(Integer classType) {
        this.classType = classType;
    }

    /**
     * Null until set; nothing here checks that it belongs to the chosen campusId or schoolId.
     */
    public Integer getComboId() {
        return comboId;
    }

    public void setComboId(Integer comboId) {
        this.comboId = comboId;
    }

    public String getDrivingLicenseFront() {
        return drivingLicenseFront;
    }

    public void setDrivingLicenseFront(String drivingLicenseFront) {
        this.drivingLicenseFront = drivingLicenseFront;
    }

    public String getDrivingLicenseReverse() {
        return drivingLicenseReverse;
    }

    public void setDrivingLicenseReverse(String drivingLicenseReverse) {
        this.drivingLicenseReverse = drivingLicenseReverse;
    }

    /**
     * id is a primitive int, unlike the Integer ids, so a fresh object reports 0 rather than null
     * and the two cases cannot be told apart.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Stored exactly as given; no format or length check happens here.
     */
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getIdCardAddress() {
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getIdCardFront() {
        return idCardFront;
    }

    public void setIdCardFront(String idCardFront) {
        this.idCardFront = idCardFront;
    }

    public String getIdCardReverse() {
        return idCardReverse;
    }

    public void setIdCardReverse(String idCardReverse) {
        this.idCardReverse = idCardReverse;
    }

    public String getIdPhoto() {
        return idPhoto;
    }

    public void setIdPhoto(String idPhoto) {
        this.idPhoto = idPhoto;
    }

    public String getIdentificationPhoto() {
        return identificationPhoto;
    }

    public void setIdentificationPhoto(String identificationPhoto) {
        this.identificationPhoto = identificationPhoto;
    }

    /**
     * Held as a free String, as is originalDrivingType, with no restriction to a fixed set of
     * values.
     */
    public String getIncreasesDrivingType() {
        return increasesDrivingType;
    }

    public void setIncreasesDrivingType(String increasesDrivingType) {
        this.increasesDrivingType = increasesDrivingType;
    }

    /**
     * A primitive double, so an unset latitude reads 0.0 and cannot be told from a real coordinate
     * of 0.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Same as latitude: it reads 0.0 when never set.
     */
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalDrivingType() {
        return originalDrivingType;
    }

    public void setOriginalDrivingType(String originalDrivingType) {
        this.originalDrivingType = originalDrivingType;
    }

    public String getPresentAddress() {
        return presentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        this.presentAddress = presentAddress;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    /**
     * Returns null when no referrer was set, and unboxing that null into an int throws.
     */
    public Integer getReferrerId() {
        return referrerId;
    }

    public void setReferrerId(Integer referrerId) {
        this.referrerId = referrerId;
    }

    /**
     * schoolId and campusId are separate fields; setting one never fills the other.
     */
    public Integer getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Integer schoolId) {
        this.schoolId = schoolId;
    }

    public String getSelfie() {
        return selfie;
    }

    public void setSelfie(String selfie) {
        this.selfie = selfie;
    }

    /**
     * Returns whatever String was stored, with no check of its form.
     */
    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
    }

    /**
     * Like the other image fields, null until set; nothing requires the front and reverse to be
     * set together.
     */
    public String getStudentCardFront() {
        return studentCardFront;
    }

    public void setStudentCardFront(String studentCardFront) {
        this.studentCardFront = studentCardFront;
    }

    public String getStudentCardReverse() {
        return studentCardReverse;
    }

    public void setStudentCardReverse(String studentCardReverse) {
        this.studentCardReverse = studentCardReverse;
    }
}
