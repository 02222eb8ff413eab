package com.melnonix.malustudent.bean;

/**
 * Reply envelope of the Rx calls whose data is a plain text.
 */
public class BaseResponse3<T> {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
