/*
 * Holds the mock exams' average grade and count, with the reply's success flag and message.
 */
package com.melnonix.malustudent.mine.bean;

/**
 * Average grade and count of the mock exams.
 */
public class StatisticianExamsBean {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Boxed types keep absent values as null rather than 0; unboxing a null avgGrade or
         * examCount into a primitive throws NullPointerException.
         */
        private Double avgGrade;
        private Integer examCount;

        public Double getAvgGrade() {
            return avgGrade;
        }

        public Integer getExamCount() {
            return examCount;
        }
    }
}
