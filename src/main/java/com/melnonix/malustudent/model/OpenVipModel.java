/*
 * Holds the pass rate, VIP count and price for opening VIP as Strings, each null until set and
 * never parsed here, so callers convert them before any arithmetic.
 */
package com.melnonix.malustudent.model;

/**
 * 开通VIP的model
 */

public class OpenVipModel {
    private String passRate;
    private String VIPCount;
    private String price;


    public String getVIPCount() {
        return VIPCount;
    }

    public void setVIPCount(String VIPCount) {
        this.VIPCount = VIPCount;
    }


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }
}
