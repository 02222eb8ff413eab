/*
 * Reply holding a success flag and the usable coupon's money as a BigDecimal, which keeps the
 * amount exact.
 */
package com.melnonix.malustudent.signup.bean;

import java.math.BigDecimal;

/**
 * The best coupon usable for an enrolment.
 */
public class AvailableCouponsBean {
    private boolean success;
    /**
     * Stays null if nothing fills it.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private BigDecimal money;

        public BigDecimal getMoney() {
            return money;
        }
    }
}
