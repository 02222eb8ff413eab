/*
 * Mutable body for the phone and password login; both fields start null and hold whatever the
 * setters last stored, with no check on format or emptiness.
 */
package com.melnonix.malustudent.login.request;

/**
 * Body of the phone and password login.
 */
public class LoginReq {
    private String phone;
    private String password;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
