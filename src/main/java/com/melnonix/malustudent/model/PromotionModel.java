/*
 * Holds a list of referral entries in myReferralsDTOS. Each nested MyReferralsDTOSBean carries a
 * name, an avatar and a create time, all strings stored and read back unchanged.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 我的推广
 */
public class PromotionModel {
    /**
     * Null until the setter runs. The getter returns this exact list, so callers must handle null
     * as well as an empty list.
     */
    private List<MyReferralsDTOSBean> myReferralsDTOS;

    public List<MyReferralsDTOSBean> getMyReferralsDTOS() {
        return myReferralsDTOS;
    }

    public void setMyReferralsDTOS(List<MyReferralsDTOSBean> myReferralsDTOS) {
        this.myReferralsDTOS = myReferralsDTOS;
    }

    public static class MyReferralsDTOSBean {
        private String name;
        private String avatar;
        private String createTime;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
