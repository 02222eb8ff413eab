/*
 * Request body for a school's coupons, given by a fee type string, a school id and a user type;
 * the ints default to 0 if unset.
 */
package com.melnonix.malustudent.signup.request;

/**
 * Body of the coupon list of a school.
 */
public class CouponListReq {
    private String feeType;
    private int schoolId;
    private int userType;

    public void setFeeType(String feeType) {
        this.feeType = feeType;
    }

    public void setSchoolId(int schoolId) {
        this.schoolId = schoolId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
