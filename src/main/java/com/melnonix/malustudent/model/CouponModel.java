/*
 * Describes one coupon. It holds a type, a fixed discount amount and a discount percent, a minimum
 * spend, a limit on how many can be claimed, a usage-restriction text, a used flag and several
 * validity dates. All values except the used flag are strings, and nothing here works out which
 * discount applies or whether the coupon is still valid; that logic lives with the caller.
 */
package com.melnonix.malustudent.model;

/**
 * 优惠券
 */
public class CouponModel {
    private String id;
    private String name;
    /**
     * The type is opaque text. Which of the amount or percent fields matters for a given type is
     * not decided here.
     */
    private String type;
    /**
     * Both discount forms are stored side by side as text; either may be null, and callers must
     * parse whichever one they use.
     */
    private String discountAmount;
    private String discountPercent;
    /**
     * The minimum spend is text, so comparing it with an order total needs parsing first.
     */
    private String lowestExpense;
    private String receiveNumLimit;
    private String useAstrictDesc;
    /**
     * A primitive int, so an unset coupon reads as 0.
     */
    private int isUsed;
    /**
     * Two pairs of validity fields exist: effect and expire times, and use start and end dates,
     * alongside an expiry type and expiry date. The class never reconciles them.
     */
    private String effectTime;
    private String expireTime;
    private String expiryType;
    private String expiryDate;
    private String useStartDate;
    private String useEndDate;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountPercent() {
        return discountPercent;
    }

    public void setDiscountPercent(String discountPercent) {
        this.discountPercent = discountPercent;
    }

    public String getLowestExpense() {
        return lowestExpense;
    }

    public void setLowestExpense(String lowestExpense) {
        this.lowestExpense = lowestExpense;
    }

    public String getReceiveNumLimit() {
        return receiveNumLimit;
    }

    public void setReceiveNumLimit(String receiveNumLimit) {
        this.receiveNumLimit = receiveNumLimit;
    }

    public String getUseAstrictDesc() {
        return useAstrictDesc;
    }

    public void setUseAstrictDesc(String useAstrictDesc) {
        this.useAstrictDesc = useAstrictDesc;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getExpiryType() {
        return expiryType;
    }

    public void setExpiryType(String expiryType) {
        this.expiryType = expiryType;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public String getUseStartDate() {
        return useStartDate;
    }

    public void setUseStartDate(String useStartDate) {
        this.useStartDate = useStartDate;
    }

    public String getUseEndDate() {
        return useEndDate;
    }

    public void setUseEndDate(String useEndDate) {
        this.useEndDate = useEndDate;
    }

    /**
     * The id accessors sit after the others but belong to the id field declared first.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
