/*
 * One page of coaches as a success flag, a message and a data object. Its records list holds each
 * coach's id, rating, name, avatar, address, distance and comment count.
 */
package com.melnonix.malustudent.signup.bean;

import java.util.List;

/**
 * One page of the coach list.
 */
public class CoachBean {
    private boolean success;
    private String message;
    /**
     * No level of this class has setters, so these values are read-only once filled.
     */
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
            private int id;
            private int starLevel;
            private String name;
            private String avatar;
            /**
             * Kept as an int, not a boolean, so callers compare it to a number.
             */
            private int isIdentified;
            private String address;
            /**
             * A string, so it is shown as received; nothing here computes or sorts by it.
             */
            private String distance;
            private int commentTimes;

            public int getId() {
                return id;
            }

            public int getStarLevel() {
                return starLevel;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getIsIdentified() {
                return isIdentified;
            }

            public String getAddress() {
                return address;
            }

            public String getDistance() {
                return distance;
            }

            public int getCommentTimes() {
                return commentTimes;
            }
        }
    }
}
