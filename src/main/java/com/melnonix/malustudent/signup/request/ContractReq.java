/*
 * Request body for the contract preview: the student's ID card number, name and phone, and the
 * combo id as an int that reads 0 if never set.
 */
package com.melnonix.malustudent.signup.request;

/**
 * Body of the contract preview.
 */
public class ContractReq {
    private String studentIdCard;
    private String studentName;
    private int comboId;
    private String studentPhone;

    public void setStudentIdCard(String studentIdCard) {
        this.studentIdCard = studentIdCard;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }

    public void setStudentPhone(String studentPhone) {
        this.studentPhone = studentPhone;
    }
}
