package com.melnonix.malustudent.bean;

/**
 * Reply envelope of the Rx calls: code, message and data.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
