/*
 * Holds one list response: a wrapper with code, message, success and a list of DataBean rows, each
 * row a flat set of ids, names, fees, incomes, charges, counts, times, contact strings, image
 * strings and coordinates. No member computes anything; every field has a plain getter and setter,
 * so values change only through setters, and fields never set keep their Java defaults. Money is
 * spread over three types, BigDecimal for fees, double for incomes and charges, and Object for two
 * costs, so any arithmetic across them needs explicit conversion first.
 */
package com.melnonix.malustudent.signup.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * code, success and data are set independently by their setters, so nothing here guarantees that
 * success true comes with a non-null data list, or the reverse.
 */
public class ClassTypeBean {


    /**
     * code : 0
     * message : 查询成功！
     * success : true
     * data : [{"id":2,"createTime":"2018-07-06 11:00:27","createBy":1,"schoolId":22,"campusId":1,"classTypeId":6,"name":"夜卡班0","quasiDrivingType":"K10","isNeedStudentCard":1,"coachReferralFee":0,"partnerReferralFee":0,"otherReferralFee":0,"totalFee":5000,"enrollIncome":5000,"subjectOneIncome":0,"subjectTwoIncome":0,"subjectThreeIncome":0,"classTypeIncome":0,"subjectTwoTrainFee":0,"subjectThreeTrainFee":0,"subjectTwoGraduateFee":0,"subjectThreeGraduateFee":0,"auditId":21,"auditTime":"2018-08-08 09:34:37","healthExaminationCost":0,"otherCost":0,"enrollQuitCharge":640,"subjectOneQuitCharge":64,"subjectTwoQuitCharge":96,"subjectThreeQuitCharge":1280,"classTypeStatus":1,"upLineTime":null,"chargeType":1,"subjectTwoCourseNum":0,"subjectThreeCourseNum":0,"subjectTwoCourseFee":0,"subjectThreeCourseFee":0,"subjectTwoCoachIncome":0,"subjectThreeCoachIncome":0},{"id":3,"createTime":"2018-07-06 11:00:28","createBy":1,"schoolId":22,"campusId":1,"classTypeId":7,"name":"周末班分类1","quasiDrivingType":"B","isNeedStudentCard":1,"coachReferralFee":0,"partnerReferralFee":0,"otherReferralFee":0,"totalFee":5000,"enrollIncome":5000,"subjectOneIncome":0,"subjectTwoIncome":0,"subjectThreeIncome":0,"classTypeIncome":0,"subjectTwoTrainFee":0,"subjectThreeTrainFee":0,"subjectTwoGraduateFee":0,"subjectThreeGraduateFee":0,"auditId":22,"auditTime":"2018-08-08 09:37:54","healthExaminationCost":500,"otherCost":500,"enrollQuitCharge":640,"subjectOneQuitCharge":64,"subjectTwoQuitCharge":96,"subjectThreeQuitCharge":1280,"classTypeStatus":1,"upLineTime":null,"chargeType":0,"subjectTwoCourseNum":0,"subjectThreeCourseNum":0,"subjectTwoCourseFee":0,"subjectThreeCourseFee":0,"subjectTwoCoachIncome":0,"subjectThreeCoachIncome":0},{"id":4,"createTime":"2018-07-06 11:00:28","createBy":1,"schoolId":22,"campusId":1,"classTypeId":8,"name":"周末班分类20","quasiDrivingType":"B","isNeedStudentCard":2,"coachReferralFee":0,"partnerReferralFee":0,"otherReferralFee":0,"totalFee":5000,"enrollIncome":5000,"subjectOneIncome":0,"subjectTwoIncome":0,"subjectThreeIncome":0,"classTypeIncome":0,"subjectTwoTrainFee":0,"subjectThreeTrainFee":0,"subjectTwoGraduateFee":0,"subjectThreeGraduateFee":0,"auditId":21,"auditTime":"2018-08-08 09:34:39","healthExaminationCost":0,"otherCost":0,"enrollQuitCharge":640,"subjectOneQuitCharge":64,"subjectTwoQuitCharge":96,"subjectThreeQuitCharge":1280,"classTypeStatus":1,"upLineTime":null,"chargeType":1,"subjectTwoCourseNum":0,"subjectThreeCourseNum":0,"subjectTwoCourseFee":0,"subjectThreeCourseFee":0,"subjectTwoCoachIncome":0,"subjectThreeCoachIncome":0}]
     */

