/*
 * Holds one suggested coach's id, name, avatar, score, counts and dates, each through a plain
 * getter and setter with no checks.
 */
package com.melnonix.malustudent.model;

/**
 * 推荐教练
 */
public class SuggestCoachModel {
    private String id;
    private String userRealName;
    private String avatar;
    /**
     * Only score is numeric, an int that defaults to 0. The teaching age and the student and
     * evaluation counts are Strings, so comparing or summing them needs parsing first.
     */
    private int score;
    private String teachingAge;
    private String studentNum;
    private String evaluateNum;
    /**
     * Kept as an unparsed string.
     */
    private String trainDate;
    /**
     * A String, not a boolean, so testing it means comparing its text.
     */
    private String isWaitEnsure;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserRealName() {
        return userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getTeachingAge() {
        return teachingAge;
    }

    public void setTeachingAge(String teachingAge) {
        this.teachingAge = teachingAge;
    }

    public String getStudentNum() {
        return studentNum;
    }

    public void setStudentNum(String studentNum) {
        this.studentNum = studentNum;
    }

    public String getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(String evaluateNum) {
        this.evaluateNum = evaluateNum;
    }

    public String getTrainDate() {
        return trainDate;
    }

    public void setTrainDate(String trainDate) {
        this.trainDate = trainDate;
    }

    public String getIsWaitEnsure() {
        return isWaitEnsure;
    }

    public void setIsWaitEnsure(String isWaitEnsure) {
        this.isWaitEnsure = isWaitEnsure;
    }
}
