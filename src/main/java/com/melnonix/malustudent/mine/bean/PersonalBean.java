/*
 * Holds the user's profile reply: a success flag, a message and a DataBean with names, avatar, ID
 * card number, phone, a character tag, an isEnroll flag and the enrollment details. DataBean can
 * be both read and filled through its accessors, so an instance can come from a reply or be built
 * by hand.
 */
package com.melnonix.malustudent.mine.bean;

import com.melnonix.baselib.data.EnrollBean;

/**
 * The user's profile.
 */
public class PersonalBean {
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
        private String userName;
        private String nickName;
        private String avatar;
        private String idCard;
        private String phone;
        private String characterTag;
        /**
         * isEnroll is an int that reads 0 when absent; enroll stays null unless the reply or
         * setEnroll supplies it, so check it before reading its fields.
         */
        private int isEnroll;
        private EnrollBean enroll;

        // Setters too: the Mine tab's profile reply is parsed by fastjson, which fills fields through them.
        public void setUserName(String userName) { this.userName = userName; }
        public void setNickName(String nickName) { this.nickName = nickName; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public void setIdCard(String idCard) { this.idCard = idCard; }
        public void setPhone(String phone) { this.phone = phone; }
        public void setCharacterTag(String characterTag) { this.characterTag = characterTag; }
        /**
         * Each setter stores its value as given with no check; passing null clears that field.
         */
        public void setIsEnroll(int isEnroll) { this.isEnroll = isEnroll; }
        public void setEnroll(EnrollBean enroll) { this.enroll = enroll; }

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getPhone() {
            return phone;
        }

        public String getCharacterTag() {
            return characterTag;
        }

        public int getIsEnroll() {
            return isEnroll;
        }

        public EnrollBean getEnroll() {
            return enroll;
        }
    }
}
