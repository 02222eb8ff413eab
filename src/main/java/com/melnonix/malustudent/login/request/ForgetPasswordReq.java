package com.melnonix.malustudent.login.request;

/**
 * Body of the password reset.
 */
public class ForgetPasswordReq {
}