    private int code;
    /**
     * Free text; the sample pairs a message with success true and code 0, so a message alone does
     * not signal an error.
     */
    private String message;
    /**
     * Defaults to false, so a wrapper whose setSuccess never ran reads the same as an explicit
     * failure.
     */
    private boolean success;
    /**
     * null until setData runs, and may be an empty list; the sample holds three rows. getData
     * returns this same list object, so edits made through it change this wrapper.
     */
    private List<DataBean> data;

    /**
     * The sample's success response carries 0, which is also the int default, so an unset code and
     * that code cannot be told apart.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row. School-level values such as schoolName, phones, province and license images sit in
     * the same flat object as the class-type values rather than in a nested one. Fields whose
     * setters never run stay at 0, 0.0 or null; the sample, for example, has no image, address or
     * starLevel keys.
     */
    public static class DataBean {
        /**
         * id : 2
         * createTime : 2018-07-06 11:00:27
         * createBy : 1
         * schoolId : 22
         * campusId : 1
         * classTypeId : 6
         * name : 夜卡班0
         * quasiDrivingType : K10
         * isNeedStudentCard : 1
         * coachReferralFee : 0
         * partnerReferralFee : 0
         * otherReferralFee : 0
         * totalFee : 5000
         * enrollIncome : 5000.0
         * subjectOneIncome : 0.0
         * subjectTwoIncome : 0.0
         * subjectThreeIncome : 0.0
         * classTypeIncome : 0.0
         * subjectTwoTrainFee : 0
         * subjectThreeTrainFee : 0
         * subjectTwoGraduateFee : 0
         * subjectThreeGraduateFee : 0
         * auditId : 21
         * auditTime : 2018-08-08 09:34:37
         * healthExaminationCost : 0
         * otherCost : 0
         * enrollQuitCharge : 640.0
         * subjectOneQuitCharge : 64.0
         * subjectTwoQuitCharge : 96.0
         * subjectThreeQuitCharge : 1280.0
         * classTypeStatus : 1
         * upLineTime : null
         * chargeType : 1
         * subjectTwoCourseNum : 0
         * subjectThreeCourseNum : 0
         * subjectTwoCourseFee : 0
         * subjectThreeCourseFee : 0
         * subjectTwoCoachIncome : 0.0
         * subjectThreeCoachIncome : 0.0
         */

        private int id;
        /**
         * Kept as text in the sample's fixed-width date-time form; nothing here parses it, so
         * ordering two times by string compare works only while every value keeps that exact width
         * and field order.
         */
        private String createTime;
        private int createBy;
        /**
         * Ids are plain ints, so a missing id reads as 0 and cannot be told from a real id 0.
         */
        private int schoolId;
        private int campusId;
        private int classTypeId;
        private String name;
        private String image;
        private String introduction;
        private int minAge;
        private int maxAge;
        private String quasiDrivingType;
        /**
         * Integer, unlike the int fields, so it is null when never set; code like
         * getIsNeedStudentCard() == 1 unboxes it and throws NullPointerException on null. The
         * sample shows both 1 and 2.
         */
        private Integer isNeedStudentCard;
        /**
         * Referral fees are BigDecimal and stay null until set, so calling add or compareTo on an
         * unset one throws NullPointerException.
         */
        private BigDecimal coachReferralFee;
        private BigDecimal partnerReferralFee;
        private BigDecimal otherReferralFee;
        /**
         * totalFee is BigDecimal while enrollIncome just below is double. With the sample's 5000
         * and 5000.0, new BigDecimal(5000) has scale 0 and BigDecimal.valueOf(5000.0) has scale 1,
         * so equals returns false while compareTo returns 0; compare these with compareTo.
         */
        private BigDecimal totalFee;
        /**
         * Incomes are binary doubles: whole sample values like 5000.0 are exact, but sums of
         * fractions drift, as 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double enrollIncome;
        private double subjectOneIncome;
        private double subjectTwoIncome;
        private double subjectThreeIncome;
        private double classTypeIncome;
        /**
         * Train and graduate fees are BigDecimal like the referral fees, so mixing them with the
         * double incomes needs BigDecimal.valueOf(double) or doubleValue() first.
         */
        private BigDecimal subjectTwoTrainFee;
        private BigDecimal subjectThreeTrainFee;
        private BigDecimal subjectTwoGraduateFee;
        private BigDecimal subjectThreeGraduateFee;
        private int auditId;
        /**
         * auditName is not in the sample, so it is null unless setAuditName runs, even when
         * auditId is set.
         */
        private String auditName;
        private String auditTime;
        /**
         * Typed Object, so the setter accepts any value and the getter gives no number type; the
         * sample shows plain numbers 0 and 500, and callers must check the runtime type before
         * arithmetic.
         */
        private Object healthExaminationCost;
        private Object otherCost;
        /**
         * Quit charges are doubles; the sample's 640.0, 64.0, 96.0 and 1280.0 add to exactly
         * 2080.0 because each is a whole number.
         */
        private double enrollQuitCharge;
        private double subjectOneQuitCharge;
        private double subjectTwoQuitCharge;
        private double subjectThreeQuitCharge;
        /**
         * classTypeStatus is an int with default 0; the sample rows all carry 1, and nothing here
         * checks the range.
         */
        private int classTypeStatus;

