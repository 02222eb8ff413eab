/*
 * Plain holder for the signed-in user's profile, school, student and coach records.
 * PrefsUtil.setUser uses its getters and setters to build the account it passes to AccountManager.
 */
package com.melnonix.baselib.data;

/**
 * The signed-in user as the login reply gives it; AccountManager stores it as JSON.
 */
public class UserBean {
    private int id;
    private String userName;
    private String name;
    private String nickName;
    private String avatar;
    private String phone;
    private String idCard;
    private int isVip;
    /**
     * type can be written but never read through this class.
     */
    private int type;
    /**
     * token has no setter, so a UserBean built by PrefsUtil.setUser carries a null token; tokens
     * reach AccountManager separately through PrefsUtil.setToken.
     */
    private String token;
    /**
     * schoolId defaults to 0; PrefsUtil.setUser copies it here even when it is 0, although it
     * skips the preference write in that case.
     */
    private int schoolId;
    private String schoolName;
    /**
     * student may be null until set; PrefsUtil.setUser always sets a non-null StudentBean.
     */
    private StudentBean student;
    private CoachBean coach;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getToken() {
        return token;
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

    public StudentBean getStudent() {
        return student;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }

    public CoachBean getCoach() {
        return coach;
    }
}
