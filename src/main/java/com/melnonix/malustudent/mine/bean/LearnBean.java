/*
 * Holds exam progress as one DataBean per subject, each with an exam date text, a grade and an
 * isPass flag.
 */
package com.melnonix.malustudent.mine.bean;

import java.util.List;

/**
 * Exam progress per subject.
 */
public class LearnBean {
    private boolean success;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int subject;
        private String examDate;
        /**
         * These ints read 0 when absent, so a grade of 0 cannot be told apart from a missing one.
         */
        private int grade;
        private int isPass;

        public int getSubject() {
            return subject;
        }

        public String getExamDate() {
            return examDate;
        }

        public int getGrade() {
            return grade;
        }

        public int getIsPass() {
            return isPass;
        }
    }
}
