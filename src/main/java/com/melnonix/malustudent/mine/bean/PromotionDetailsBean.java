/*
 * Holds one page of referred students: data.records lists each student's avatar, name, referral
 * time and referral fee.
 */
package com.melnonix.malustudent.mine.bean;

import java.util.List;

/**
 * One page of the students the user referred.
 */
public class PromotionDetailsBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String avatar;
            private String studentName;
            private String referrerTime;
            /**
             * The fee is text, so parse it, for example with new BigDecimal("12.50"), before
             * adding fees up; parsing null or non-numeric text throws.
             */
            private String referrerFee;

            public String getAvatar() {
                return avatar;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getReferrerTime() {
                return referrerTime;
            }

            public String getReferrerFee() {
                return referrerFee;
            }
        }
    }
}
