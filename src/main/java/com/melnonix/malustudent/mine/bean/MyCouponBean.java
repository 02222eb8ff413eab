/*
 * Holds the user's coupons grouped by issuing school: each DataBean carries the school's image,
 * name and providerIdId with its couponDTO list, and each CouponDTOBean holds an amount, a minimum
 * spend, an end date and used and expired flags.
 */
package com.melnonix.malustudent.mine.bean;

import java.util.List;

/**
 * The user's coupons, grouped by the school that gives them.
 */
public class MyCouponBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String showImage;
        private String name;
        private int providerIdId;
        private List<CouponDTOBean> couponDTO;

        public String getShowImage() {
            return showImage;
        }

        public String getName() {
            return name;
        }

        public int getProviderIdId() {
            return providerIdId;
        }

        public List<CouponDTOBean> getCouponDTO() {
            return couponDTO;
        }

        public static class CouponDTOBean {
            /**
             * isExpire and isUsed are int flags that read 0 when the reply omits them.
             */
            private int isExpire;
            /**
             * Amounts are doubles, so a value such as 0.1 is held only approximately; format them
             * to a fixed number of decimals before showing.
             */
            private double lowestExpense;
            private String useEndDate;
            private int isUsed;
            private double money;

            public int getIsExpire() {
                return isExpire;
            }

            public double getLowestExpense() {
                return lowestExpense;
            }

            public String getUseEndDate() {
                return useEndDate;
            }

            public int getIsUsed() {
                return isUsed;
            }

            public double getMoney() {
                return money;
            }
        }
    }
}
