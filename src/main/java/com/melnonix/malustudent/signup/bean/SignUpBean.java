/*
 * Enrolment reply that wraps an EnrollBean from the base library as its data, with a success flag
 * and a message.
 */
package com.melnonix.malustudent.signup.bean;

import com.melnonix.baselib.data.EnrollBean;

/**
 * Enrolment reply: the enrolment record.
 */
public class SignUpBean {
    private boolean success;
    private String message;
    private EnrollBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public EnrollBean getData() {
        return data;
    }
}
