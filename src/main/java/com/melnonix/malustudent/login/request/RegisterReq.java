/*
 * Write-only body shared by registration and WeChat binding: each setter stores its value
 * unchecked, and with no getters the fields can only be read by code that reads fields directly,
 * such as a reflective serializer. Any field not set stays null.
 */
package com.melnonix.malustudent.login.request;

/**
 * Body of the register and WeChat bind calls.
 */
public class RegisterReq {
    private String code;
    private String phone;
    private String password;
    private String openId;
    private String unionId;

    public void setCode(String code) {
        this.code = code;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
