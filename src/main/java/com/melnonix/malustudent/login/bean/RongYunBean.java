/*
 * Holds the reply that carries the IM token as text in data, with a success flag that reads false
 * when absent and a message.
 */
package com.melnonix.malustudent.login.bean;

/**
 * IM token reply.
 */
public class RongYunBean {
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
