/*
 * Holds one school's configuration as plain mutable properties, with a getter and setter per field
 * that read or write it directly, plus a nested type for one video entry. No method validates,
 * converts or copies anything. An int field left unset reads as 0, and an unset String or List
 * field reads as null, so callers must tell an absent value from a real zero or empty one
 * themselves.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so an instance gets its values solely through the
 * setters, in any order, with no field depending on another.
 */
public class SchoolConfigModel {

    private String busTimeImage;
    /**
     * Money amounts here (this one, the service charges, the intensify-class price and the minimum
     * price) are whole ints and cannot hold fractions, whereas platformMemberFee is kept as a
     * String.
     */
    private int cashWithdrawalAmount;
    private int changeCoachServiceCharge;
    private String contractCompanyAddress;
    private String contractCompanyName;
    private String contractCompanyPhone;
    private String contractSeal;
    private int courseDurationLimit;
    private int createBy;
    /**
     * Kept as text and never parsed in this class, so its format is whatever the caller stored.
     */
    private String createTime;
    private String examProcess;
    private String examStrategy;
    private String healthExaminationAddress;
    /**
     * id, schoolId and schoolNum are separate fields, and nothing here keeps them consistent with
     * each other.
     */
    private int id;
    private int intensifyClassAudit;
    /**
     * Percentages are whole ints with no range check, so a value below 0 or above 100 is stored
     * exactly as given.
     */
    private int intensifyClassCoachPercentage;
    private int intensifyClassPrice;
    /**
     * The is-prefixed flags are ints, not booleans; the class accepts any int and an unset flag
     * reads as 0.
     */
    private int isChooseClassTypeTemplate;
    private int isChooseCoachAstrict;
    private int isChooseCoachNeedAgree;
    private int isHealthExamination;
    private int licenseChangeServiceCharge;
    private String licenseChangeServiceNotice;
    private int minPrice;
    private int platformClassTypePercent;
    private String platformMemberFee;
    private String platformMemberFeeDesc;
    private String promotionRules;
    private String quitSchoolNotice;
    private String registrationProcess;
    private String rule;
    private int schoolId;
    private String schoolNum;
    private int serviceCharge;
    private String serviceDescription;
    private String smsReceivePhone;
    private int tate;
    private String unionpayMerchantNo;
    /**
     * All five list fields start as null rather than empty, so a caller must check for null before
     * iterating or calling size.
     */
    private List<String> drivingLicenseTypes;
    private List<String> schoolIntroductionImages;
    private List<String> schoolTag;
    private List<String> studentProfessionType;
    /**
     * Entries are the nested VideoBean type, each holding its own cover, duration and url.
     */
    private List<VideoBean> video;

    public String getBusTimeImage() {
        return busTimeImage;
    }

    public void setBusTimeImage(String busTimeImage) {
        this.busTimeImage = busTimeImage;
    }

    public int getCashWithdrawalAmount() {
        return cashWithdrawalAmount;
    }

    public void setCashWithdrawalAmount(int cashWithdrawalAmount) {
        this.cashWithdrawalAmount = cashWithdrawalAmount;
    }

    public int getChangeCoachServiceCharge() {
        return changeCoachServiceCharge;
    }

    public void setChangeCoachServiceCharge(int changeCoachServiceCharge) {
        this.changeCoachServiceCharge = changeCoachServiceCharge;
    }

    public String getContractCompanyAddress() {
        return contractCompanyAddress;
    }

    public void setContractCompanyAddress(String contractCompanyAddress) {
        this.contractCompanyAddress = contractCompanyAddress;
    }

    public String getContractCompanyName() {
        return contractCompanyName;
    }

    public void setContractCompanyName(String contractCompanyName) {
        this.contractCompanyName = contractCompanyName;
    }

    public String getContractCompanyPhone() {
        return contractCompanyPhone;
    }

    public void setContractCompanyPhone(String contractCompanyPhone) {
        this.contractCompanyPhone = contractCompanyPhone;
    }

    public String getContractSeal() {
        return contractSeal;
    }

    public void setContractSeal(String contractSeal) {
        this.contractSeal = contractSeal;
    }

    public int getCourseDurationLimit() {
        return courseDurationLimit;
    }

