/*
 * Holds one configuration value as text in data, with the reply's success flag and message.
 */
package com.melnonix.malustudent.mine.bean;

/**
 * A configuration value.
 */
public class ConfigurationBean {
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
