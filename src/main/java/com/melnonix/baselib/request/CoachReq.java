package com.melnonix.baselib.request;

/**
 * Paging body of the coach list query.
 */
public class CoachReq {
    private int current;
    private int size;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
