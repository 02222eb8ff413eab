package com.melnonix.malustudent.signup.bean;

/**
 * Reply of taking a coupon.
 */
public class GetCouponsBean {
}
