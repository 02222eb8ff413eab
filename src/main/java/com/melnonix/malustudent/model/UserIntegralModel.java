/*
 * Holds a current and an accumulated points figure, both strings set and read through plain
 * accessors.
 */
package com.melnonix.malustudent.model;

/**
 * 积分
 */
public class UserIntegralModel {
    /**
     * Strings rather than numbers, so comparing current against accumulated needs parsing first.
     */
    private String currentNum;
    private String accumulateNum;

    public String getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(String currentNum) {
        this.currentNum = currentNum;
    }

    public String getAccumulateNum() {
        return accumulateNum;
    }

    public void setAccumulateNum(String accumulateNum) {
        this.accumulateNum = accumulateNum;
    }
}
