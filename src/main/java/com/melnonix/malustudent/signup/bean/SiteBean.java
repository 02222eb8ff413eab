/*
 * Lists a school's campuses, each with an id, name, display image, address and distance, inside a
 * success/message/data envelope.
 */
package com.melnonix.malustudent.signup.bean;

import java.util.List;

/**
 * The campuses of a school.
 */
public class SiteBean {
    private boolean success;
    private String message;
    /**
     * A plain list, not a paged records object, so the whole set comes in one reply.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String showImage;
        private String address;
        /**
         * Distance is a string, shown as received.
         */
        private String distance;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getShowImage() {
            return showImage;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }
    }
}
