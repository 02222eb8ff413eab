/*
 * Carries one class-type option's id, name, licence type, price, a marker and a service list, each
 * through a plain getter and setter with no checks.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 驾校班型
 */
public class SchoolDetailClassTypeModel {
    private String comboId;
    private String comboName;
    private String drivingLicenseType;
    /**
     * Price is a String, so arithmetic or sorting needs parsing first, and a non-numeric value is
     * stored without complaint.
     */
    private String price;
    /**
     * A String, not a boolean, so testing it means comparing its text.
     */
    private String isPlatformActivity;
    /**
     * Held and returned by reference; null until set.
     */
    private List<String> service;

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getComboName() {
        return comboName;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    public String getDrivingLicenseType() {
        return drivingLicenseType;
    }

    public void setDrivingLicenseType(String drivingLicenseType) {
        this.drivingLicenseType = drivingLicenseType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIsPlatformActivity() {
        return isPlatformActivity;
    }

    public void setIsPlatformActivity(String isPlatformActivity) {
        this.isPlatformActivity = isPlatformActivity;
    }

    public List<String> getService() {
        return service;
    }

    public void setService(List<String> service) {
        this.service = service;
    }
}
