/*
 * Holds one selectable row: an int selection field, a name, a whole-number amount and two address
 * texts, all stored and returned unchanged.
 */
package com.melnonix.malustudent.practice.bean;

public class SelfBean {

    /**
     * Kept as an int. isChbSelect returns that int rather than a boolean, so callers compare it to
     * the value they treat as selected. It defaults to 0, like chineseYuanSelf, while the String
     * fields start as null.
     */
    private int chbSelect;
    private String nameSelf;
    private int chineseYuanSelf;
    private String addressInfoSelf;
    private String addressDistance;

    public int isChbSelect() {
        return chbSelect;
    }

    public void setChbSelect(int chbSelect) {
        this.chbSelect = chbSelect;
    }

    public String getNameSelf() {
        return nameSelf;
    }

    public void setNameSelf(String nameSelf) {
        this.nameSelf = nameSelf;
    }

    public int getChineseYuanSelf() {
        return chineseYuanSelf;
    }

    public void setChineseYuanSelf(int chineseYuanSelf) {
        this.chineseYuanSelf = chineseYuanSelf;
    }

    public String getAddressInfoSelf() {
        return addressInfoSelf;
    }

    public void setAddressInfoSelf(String addressInfoSelf) {
        this.addressInfoSelf = addressInfoSelf;
    }

    public String getAddressDistance() {
        return addressDistance;
    }

    public void setAddressDistance(String addressDistance) {
        this.addressDistance = addressDistance;
    }
}
