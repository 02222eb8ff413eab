package com.melnonix.baselib.model;

/**
 * Reply envelope of the app/v1 endpoints: code, success, message and data.
 */
public class BaseNetModel<T> {
    private int code;
    private boolean success;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
