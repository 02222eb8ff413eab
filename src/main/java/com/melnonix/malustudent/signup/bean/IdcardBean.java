/*
 * Reply of ID card recognition: a message and a data object with name, ID number and address. It
 * carries no success flag.
 */
package com.melnonix.malustudent.signup.bean;

/**
 * ID card recognition reply.
 */
public class IdcardBean {
    private String message;
    /**
     * Stays null if nothing fills it.
     */
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String idNum;
        private String address;

        public String getName() {
            return name;
        }

        public String getIdNum() {
            return idNum;
        }

        public String getAddress() {
            return address;
        }
    }
}
