package com.melnonix.malustudent.model;

/**
 * 报名可用的优惠券
 */
public class UsableCouponEnrollModel {
}
