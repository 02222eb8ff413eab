/*
 * Holds one page of schools: a success flag, a message and data whose records list has one summary
 * entry per school, all read through getters.
 */
package com.melnonix.malustudent.home.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * One page of the school list.
 */
public class SchoolBean {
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
         * The list is returned as is, with no copy and no null check.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private int id;
            /**
             * The star level is a plain int, and no range is enforced here.
             */
            private int starLevel;
            private String showImage;
            private String name;
            /**
             * The price is exact as a BigDecimal, while campusDistance below is only a String.
             */
            private BigDecimal price;
            private String address;
            /**
             * The distance is text, so ordering schools by it would need parsing first.
             */
            private String campusDistance;
            private String classTypeName;

            public int getId() {
                return id;
            }

            public int getStarLevel() {
                return starLevel;
            }

            public String getShowImage() {
                return showImage;
            }

            public String getName() {
                return name;
            }

            public BigDecimal getPrice() {
                return price;
            }

            public String getAddress() {
                return address;
            }

            public String getCampusDistance() {
                return campusDistance;
            }

            public String getClassTypeName() {
                return classTypeName;
            }
        }
    }
}
