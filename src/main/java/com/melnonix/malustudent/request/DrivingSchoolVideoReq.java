package com.melnonix.malustudent.request;

/**
 * Paging body of a school's videos.
 */
public class DrivingSchoolVideoReq {
    private int current;
    private int size;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
