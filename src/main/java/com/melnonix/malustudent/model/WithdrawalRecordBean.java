/*
 * Holds one income or expense record: an amount, a date and an audit status as strings, plus an
 * int direction marker.
 */
package com.melnonix.malustudent.model;

/**
 * 收支记录
 */
public class WithdrawalRecordBean {
    /**
     * A String, so totals need parsing, and a non-numeric value is stored without complaint.
     */
    private String money;
    private String date;
    private String auditStatus;
    /**
     * An int that reads as 0 when unset; its values are not interpreted here.
     */
    private int isIncomeOrPayments;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getIsIncomeOrPayments() {
        return isIncomeOrPayments;
    }

    public void setIsIncomeOrPayments(int isIncomeOrPayments) {
        this.isIncomeOrPayments = isIncomeOrPayments;
    }
}
