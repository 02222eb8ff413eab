package com.melnonix.malustudent.practice.request;

/**
 * Paging body of the exam place list.
 */
public class ExamPlaceReq {
    private int current;
    private int size;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
