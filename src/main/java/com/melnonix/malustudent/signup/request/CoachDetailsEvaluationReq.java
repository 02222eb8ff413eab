/*
 * Paging body for a coach's reviews; current and size both default to 0 until set.
 */
package com.melnonix.malustudent.signup.request;

/**
 * Paging body of a coach's reviews.
 */
public class CoachDetailsEvaluationReq {
    private int current;
    private int size;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
