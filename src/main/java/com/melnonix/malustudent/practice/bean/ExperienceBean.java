/*
 * Models a result made of a status code, a message, a success flag and one nested DataBean of
 * settings-style values (texts, prices, flags). Both classes only store and return what they are
 * given; nothing here parses, validates or links the fields. Callers read isSuccess or getCode
 * first and only then look into getData.
 */
package com.melnonix.malustudent.practice.bean;

/**
 * The wrapper fields are independent, so a false success can still carry a message and a non-null
 * data. Callers must decide which field counts.
 */
public class ExperienceBean {

    /**
     * Starts at 0 until set, so a freshly made instance cannot be told apart from one whose code
     * really is 0.
     */
    private int code;
    private String message;
    /**
     * Stays null until setData is called. Every chain such as getData().getSchoolId() needs a null
     * check first.
     */
    private DataBean data;
    /**
     * Defaults to false, so an instance that was never filled reads as unsuccessful.
     */
    private boolean success;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it can be created without an ExperienceBean instance and used on its own.
     */
    public static class DataBean {

        private int id;
        /**
         * createTime, createBy and unionpayMerchantNo are typed Object, so they accept a value of
         * any type. Callers must check the runtime type with instanceof before casting, or a
         * ClassCastException follows.
         */
        private Object createTime;
        private Object createBy;
        private int schoolId;
        /**
         * The amount fields are doubles, so many decimal amounts are stored only approximately.
         * For example, 0.1 + 0.2 yields 0.30000000000000004, so round before comparing or showing
         * them.
         */
        private double minPrice;
        private Object unionpayMerchantNo;
        private String registrationProcess;
        private String examProcess;
        /**
         * The image-related fields are plain Strings. If one holds several entries, the caller
         * must split it, since nothing here does.
         */
        private String busTimeImage;
        private String serviceDescription;
        private String quitSchoolNotice;
        private String examStrategy;
        private String contractCompanyName;
        private String contractCompanyAddress;
        private String contractCompanyPhone;
        private String contractSeal;
        private String healthExaminationAddress;
        /**
         * An int, not a boolean. The getter returns the stored number as is, so callers compare it
         * against the value they expect rather than testing truth.
         */
        private int isHealthExamination;
        private String licenseChangeServiceNotice;
        private double licenseChangeServiceCharge;
        private double changeCoachServiceCharge;
        private double intensifyClassPrice;
        /**
         * No range is enforced, so a caller cannot tell here whether 30 or 0.3 is meant. Both are
         * stored as given.
         */
        private double intensifyClassCoachPercentage;
        /**
         * Another int flag kept exactly as set, starting at 0.
         */
        private int intensifyClassAudit;
        private String smsReceivePhone;
        private String studentProfessionType;
        private String schoolIntroductionImages;
        /**
         * Unlike the double charges above, this fee is a String, so any arithmetic needs parsing
         * first. Unset it is null, which Double.parseDouble would reject with a
         * NullPointerException.
         */
        private String platformMemberFee;
        private String platformMemberFeeDesc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * Returns the stored Object unchanged, possibly null. The same holds for getCreateBy and
         * getUnionpayMerchantNo.
         */
        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public int getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(int schoolId) {
            this.schoolId = schoolId;
        }

        public double getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(double minPrice) {
            this.minPrice = minPrice;
        }

        public Object getUnionpayMerchantNo() {
            return unionpayMerchantNo;
        }

        public void setUnionpayMerchantNo(Object unionpayMerchantNo) {
            this.unionpayMerchantNo = unionpayMerchantNo;
        }

        public String getRegistrationProcess() {
            return registrationProcess;
        }

        public void setRegistrationProcess(String registrationProcess) {
            this.registrationProcess = registrationProcess;
        }

        public String getExamProcess() {
            return examProcess;
        }

        public void setExamProcess(String examProcess) {
            this.examProcess = examProcess;
        }

        public String getBusTimeImage() {
            return busTimeImage;
        }

        public void setBusTimeImage(String busTimeImage) {
            this.busTimeImage = busTimeImage;
        }

        public String getServiceDescription() {
            return serviceDescription;
        }

        public void setServiceDescription(String serviceDescription) {
            this.serviceDescription = serviceDescription;
        }

        public String getQuitSchoolNotice() {
            return quitSchoolNotice;
        }

        public void setQuitSchoolNotice(String quitSchoolNotice) {
            this.quitSchoolNotice = quitSchoolNotice;
        }

        public String getExamStrategy() {
            return examStrategy;
        }

        public void setExamStrategy(String examStrategy) {
            this.examStrategy = examStrategy;
        }

        public String getContractCompanyName() {
            return contractCompanyName;
        }

        public void setContractCompanyName(String contractCompanyName) {
            this.contractCompanyName = contractCompanyName;
        }

        public String getContractCompanyAddress() {
            return contractCompanyAddress;
        }

        public void setContractCompanyAddress(String contractCompanyAddress) {
            this.contractCompanyAddress = contractCompanyAddress;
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

        public String getHealthExaminationAddress() {
            return healthExaminationAddress;
        }

        public void setHealthExaminationAddress(String healthExaminationAddress) {
            this.healthExaminationAddress = healthExaminationAddress;
        }

        /**
         * The name carries an "is" prefix yet returns the stored int as is.
         */
        public int getIsHealthExamination() {
            return isHealthExamination;
        }

        public void setIsHealthExamination(int isHealthExamination) {
            this.isHealthExamination = isHealthExamination;
        }

        public String getLicenseChangeServiceNotice() {
            return licenseChangeServiceNotice;
        }

        public void setLicenseChangeServiceNotice(String licenseChangeServiceNotice) {
            this.licenseChangeServiceNotice = licenseChangeServiceNotice;
        }

        public double getLicenseChangeServiceCharge() {
            return licenseChangeServiceCharge;
        }

        public void setLicenseChangeServiceCharge(double licenseChangeServiceCharge) {
            this.licenseChangeServiceCharge = licenseChangeServiceCharge;
        }

        public double getChangeCoachServiceCharge() {
            return changeCoachServiceCharge;
        }

        public void setChangeCoachServiceCharge(double changeCoachServiceCharge) {
            this.changeCoachServiceCharge = changeCoachServiceCharge;
        }

        public double getIntensifyClassPrice() {
            return intensifyClassPrice;
        }

        public void setIntensifyClassPrice(double intensifyClassPrice) {
            this.intensifyClassPrice = intensifyClassPrice;
        }

        public double getIntensifyClassCoachPercentage() {
            return intensifyClassCoachPercentage;
        }

        public void setIntensifyClassCoachPercentage(double intensifyClassCoachPercentage) {
            this.intensifyClassCoachPercentage = intensifyClassCoachPercentage;
        }

        public int getIntensifyClassAudit() {
            return intensifyClassAudit;
        }

        public void setIntensifyClassAudit(int intensifyClassAudit) {
            this.intensifyClassAudit = intensifyClassAudit;
        }

        public String getSmsReceivePhone() {
            return smsReceivePhone;
        }

        public void setSmsReceivePhone(String smsReceivePhone) {
            this.smsReceivePhone = smsReceivePhone;
        }

        public String getStudentProfessionType() {
            return studentProfessionType;
        }

        public void setStudentProfessionType(String studentProfessionType) {
            this.studentProfessionType = studentProfessionType;
        }

        public String getSchoolIntroductionImages() {
            return schoolIntroductionImages;
        }

        public void setSchoolIntroductionImages(String schoolIntroductionImages) {
            this.schoolIntroductionImages = schoolIntroductionImages;
        }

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
    }
}
