package com.melnonix.malustudent.request;

/**
 * Body of the coupon query by issue id.
 */
public class CouponsIdReq {
}
