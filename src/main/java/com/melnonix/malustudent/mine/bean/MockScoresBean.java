/*
 * Holds a subject's mock exam grades as a list; each grade is an int that reads 0 when absent.
 */
package com.melnonix.malustudent.mine.bean;

import java.util.List;

/**
 * Mock exam scores of a subject.
 */
public class MockScoresBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int grade;

        public int getGrade() {
            return grade;
        }
    }
}
