/*
 * Holds one coach's identifiers and name, a status code and a lesson count for a student's
 * subject, as plain fields with getters and setters and no checks.
 */
package com.melnonix.malustudent.model;

/**
 * 当前科目的教练和课时
 */
public class CoachAndCourseModel {
    private String coachId;
    private String userId;
    private String name;
    /**
     * Status is a primitive int, so an object whose status was never set reads as 0 rather than
     * null.
     */
    private int status;
    private String studentSubjectId;
    /**
     * The lesson count is kept as text, so callers that need a number must parse it and handle a
     * null or non-numeric value themselves.
     */
    private String trainCounts;

    public String getCoachId() {
        return coachId;
    }

    public void setCoachId(String coachId) {
        this.coachId = coachId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStudentSubjectId() {
        return studentSubjectId;
    }

    public void setStudentSubjectId(String studentSubjectId) {
        this.studentSubjectId = studentSubjectId;
    }

    public String getTrainCounts() {
        return trainCounts;
    }

    public void setTrainCounts(String trainCounts) {
        this.trainCounts = trainCounts;
    }
}
