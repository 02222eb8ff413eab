/*
 * Combines two summary strings, referralsNum and money, with a nested PlatformReferralsBean. That
 * bean holds a records list of RecordsBean entries, each with a phone, a date, a school name and
 * an int status. Reaching an entry takes two calls, getPlatformReferrals then getRecords, and
 * either can return null if its setter never ran.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 招募明细
 */
public class RecruitDetailsModel {
    /**
     * referralsNum is a string that is not derived from the records list, so it need not equal the
     * list's size.
     */
    private String referralsNum;
    private String money;
    private PlatformReferralsBean platformReferrals;

    public String getReferralsNum() {
        return referralsNum;
    }

    public void setReferralsNum(String referralsNum) {
        this.referralsNum = referralsNum;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public PlatformReferralsBean getPlatformReferrals() {
        return platformReferrals;
    }

    public void setPlatformReferrals(PlatformReferralsBean platformReferrals) {
        this.platformReferrals = platformReferrals;
    }

    public static class PlatformReferralsBean {
        /**
         * Null until setRecords runs; the getter returns the same list object it was given.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {
            private String phone;
            private String date;
            private String schoolName;
            /**
             * status is an int that reads 0 when never set; nothing here limits its range.
             */
            private int status;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public void setSchoolName(String schoolName) {
                this.schoolName = schoolName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
