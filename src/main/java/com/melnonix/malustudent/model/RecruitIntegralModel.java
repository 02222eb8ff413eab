/*
 * Wraps one page of entries in a records list. Each nested RecordsBean holds a name, a time, an
 * amount string and an int integralType, all stored and returned unchanged.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 积分记录（分页）
 */
public class RecruitIntegralModel {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String name;
        private String time;
        /**
         * amount is a string, so totalling entries means parsing each one. integralType is an int
         * that reads 0 until set and is not range-checked.
         */
        private String amount;
        private int integralType;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getIntegralType() {
            return integralType;
        }

        public void setIntegralType(int integralType) {
            this.integralType = integralType;
        }
    }
}
