/*
 * Keeps a grade and an exam time as plain strings. Each setter stores what it is given, null
 * included, and each getter returns it unchanged.
 */
package com.melnonix.malustudent.model;

/**
 * 考试成绩
 */
public class ExamGradeModel {
    private String grade;
    private String examTime;

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }
}
