/*
 * Holds the coach change reply: a success flag that reads false when absent, and a message.
 */
package com.melnonix.malustudent.mine.bean;

/**
 * Reply of the coach change.
 */
public class SelectCoachBean {
    private boolean success;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
