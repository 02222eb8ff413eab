/*
 * Request body for a finished practice exam: subject, grade, duration, and errors as one string.
 */
package com.melnonix.malustudent.request;

/**
 * Body of a finished practice exam.
 */
public class PracticeExamRecordReq {
    private int subject;
    private int grade;
    private int duration;
    /**
     * Carried as one string, in whatever format the caller builds.
     */
    private String errors;

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }
}
