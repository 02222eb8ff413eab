/*
 * Holds only a success flag and a message, read through getters, with no data payload.
 */
package com.melnonix.malustudent.login.bean;

/**
 * Reply of the password reset.
 */
public class ForgetPasswordBean {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
