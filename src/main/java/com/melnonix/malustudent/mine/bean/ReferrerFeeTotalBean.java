package com.melnonix.malustudent.mine.bean;

/**
 * Total referral fee, as a number text.
 */
public class ReferrerFeeTotalBean {
    private String data;

    public String getData() {
        return data;
    }
}
