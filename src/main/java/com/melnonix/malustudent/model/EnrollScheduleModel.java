/*
 * Holds four int pass markers, one per subject, each read and written through its own getter and
 * setter with no checks; all start at 0 until set.
 */
package com.melnonix.malustudent.model;

/**
 * 报名进度实体类
 */
public class EnrollScheduleModel {
    /**
     * The fields are declared in the order four, one, three, two, but nothing here depends on that
     * order.
     */
    private int isSubjectFourPass;//是否通过科四
    private int isSubjectOnePass;//是否通过科一
    private int isSubjectThreePass;//是否通过科三
    private int isSubjectTwoPass;//是否通过科二

    public int getIsSubjectFourPass() {
        return isSubjectFourPass;
    }

    public void setIsSubjectFourPass(int isSubjectFourPass) {
        this.isSubjectFourPass = isSubjectFourPass;
    }

    public int getIsSubjectOnePass() {
        return isSubjectOnePass;
    }

    public void setIsSubjectOnePass(int isSubjectOnePass) {
        this.isSubjectOnePass = isSubjectOnePass;
    }

    public int getIsSubjectThreePass() {
        return isSubjectThreePass;
    }

    public void setIsSubjectThreePass(int isSubjectThreePass) {
        this.isSubjectThreePass = isSubjectThreePass;
    }

    public int getIsSubjectTwoPass() {
        return isSubjectTwoPass;
    }

    public void setIsSubjectTwoPass(int isSubjectTwoPass) {
        this.isSubjectTwoPass = isSubjectTwoPass;
    }
}
