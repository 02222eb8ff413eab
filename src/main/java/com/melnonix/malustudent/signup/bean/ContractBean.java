/*
 * Reply whose data is a single string, read with getData, next to the success flag and the
 * message.
 */
package com.melnonix.malustudent.signup.bean;

/**
 * Contract reply: the URL of the contract.
 */
public class ContractBean {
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
