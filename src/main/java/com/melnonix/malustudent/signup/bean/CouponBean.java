/*
 * A list of coupons, each with an id, title, money, end date and taken flag, in a
 * success/message/data envelope.
 */
package com.melnonix.malustudent.signup.bean;

import java.util.List;

/**
 * Coupons a school offers, each marked whether the user took it.
 */
public class CouponBean {
    private boolean success;
    private String message;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private double money;
        /**
         * The end date is kept as the raw string from the reply; nothing here parses it.
         */
        private String useEndDate;
        private int isGetCoupon;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public double getMoney() {
            return money;
        }

        public String getUseEndDate() {
            return useEndDate;
        }

        public int getIsGetCoupon() {
            return isGetCoupon;
        }

        /**
         * The only setter in this class, so one entry's taken flag can be changed in place after
         * the user takes it, without refetching the list.
         */
        public void setIsGetCoupon(int isGetCoupon) {
            this.isGetCoupon = isGetCoupon;
        }
    }
}
