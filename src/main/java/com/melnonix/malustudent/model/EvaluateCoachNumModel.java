/*
 * Holds one review category: a code, a display name and the number of reviews in it.
 */
package com.melnonix.malustudent.model;

/**
 * 评价分类及数量
 */
public class EvaluateCoachNumModel {
    private String code;
    private String name;
    /**
     * The count is text, so summing counts across categories needs parsing first.
     */
    private String count;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