    public void setCourseDurationLimit(int courseDurationLimit) {
        this.courseDurationLimit = courseDurationLimit;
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

    public String getExamProcess() {
        return examProcess;
    }

    public void setExamProcess(String examProcess) {
        this.examProcess = examProcess;
    }

    public String getExamStrategy() {
        return examStrategy;
    }

    public void setExamStrategy(String examStrategy) {
        this.examStrategy = examStrategy;
    }

    public String getHealthExaminationAddress() {
        return healthExaminationAddress;
    }

    public void setHealthExaminationAddress(String healthExaminationAddress) {
        this.healthExaminationAddress = healthExaminationAddress;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntensifyClassAudit() {
        return intensifyClassAudit;
    }

    public void setIntensifyClassAudit(int intensifyClassAudit) {
        this.intensifyClassAudit = intensifyClassAudit;
    }

    public int getIntensifyClassCoachPercentage() {
        return intensifyClassCoachPercentage;
    }

    public void setIntensifyClassCoachPercentage(int intensifyClassCoachPercentage) {
        this.intensifyClassCoachPercentage = intensifyClassCoachPercentage;
    }

    public int getIntensifyClassPrice() {
        return intensifyClassPrice;
    }

    public void setIntensifyClassPrice(int intensifyClassPrice) {
        this.intensifyClassPrice = intensifyClassPrice;
    }

    public int getIsChooseClassTypeTemplate() {
        return isChooseClassTypeTemplate;
    }

    public void setIsChooseClassTypeTemplate(int isChooseClassTypeTemplate) {
        this.isChooseClassTypeTemplate = isChooseClassTypeTemplate;
    }

    public int getIsChooseCoachAstrict() {
        return isChooseCoachAstrict;
    }

    public void setIsChooseCoachAstrict(int isChooseCoachAstrict) {
        this.isChooseCoachAstrict = isChooseCoachAstrict;
    }

    public int getIsChooseCoachNeedAgree() {
        return isChooseCoachNeedAgree;
    }

    public void setIsChooseCoachNeedAgree(int isChooseCoachNeedAgree) {
        this.isChooseCoachNeedAgree = isChooseCoachNeedAgree;
    }

    public int getIsHealthExamination() {
        return isHealthExamination;
    }

    public void setIsHealthExamination(int isHealthExamination) {
        this.isHealthExamination = isHealthExamination;
    }

    public int getLicenseChangeServiceCharge() {
        return licenseChangeServiceCharge;
    }

    public void setLicenseChangeServiceCharge(int licenseChangeServiceCharge) {
        this.licenseChangeServiceCharge = licenseChangeServiceCharge;
    }

    public String getLicenseChangeServiceNotice() {
        return licenseChangeServiceNotice;
    }

    public void setLicenseChangeServiceNotice(String licenseChangeServiceNotice) {
        this.licenseChangeServiceNotice = licenseChangeServiceNotice;
    }

    public int getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(int minPrice) {
        this.minPrice = minPrice;
    }

    public int getPlatformClassTypePercent() {
        return platformClassTypePercent;
    }

    public void setPlatformClassTypePercent(int platformClassTypePercent) {
        this.platformClassTypePercent = platformClassTypePercent;
    }

    /**
     * Returns the raw String; a caller needing a number must parse it and handle null or
     * non-numeric text, since nothing here does.
     */
    public String getPlatformMemberFee() {
        return platformMemberFee;
    }

    public void setPlatformMemberFee(String platformMemberFee) {
        this.platformMemberFee = platformMemberFee;
    }

    public String getPlatformMemberFeeDesc() {
        return platformMemberFeeDesc;
    }

    public void setPlatformMemberFeeDesc(String platformMemberFeeDesc) {
        this.platformMemberFeeDesc = platformMemberFeeDesc;
    }

    public String getPromotionRules() {
        return promotionRules;
    }

    public void setPromotionRules(String promotionRules) {
        this.promotionRules = promotionRules;
    }

    public String getQuitSchoolNotice() {
        return quitSchoolNotice;
    }

    public void setQuitSchoolNotice(String quitSchoolNotice) {
        this.quitSchoolNotice = quitSchoolNotice;
    }

    public String getRegistrationProcess() {
        return registrationProcess;
    }

    public void setRegistrationProcess(String registrationProcess) {
        this.registrationProcess = registrationProcess;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolNum() {
        return schoolNum;
    }

    public void setSchoolNum(String schoolNum) {
        this.schoolNum = schoolNum;
    }

    public int getServiceCharge() {
        return serviceCharge;
    }

    public void setServiceCharge(int serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getSmsReceivePhone() {
        return smsReceivePhone;
    }

    public void setSmsReceivePhone(String smsReceivePhone) {
        this.smsReceivePhone = smsReceivePhone;
    }

    public int getTate() {
        return tate;
    }

    public void setTate(int tate) {
        this.tate = tate;
    }

    public String getUnionpayMerchantNo() {
        return unionpayMerchantNo;
    }

    public void setUnionpayMerchantNo(String unionpayMerchantNo) {
        this.unionpayMerchantNo = unionpayMerchantNo;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result changes
     * this model.
     */
    public List<String> getDrivingLicenseTypes() {
        return drivingLicenseTypes;
    }

    /**
     * Stores the caller's list reference, so later changes made through that reference show up
     * here; passing null puts the field back to its unset state.
     */
    public void setDrivingLicenseTypes(List<String> drivingLicenseTypes) {
        this.drivingLicenseTypes = drivingLicenseTypes;
    }

    public List<String> getSchoolIntroductionImages() {
        return schoolIntroductionImages;
    }

    public void setSchoolIntroductionImages(List<String> schoolIntroductionImages) {
        this.schoolIntroductionImages = schoolIntroductionImages;
    }

    public List<String> getSchoolTag() {
        return schoolTag;
    }

    public void setSchoolTag(List<String> schoolTag) {
        this.schoolTag = schoolTag;
    }

    public List<String> getStudentProfessionType() {
        return studentProfessionType;
    }

    public void setStudentProfessionType(List<String> studentProfessionType) {
        this.studentProfessionType = studentProfessionType;
    }

    /**
     * Like the other list getters, hands back the live list, so editing an entry's fields through
     * it edits the model.
     */
    public List<VideoBean> getVideo() {
        return video;
    }

    public void setVideo(List<VideoBean> video) {
        this.video = video;
    }

    /**
     * One video entry holding a cover location, an int duration and a video location, all stored
     * without checks; the class does not fix the duration's unit.
     */
    public static class VideoBean {

        private String coverUrl;
        private int duration;
        private String url;

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
