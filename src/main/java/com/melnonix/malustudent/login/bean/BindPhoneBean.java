/*
 * Holds the reply of a phone binding: a success flag, a message, and the user data including a
 * token, all read through getters only.
 */
package com.melnonix.malustudent.login.bean;

/**
 * Reply of the WeChat phone binding: the user.
 */
public class BindPhoneBean {
    private boolean success;
    private String message;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The avatar is typed as Object, so a caller must check its runtime type before using it.
         */
        private Object avatar;
        private int id;
        private String idCard;
        /**
         * isVip and type are plain ints, and their values are not interpreted here.
         */
        private int isVip;
        private String name;
        private String userName;
        private String phone;
        private int type;
        /**
         * The token is returned like any other field, and nothing in this class stores or
         * refreshes it.
         */
        private String token;

        public Object getAvatar() {
            return avatar;
        }

        public int getId() {
            return id;
        }

        public String getIdCard() {
            return idCard;
        }

        public int getIsVip() {
            return isVip;
        }

        public String getName() {
            return name;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public int getType() {
            return type;
        }

        public String getToken() {
            return token;
        }
    }
}
