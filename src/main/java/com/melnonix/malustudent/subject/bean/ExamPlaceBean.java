/*
 * Holds one exam-place page response: a success flag, a message and a data object whose records
 * list is untyped, so callers receive raw Objects.
 */
package com.melnonix.malustudent.subject.bean;

import java.util.List;

/**
 * One page of exam places.
 */
public class ExamPlaceBean {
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
        private List<Object> records;

        public List<Object> getRecords() {
            return records;
        }
    }
}
