package com.melnonix.malustudent.signup.bean;

/**
 * Enrolment form data (none is loaded yet).
 */
public class RegisterInfoBean {
}
