/*
 * Reply to creating an order: a success flag, a message and a data object with the order id and
 * the total fee.
 */
package com.melnonix.malustudent.practice.bean;

import java.math.BigDecimal;

/**
 * A created order: its id and total fee.
 */
public class StudentOrderBean {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * BigDecimal keeps the fee as an exact decimal instead of a binary double.
         */
        private BigDecimal totalFee;

        public int getId() {
            return id;
        }

        public BigDecimal getTotalFee() {
            return totalFee;
        }
    }
}
