/*
 * Holds an enrollment price preview: the package price, the actual price, the chosen coupon id,
 * the total discount and itemized label and value lines. Every amount is text, and nothing here
 * checks that the package price minus the discount equals the actual price.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 报名费用预览
 */
public class EnrollDiscountsModel {
    /**
     * Amounts are strings, so any arithmetic, such as checking that a package price of 5000 less a
     * discount of 300 gives 4700, needs parsing first.
     */
    private String comboPrice;
    private String actualPrice;
    /**
     * May be null when no coupon applies.
     */
    private String couponId;
    private String discountAmount;
    private List<DiscountItemBean> discountItem;

    public String getComboPrice() {
        return comboPrice;
    }

    public void setComboPrice(String comboPrice) {
        this.comboPrice = comboPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public List<DiscountItemBean> getDiscountItem() {
        return discountItem;
    }

    public void setDiscountItem(List<DiscountItemBean> discountItem) {
        this.discountItem = discountItem;
    }

    /**
     * Each item is a label with a display value as text, shown as listed and never summed here.
     */
    public static class DiscountItemBean {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
