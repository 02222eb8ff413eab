/*
 * Groups coupons under one school: a school id and name plus a list of CouponModel items, each
 * value stored and returned as given.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 已领取的优惠券（按驾校）
 */
public class MyCouponModel {
    private String schoolId;
    private String schoolName;
    /**
     * Null until setCoupons runs; the getter returns the stored list object itself.
     */
    private List<CouponModel> coupons;

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public List<CouponModel> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponModel> coupons) {
        this.coupons = coupons;
    }
}