        /**
         * Accessors and fields are interleaved from here on; Java resolves a field anywhere in the
         * class body, so this getter may sit above its declaration with no effect.
         */
        public String getOpenAppointmentTime() {
            return openAppointmentTime;
        }

        public void setOpenAppointmentTime(String openAppointmentTime) {
            this.openAppointmentTime = openAppointmentTime;
        }

        /**
         * openAppointmentTime and secondAppointmentTime are absent from the sample, so they are
         * null until set, and both are kept as unparsed text.
         */
        private String openAppointmentTime;
        /**
         * isPutaway and isShow are ints defaulting to 0, unlike the String flags isIdentify and
         * isAuthorization further down.
         */
        private int isPutaway;
        private int isShow;
        private String campusName;
        /**
         * Every sample row gives null here, so callers of getUpLineTime must handle null.
         */
        private String upLineTime;
        /**
         * The sample has both 1 and 0 across rows, and 0 is also the default, so an absent
         * chargeType reads as 0.
         */
        private int chargeType;
        /**
         * Course counts are ints while the matching course fees below are BigDecimal; arithmetic
         * between a count and a fee needs BigDecimal.valueOf(count) on the int side.
         */
        private int subjectTwoCourseNum;
        private int subjectThreeCourseNum;
        private BigDecimal subjectTwoCourseFee;
        private BigDecimal subjectThreeCourseFee;
        /**
         * Coach incomes are doubles like the other incomes; the sample gives 0.0 for both.
         */
        private double subjectTwoCoachIncome;
        private double subjectThreeCoachIncome;
        /**
         * Absent from the sample, so it stays 0.0 unless setHighestCharge runs; a 0.0 here cannot
         * be told from an explicit zero.
         */
        private double highestCharge;
        /**
         * classTypeName is a separate field from name; the sample fills only name, so the two may
         * differ or one may be null.
         */
        private String classTypeName;

        public int getSubjectTwoDuration() {
            return subjectTwoDuration;
        }

        public void setSubjectTwoDuration(int subjectTwoDuration) {
            this.subjectTwoDuration = subjectTwoDuration;
        }

        public int getSubjectThreeDuration() {
            return subjectThreeDuration;
        }

        public void setSubjectThreeDuration(int subjectThreeDuration) {
            this.subjectThreeDuration = subjectThreeDuration;
        }

        /**
         * Durations default to 0; their setters accept any int, negatives included.
         */
        private int subjectTwoDuration;
        private int subjectThreeDuration;

        public int getSubjectTwoCountLimit() {
            return subjectTwoCountLimit;
        }

        public void setSubjectTwoCountLimit(int subjectTwoCountLimit) {
            this.subjectTwoCountLimit = subjectTwoCountLimit;
        }

        public int getSubjectThreeCountLimit() {
            return subjectThreeCountLimit;
        }

        public void setSubjectThreeCountLimit(int subjectThreeCountLimit) {
            this.subjectThreeCountLimit = subjectThreeCountLimit;
        }

        /**
         * Count limits default to 0 like the durations, and their setters do no range check
         * either.
         */
        private int subjectTwoCountLimit;
        private int subjectThreeCountLimit;

        public String getSecondAppointmentTime() {
            return secondAppointmentTime;
        }

        public void setSecondAppointmentTime(String secondAppointmentTime) {
            this.secondAppointmentTime = secondAppointmentTime;
        }

        private String secondAppointmentTime;

        /**
         * address and schoolAddress are separate fields set by separate setters; nothing keeps
         * them equal.
         */
        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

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

        /**
         * showImage, schoolShowImage and image are three independent strings; setting one leaves
         * the others unchanged.
         */
        public String getShowImage() {
            return showImage;
        }

