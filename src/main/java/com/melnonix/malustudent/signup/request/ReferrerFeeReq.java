package com.melnonix.malustudent.signup.request;

/**
 * Body of the referral fee list.
 */
public class ReferrerFeeReq {
}
