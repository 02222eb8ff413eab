/*
 * Holds one evaluation: an int avatar, a user name, the text, a time, a place and an int score.
 * Each setter stores the given value as it is and each getter returns it. Until set, the Strings
 * are null and the ints are 0.
 */
package com.melnonix.malustudent.comment.bean;

/**
 *  EvaluationBean 评价的实体类
 *
 */
public class EvaluationBean {

    private int imageCommentAvatar;
    private String textUserName;
    private String textCommentInfo;
    private String textCommentTime;
    private String textCommentAddress;
    /**
     * No range is enforced, so any int is accepted, including negative values; it reads 0 until
     * setScore is called.
     */
    private int score;

    public int getImageCommentAvatar() {
        return imageCommentAvatar;
    }

    public void setImageCommentAvatar(int imageCommentAvatar) {
        this.imageCommentAvatar = imageCommentAvatar;
    }

    public String getTextUserName() {
        return textUserName;
    }

    public void setTextUserName(String textUserName) {
        this.textUserName = textUserName;
    }

    public String getTextCommentInfo() {
        return textCommentInfo;
    }

    public void setTextCommentInfo(String textCommentInfo) {
        this.textCommentInfo = textCommentInfo;
    }

    public String getTextCommentTime() {
        return textCommentTime;
    }

    public void setTextCommentTime(String textCommentTime) {
        this.textCommentTime = textCommentTime;
    }

    public String getTextCommentAddress() {
        return textCommentAddress;
    }

    public void setTextCommentAddress(String textCommentAddress) {
        this.textCommentAddress = textCommentAddress;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
