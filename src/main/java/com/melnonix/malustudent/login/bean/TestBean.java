/*
 * Holds the login reply: a success flag, a message and the logged-in user in data; success reads
 * false and data null when the reply omits them.
 */
package com.melnonix.malustudent.login.bean;

import com.melnonix.baselib.data.UserBean;

/**
 * Login reply: the user with token.
 */
public class TestBean {
    private boolean success;
    private String message;
    private UserBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public UserBean getData() {
        return data;
    }
}
