package com.melnonix.malustudent.practice.bean;

/**
 * Payment reply: the payload for the pay SDK.
 */
public class PayBean {
    private boolean success;
    private String message;
    private String data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
