/*
 * Carries one class type's driving type, name and price as three String properties with direct
 * getters and setters.
 */
package com.melnonix.malustudent.model;

/**
 * A class type of a school in the school list: licence, name and price.
 */
public class SchoolDetailClassTypeNameModel {
    private String increasesDrivingType;
    private String classTypeName;
    /**
     * Price is text, not a number, so code that sums or compares prices must parse it and cope
     * with null or non-numeric values.
     */
    private String price;

    public String getIncreasesDrivingType() {
        return increasesDrivingType;
    }

    public void setIncreasesDrivingType(String increasesDrivingType) {
        this.increasesDrivingType = increasesDrivingType;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
