/*
 * Holds an average grade and an exam count as ints, both 0 until set, so a fractional average
 * cannot be stored.
 */
package com.melnonix.malustudent.model;

/**
 * 考试信息
 */
public class ExamCountModel {
    private int avgGrade;
    private int examCount;

    public int getAvgGrade() {
        return avgGrade;
    }

    public void setAvgGrade(int avgGrade) {
        this.avgGrade = avgGrade;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }
}
