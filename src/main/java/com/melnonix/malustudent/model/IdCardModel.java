/*
 * Holds three strings: a name, an id number and an address, each stored and returned unchanged.
 * Because the id number is a string, any leading zeros or letters in it are kept.
 */
package com.melnonix.malustudent.model;

/**
 * 身份证识别结果
 */
public class IdCardModel {
    private String name;
    private String idNum;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
