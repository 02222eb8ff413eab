/*
 * Holds a user's profile: identity and contact fields, school, a token, several status markers,
 * membership day counts and dates, a nested StudentBean and an EnrollBean from the shared data
 * package. Every outer field has a getter and setter that store and return values as given, with
 * no validation. StudentBean is read through getStudent and exposes only its id and referrer id.
 */
package com.melnonix.malustudent.model;

/**
 * 用户
 */
public class UserBean {
    /**
     * id is a String here, while schoolId and StudentBean's id are ints, so comparing ids across
     * them needs a conversion.
     */
    private String id;
    private String name;
    private String nickname;
    private String avatar;
    private String mobile;
    private String idCard;
    private String schoolName;
    private int schoolId;
    /**
     * Stored and returned as a plain String. Nothing here clears it, so it stays until setToken is
     * called again.
     */
    private String token;
    /**
     * isEnroll and questionsVip are ints that read as 0 when unset. The is-prefixed fields after
     * them are Strings that read as null when unset, so each must be tested using its own type.
     */
    private int isEnroll;
    private int questionsVip;
    private String isPlatformPartner;
    private String isFirstLoginApp;
    private String isShowCouponTips;
    /**
     * The day counts and the expiry time are unparsed Strings, so any date arithmetic needs
     * parsing first.
     */
    private String joinDays;
    private String vipExpireTime;
    private String vipBeingExpireDays;
    /**
     * Both nested objects are null until set and are returned by reference. Callers must
     * null-check getStudent() before reading its id or referrer id.
     */
    private StudentBean student;
    /**
     * Written fully qualified because EnrollBean lives in another package and is not imported
     * here.
     */
    private com.melnonix.baselib.data.EnrollBean enroll;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsEnroll() {
        return isEnroll;
    }

    public void setIsEnroll(int isEnroll) {
        this.isEnroll = isEnroll;
    }

    public int getQuestionsVip() {
        return questionsVip;
    }

    public void setQuestionsVip(int questionsVip) {
        this.questionsVip = questionsVip;
    }

    public String getIsPlatformPartner() {
        return isPlatformPartner;
    }

    public void setIsPlatformPartner(String isPlatformPartner) {
        this.isPlatformPartner = isPlatformPartner;
    }

    public String getIsFirstLoginApp() {
        return isFirstLoginApp;
    }

    public void setIsFirstLoginApp(String isFirstLoginApp) {
        this.isFirstLoginApp = isFirstLoginApp;
    }

    public String getIsShowCouponTips() {
        return isShowCouponTips;
    }

    public void setIsShowCouponTips(String isShowCouponTips) {
        this.isShowCouponTips = isShowCouponTips;
    }

    public String getJoinDays() {
        return joinDays;
    }

    public void setJoinDays(String joinDays) {
        this.joinDays = joinDays;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }

    public void setVipExpireTime(String vipExpireTime) {
        this.vipExpireTime = vipExpireTime;
    }

    public String getVipBeingExpireDays() {
        return vipBeingExpireDays;
    }

    public void setVipBeingExpireDays(String vipBeingExpireDays) {
        this.vipBeingExpireDays = vipBeingExpireDays;
    }

    public com.melnonix.baselib.data.EnrollBean getEnroll() {
        return enroll;
    }

    public void setEnroll(com.melnonix.baselib.data.EnrollBean enroll) {
        this.enroll = enroll;
    }

    public StudentBean getStudent() {
        return student;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }

    /**
     * Static nested student record. Its id can be read but has no setter here, while referrerId
     * has both a getter and a setter.
     */
    public static class StudentBean {
        private int id;
        private String name;
        private int defaultEnrollId;
        private String referrerId;

        public int getId() {
            return id;
        }

        public String getReferrerId() {
            return referrerId;
        }

        public void setReferrerId(String referrerId) {
            this.referrerId = referrerId;
        }
    }
}
