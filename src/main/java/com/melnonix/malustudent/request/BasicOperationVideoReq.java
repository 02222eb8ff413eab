package com.melnonix.malustudent.request;

/**
 * Paging body of the basic operation videos.
 */
public class BasicOperationVideoReq {
    private int current;
    private int size;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
