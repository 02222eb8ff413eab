/*
 * Plain holder for one coupon: whole-number amount and minimum-spend fields, a validity period
 * kept as text, and two int status fields. Each field has a getter and setter that store or return
 * it unchanged, with no checks.
 */
package com.melnonix.malustudent.mine.bean;

public class CouponBean {
    /**
     * Stored as int, so the amounts are whole units with no fractional part.
     */
    private int couponYuan;
    private int useOverYuan;
    private String validPeriod;
    private int hasBeenUsed;
    private int maturity;

    public int getCouponYuan() {
        return couponYuan;
    }

    public void setCouponYuan(int couponYuan) {
        this.couponYuan = couponYuan;
    }

    public int getUseOverYuan() {
        return useOverYuan;
    }

    public void setUseOverYuan(int useOverYuan) {
        this.useOverYuan = useOverYuan;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    public int getHasBeenUsed() {
        return hasBeenUsed;
    }

    public void setHasBeenUsed(int hasBeenUsed) {
        this.hasBeenUsed = hasBeenUsed;
    }

    public int getMaturity() {
        return maturity;
    }

    public void setMaturity(int maturity) {
        this.maturity = maturity;
    }
}
