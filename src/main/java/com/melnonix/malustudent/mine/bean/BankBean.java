/*
 * Mutable bank choice with a name, an arrival time text and a logo held as an int; the strings
 * start null and the logo 0 until the setters fill them.
 */
package com.melnonix.malustudent.mine.bean;

/**
 * A bank choice: name, logo resource and arrival time.
 */
public class BankBean {
    private String bankName;
    private String arrivalTime;
    private int banklogo;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public int getBanklogo() {
        return banklogo;
    }

    public void setBanklogo(int banklogo) {
        this.banklogo = banklogo;
    }
}
