/*
 * Holds the data for one comment: the author's avatar and name, the text, a list of images, a
 * reply total, a time, a place, and three int values for views, likes and replies. Each getter
 * returns the stored value and each setter stores the given value as it is, without checks. Until
 * a setter is called, the int fields read 0 and the String and list fields read null, so callers
 * must handle a null name, text or image list. The avatar and the images are held as ints, not as
 * text or files.
 */
package com.melnonix.malustudent.comment.bean;

import java.util.ArrayList;

/**
 * CommentBean :  评论实体类
 */
public class CommentBean {

    private int imageCommentAvatar;         //用户头像
    private String textUserName;            //用户名称
    private String textCommentInfo;         //评论内容
    /**
     * The list is stored and returned as the same instance, so a change made through the getter's
     * result also changes this bean.
     */
    private ArrayList<Integer> arrayImageList;  //评论图片集合
    /**
     * Held as text, not as a number, so the value is shown exactly as it was set and no arithmetic
     * is done on it.
     */
    private String textTotalReplies;        //评论回复总数
    private String textCommentTime;         //评论时间
    private String textCommentAddress;      //评论地址
    private int boxCommentEyes;             //评论眼睛
    private int boxCommentLike;             //评论点赞
    private int boxCommentbEvaluation;      //评论回复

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

    /**
     * Returns null until setArrayImageList has been called.
     */
    public ArrayList<Integer> getArrayImageList() {
        return arrayImageList;
    }

    /**
     * Keeps the caller's list without copying it; a later change to that list also shows through
     * this bean.
     */
    public void setArrayImageList(ArrayList<Integer> arrayImageList) {
        this.arrayImageList = arrayImageList;
    }

    public String getTextTotalReplies() {
        return textTotalReplies;
    }

    public void setTextTotalReplies(String textTotalReplies) {
        this.textTotalReplies = textTotalReplies;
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

    public int getBoxCommentEyes() {
        return boxCommentEyes;
    }

    public void setBoxCommentEyes(int boxCommentEyes) {
        this.boxCommentEyes = boxCommentEyes;
    }

    public int getBoxCommentLike() {
        return boxCommentLike;
    }

    public void setBoxCommentLike(int boxCommentLike) {
        this.boxCommentLike = boxCommentLike;
    }

    public int getBoxCommentbEvaluation() {
        return boxCommentbEvaluation;
    }

    public void setBoxCommentbEvaluation(int boxCommentbEvaluation) {
        this.boxCommentbEvaluation = boxCommentbEvaluation;
    }
}
