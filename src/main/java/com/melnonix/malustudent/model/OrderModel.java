/*
 * Wraps one page of orders in a records list. Each nested RecordsBean carries an order number, a
 * money string, an int status, an adapayId string, create and order times, and a contents list.
 * Each content entry is a ContentsBean holding type, name, description, price, coupon id and name,
 * and discounts, all as strings. Values only pass through getters and setters; no totals are
 * computed.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 平台订单（分页）
 */
public class OrderModel {
    /**
     * Null until setRecords runs; the getter returns the same list object.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {
        private String orderNo;
        /**
         * money is a string, and nothing here ties it to the prices in contents, so it may differ
         * from their sum.
         */
        private String money;
        /**
         * status is an int that reads 0 until set, with no range check.
         */
        private int status;
        private String adapayId;
        private String createTime;
        private String orderTime;
        /**
         * Null until setContents runs, so code that sums it must handle both null and an empty
         * list.
         */
        private List<ContentsBean> contents;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAdapayId() {
            return adapayId;
        }

        public void setAdapayId(String adapayId) {
            this.adapayId = adapayId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public List<ContentsBean> getContents() {
            return contents;
        }

        public void setContents(List<ContentsBean> contents) {
            this.contents = contents;
        }

        public static class ContentsBean {
            private String type;
            private String name;
            private String description;
            /**
             * price and discounts are strings, so summing entries needs parsing. "50" and "30"
             * joined with + give "5030", while parsed they give 80.
             */
            private String price;
            /**
             * couponId and couponName are independent strings. Setting one leaves the other
             * unchanged, and either may be null.
             */
            private String couponId;
            private String couponName;
            private String discounts;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCouponId() {
                return couponId;
            }

            public void setCouponId(String couponId) {
                this.couponId = couponId;
            }

            public String getCouponName() {
                return couponName;
            }

            public void setCouponName(String couponName) {
                this.couponName = couponName;
            }

            public String getDiscounts() {
                return discounts;
            }

            public void setDiscounts(String discounts) {
                this.discounts = discounts;
            }
        }
    }
}
