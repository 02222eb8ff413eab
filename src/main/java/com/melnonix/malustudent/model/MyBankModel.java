/*
 * Holds an id, a bank name, a card number and a holder name as plain strings. The card number is
 * returned in full, exactly as stored; nothing here masks, formats or checks it, so the getter
 * gives back every character that was set.
 */
package com.melnonix.malustudent.model;

/**
 * 银行卡
 */
public class MyBankModel {
    private String id;
    private String bankName;
    private String cardNo;
    private String holderName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }
}
