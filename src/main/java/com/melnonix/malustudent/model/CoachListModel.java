/*
 * Describes one coach entry in a school's coach list: id, name, avatar, rating, teaching years,
 * student and comment counts, and tags. It has plain getters and setters and no logic.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 驾校教练
 */
public class CoachListModel {
    private String id;
    private String name;
    private String avatar;
    /**
     * A float here, so a fractional rating survives, whereas the coach detail model stores its
     * star level as an int. Converting between the two truncates the fraction.
     */
    private float starLevel;
    /**
     * Teaching years and the student and comment counts are text and must be parsed before any
     * arithmetic or sorting by value.
     */
    private String teachingAge;
    private String studentNum;
    private String commentTimes;
    /**
     * Null unless set, so display code should guard against a missing tag list.
     */
    private List<String> coachTag;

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public float getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(float starLevel) {
        this.starLevel = starLevel;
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

    public String getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(String commentTimes) {
        this.commentTimes = commentTimes;
    }

    public List<String> getCoachTag() {
        return coachTag;
    }

    public void setCoachTag(List<String> coachTag) {
        this.coachTag = coachTag;
    }
}
