package com.melnonix.malustudent.signup.request;

/**
 * Paging body of a school's reviews.
 */
public class SchoolEvaluationReq {
    private int current;
    private int size;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
