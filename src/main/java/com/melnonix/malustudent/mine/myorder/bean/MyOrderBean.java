/*
 * Holds one page of the user's orders: data.records lists each order with its amount, order
 * number, payment id, order and pay times, a status code and a contents list. Each ContentsBean
 * describes one bought item with its type, name, description, price, coach phone, target id and
 * completion flag, and that flag is the only field that can be changed after loading.
 */
package com.melnonix.malustudent.mine.myorder.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of the user's orders.
 */
public class MyOrderBean {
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
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private List<ContentsBean> contents;
            /**
             * money and price are exact BigDecimal values; compare them with compareTo, because
             * equals also compares scale, so 1.0 and 1.00 are not equal by equals.
             */
            private BigDecimal money;
            private String orderNo;
            private String adapayId;
            private String orderTime;
            private String payTime;
            /**
             * status reads 0 when the reply omits it.
             */
            private int status;

            public List<ContentsBean> getContents() {
                return contents;
            }

            public BigDecimal getMoney() {
                return money;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getAdapayId() {
                return adapayId;
            }

            public String getOrderTime() {
                return orderTime;
            }

            public String getPayTime() {
                return payTime;
            }

            public int getStatus() {
                return status;
            }

            public static class ContentsBean {
                private String coachPhone;
                private String type;
                private int isComplete;
                /**
                 * targetId is an Integer and may be null, unlike the int fields, which read 0 when
                 * absent.
                 */
                private Integer targetId;
                private String description;
                private String name;
                private BigDecimal price;

                public String getCoachPhone() {
                    return coachPhone;
                }

                public String getType() {
                    return type;
                }

                public int getIsComplete() {
                    return isComplete;
                }

                /**
                 * Stores the new value as given; getContents returns these same item objects, so
                 * the change is seen by every reader of this order.
                 */
                public void setIsComplete(int isComplete) {
                    this.isComplete = isComplete;
                }

                public Integer getTargetId() {
                    return targetId;
                }

                public String getDescription() {
                    return description;
                }

                public String getName() {
                    return name;
                }

                public BigDecimal getPrice() {
                    return price;
                }
            }
        }
    }
}