        public void setShowImage(String showImage) {
            this.showImage = showImage;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(String schoolName) {
            this.schoolName = schoolName;
        }

        /**
         * Phone numbers are Strings, so leading zeros and a plus sign are kept as given.
         */
        public String getRegistrationPhone() {
            return registrationPhone;
        }

        public void setRegistrationPhone(String registrationPhone) {
            this.registrationPhone = registrationPhone;
        }

        public String getAnotherRegistrationPhone() {
            return anotherRegistrationPhone;
        }

        public void setAnotherRegistrationPhone(String anotherRegistrationPhone) {
            this.anotherRegistrationPhone = anotherRegistrationPhone;
        }

        public String getServicePhone() {
            return servicePhone;
        }

        public void setServicePhone(String servicePhone) {
            this.servicePhone = servicePhone;
        }

        public String getSchoolShowImage() {
            return schoolShowImage;
        }

        public void setSchoolShowImage(String schoolShowImage) {
            this.schoolShowImage = schoolShowImage;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        /**
         * cityCode is a String, not an int, so leading zeros in a code survive.
         */
        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        /**
         * isIdentify, isAuthorization and isBusinessLicenseIdentify are Strings, so compare them
         * with equals; a test like getIsIdentify() == 1 does not compile, and == against a String
         * literal compares references.
         */
        public String getIsIdentify() {
            return isIdentify;
        }

        public void setIsIdentify(String isIdentify) {
            this.isIdentify = isIdentify;
        }

        public String getIsAuthorization() {
            return isAuthorization;
        }

        public void setIsAuthorization(String isAuthorization) {
            this.isAuthorization = isAuthorization;
        }

        public String getIsBusinessLicenseIdentify() {
            return isBusinessLicenseIdentify;
        }

        public void setIsBusinessLicenseIdentify(String isBusinessLicenseIdentify) {
            this.isBusinessLicenseIdentify = isBusinessLicenseIdentify;
        }

        public String getSchoolAddress() {
            return schoolAddress;
        }

        public void setSchoolAddress(String schoolAddress) {
            this.schoolAddress = schoolAddress;
        }

        public int getSchoolStatus() {
            return schoolStatus;
        }

        public void setSchoolStatus(int schoolStatus) {
            this.schoolStatus = schoolStatus;
        }

        private String address;
        /**
         * longitude and latitude default to 0.0, so a row without coordinates reports the point
         * 0.0, 0.0, which is itself a valid location.
         */
        private double longitude;

        public int getIsProxy() {
            return isProxy;
        }

        public void setIsProxy(int isProxy) {
            this.isProxy = isProxy;
        }

        private int isProxy;

        /**
         * setStarLevel stores any int, including negatives; no bound is enforced here.
         */
        public int getStarLevel() {
            return starLevel;
        }

        public void setStarLevel(int starLevel) {
            this.starLevel = starLevel;
        }

        private int starLevel;

        /**
         * License images are plain strings, null until set.
         */
        public String getBusinessLicenseImage() {
            return businessLicenseImage;
        }

        public void setBusinessLicenseImage(String businessLicenseImage) {
            this.businessLicenseImage = businessLicenseImage;
        }

        public String getRoadTransportPermitImage() {
            return roadTransportPermitImage;
        }

        public void setRoadTransportPermitImage(String roadTransportPermitImage) {
            this.roadTransportPermitImage = roadTransportPermitImage;
        }

        private String businessLicenseImage;
        private String roadTransportPermitImage;

        private double latitude;
        private String showImage;
        private String schoolName;
        private String registrationPhone;

        private String anotherRegistrationPhone;
        private String servicePhone;
        private String schoolShowImage;
        private String  province;
        private String city;
        private String cityCode;
        private String area;
        private String isIdentify;
        private String isAuthorization;
        private String isBusinessLicenseIdentify;
        private String schoolAddress;
        /**
         * schoolStatus is separate from classTypeStatus; each has its own setter and both default
         * to 0.
         */
        private int schoolStatus;

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public String getClassTypeName() {
            return classTypeName;
        }

        public void setClassTypeName(String classTypeName) {
            this.classTypeName = classTypeName;
        }

        public double getHighestCharge() {
            return highestCharge;
        }

        public void setHighestCharge(double highestCharge) {
            this.highestCharge = highestCharge;
        }

        public int getChargeType() {
            return chargeType;
        }

        public void setChargeType(int chargeType) {
            this.chargeType = chargeType;
        }

        public double getSubjectTwoCoachIncome() {
            return subjectTwoCoachIncome;
        }

        public void setSubjectTwoCoachIncome(double subjectTwoCoachIncome) {
            this.subjectTwoCoachIncome = subjectTwoCoachIncome;
        }

        public double getSubjectThreeCoachIncome() {
            return subjectThreeCoachIncome;
        }

        public void setSubjectThreeCoachIncome(double subjectThreeCoachIncome) {
            this.subjectThreeCoachIncome = subjectThreeCoachIncome;
        }

        public int getId() {
            return id;
        }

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

        public int getCampusId() {
            return campusId;
        }

        public void setCampusId(int campusId) {
            this.campusId = campusId;
        }

        public int getClassTypeId() {
            return classTypeId;
        }

        public void setClassTypeId(int classTypeId) {
            this.classTypeId = classTypeId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        /**
         * minAge and maxAge are set independently with no check, so a row may carry minAge above
         * maxAge; both are 0 when absent.
         */
        public int getMinAge() {
            return minAge;
        }

        public void setMinAge(int minAge) {
            this.minAge = minAge;
        }

        public int getMaxAge() {
            return maxAge;
        }

        public void setMaxAge(int maxAge) {
            this.maxAge = maxAge;
        }

        public String getQuasiDrivingType() {
            return quasiDrivingType;
        }

        public void setQuasiDrivingType(String quasiDrivingType) {
            this.quasiDrivingType = quasiDrivingType;
        }

        public Integer getIsNeedStudentCard() {
            return isNeedStudentCard;
        }

        public void setIsNeedStudentCard(Integer isNeedStudentCard) {
            this.isNeedStudentCard = isNeedStudentCard;
        }

        /**
         * Returns the stored BigDecimal itself; BigDecimal is immutable, so a caller cannot change
         * this row through it.
         */
        public BigDecimal getCoachReferralFee() {
            return coachReferralFee;
        }

        public void setCoachReferralFee(BigDecimal coachReferralFee) {
            this.coachReferralFee = coachReferralFee;
        }

        public BigDecimal getPartnerReferralFee() {
            return partnerReferralFee;
        }

        public void setPartnerReferralFee(BigDecimal partnerReferralFee) {
            this.partnerReferralFee = partnerReferralFee;
        }

        public BigDecimal getOtherReferralFee() {
            return otherReferralFee;
        }

        public void setOtherReferralFee(BigDecimal otherReferralFee) {
            this.otherReferralFee = otherReferralFee;
        }

        public BigDecimal getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(BigDecimal totalFee) {
            this.totalFee = totalFee;
        }

        /**
         * Returns a primitive double, so an unset income reads as 0.0 rather than null, unlike the
         * BigDecimal fees.
         */
        public double getEnrollIncome() {
            return enrollIncome;
        }

        public void setEnrollIncome(double enrollIncome) {
            this.enrollIncome = enrollIncome;
        }

        public double getSubjectOneIncome() {
            return subjectOneIncome;
        }

        public void setSubjectOneIncome(double subjectOneIncome) {
            this.subjectOneIncome = subjectOneIncome;
        }

        public double getSubjectTwoIncome() {
            return subjectTwoIncome;
        }

        public void setSubjectTwoIncome(double subjectTwoIncome) {
            this.subjectTwoIncome = subjectTwoIncome;
        }

        public double getSubjectThreeIncome() {
            return subjectThreeIncome;
        }

        public void setSubjectThreeIncome(double subjectThreeIncome) {
            this.subjectThreeIncome = subjectThreeIncome;
        }

        public double getClassTypeIncome() {
            return classTypeIncome;
        }

        public void setClassTypeIncome(double classTypeIncome) {
            this.classTypeIncome = classTypeIncome;
        }

        public BigDecimal getSubjectTwoTrainFee() {
            return subjectTwoTrainFee;
        }

        public void setSubjectTwoTrainFee(BigDecimal subjectTwoTrainFee) {
            this.subjectTwoTrainFee = subjectTwoTrainFee;
        }

        public BigDecimal getSubjectThreeTrainFee() {
            return subjectThreeTrainFee;
        }

        public void setSubjectThreeTrainFee(BigDecimal subjectThreeTrainFee) {
            this.subjectThreeTrainFee = subjectThreeTrainFee;
        }

        public BigDecimal getSubjectTwoGraduateFee() {
            return subjectTwoGraduateFee;
        }

        public void setSubjectTwoGraduateFee(BigDecimal subjectTwoGraduateFee) {
            this.subjectTwoGraduateFee = subjectTwoGraduateFee;
        }

        public BigDecimal getSubjectThreeGraduateFee() {
            return subjectThreeGraduateFee;
        }

        public void setSubjectThreeGraduateFee(BigDecimal subjectThreeGraduateFee) {
            this.subjectThreeGraduateFee = subjectThreeGraduateFee;
        }

        public int getAuditId() {
            return auditId;
        }

        public void setAuditId(int auditId) {
            this.auditId = auditId;
        }

        public String getAuditName() {
            return auditName;
        }

        public void setAuditName(String auditName) {
            this.auditName = auditName;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        /**
         * The result needs a cast before use: ((Number) getHealthExaminationCost()).doubleValue()
         * works when the stored value is a Number, throws ClassCastException for any other type,
         * and NullPointerException when unset.
         */
        public Object getHealthExaminationCost() {
            return healthExaminationCost;
        }

        public void setHealthExaminationCost(Object healthExaminationCost) {
            this.healthExaminationCost = healthExaminationCost;
        }

        /**
         * getOtherCost has the same Object contract as getHealthExaminationCost: check type and
         * null before converting.
         */
        public Object getOtherCost() {
            return otherCost;
        }

        public void setOtherCost(Object otherCost) {
            this.otherCost = otherCost;
        }

        public double getEnrollQuitCharge() {
            return enrollQuitCharge;
        }

        public void setEnrollQuitCharge(double enrollQuitCharge) {
            this.enrollQuitCharge = enrollQuitCharge;
        }

        public double getSubjectOneQuitCharge() {
            return subjectOneQuitCharge;
        }

        public void setSubjectOneQuitCharge(double subjectOneQuitCharge) {
            this.subjectOneQuitCharge = subjectOneQuitCharge;
        }

        public double getSubjectTwoQuitCharge() {
            return subjectTwoQuitCharge;
        }

        public void setSubjectTwoQuitCharge(double subjectTwoQuitCharge) {
            this.subjectTwoQuitCharge = subjectTwoQuitCharge;
        }

        public double getSubjectThreeQuitCharge() {
            return subjectThreeQuitCharge;
        }

        public void setSubjectThreeQuitCharge(double subjectThreeQuitCharge) {
            this.subjectThreeQuitCharge = subjectThreeQuitCharge;
        }

        public int getClassTypeStatus() {
            return classTypeStatus;
        }

        public void setClassTypeStatus(int classTypeStatus) {
            this.classTypeStatus = classTypeStatus;
        }

        public String getCampusName() {
            return campusName;
        }

        public void setCampusName(String campusName) {
            this.campusName = campusName;
        }

        /**
         * getIsPutaway returns an int, so 0 covers both an unset value and an explicit 0.
         */
        public int getIsPutaway() {
            return isPutaway;
        }

        public void setIsPutaway(int isPutaway) {
            this.isPutaway = isPutaway;
        }

        public int getIsShow() {
            return isShow;
        }

        public void setIsShow(int isShow) {
            this.isShow = isShow;
        }

        public String getUpLineTime() {
            return upLineTime;
        }

        public void setUpLineTime(String upLineTime) {
            this.upLineTime = upLineTime;
        }


        public int getSubjectTwoCourseNum() {
            return subjectTwoCourseNum;
        }

        public void setSubjectTwoCourseNum(int subjectTwoCourseNum) {
            this.subjectTwoCourseNum = subjectTwoCourseNum;
        }

        public int getSubjectThreeCourseNum() {
            return subjectThreeCourseNum;
        }

        public void setSubjectThreeCourseNum(int subjectThreeCourseNum) {
            this.subjectThreeCourseNum = subjectThreeCourseNum;
        }

        /**
         * getSubjectTwoCourseFee returns null when unset, while getSubjectTwoCourseNum returns 0
         * in the same case, so check the fee for null before using it.
         */
        public BigDecimal getSubjectTwoCourseFee() {
            return subjectTwoCourseFee;
        }

        public void setSubjectTwoCourseFee(BigDecimal subjectTwoCourseFee) {
            this.subjectTwoCourseFee = subjectTwoCourseFee;
        }

        /**
         * Same null rule as getSubjectTwoCourseFee; a zero fee with another scale, such as 0.00,
         * is not equal to BigDecimal.ZERO under equals, so test it with compareTo.
         */
        public BigDecimal getSubjectThreeCourseFee() {
            return subjectThreeCourseFee;
        }

        public void setSubjectThreeCourseFee(BigDecimal subjectThreeCourseFee) {
            this.subjectThreeCourseFee = subjectThreeCourseFee;
        }
    }
}
