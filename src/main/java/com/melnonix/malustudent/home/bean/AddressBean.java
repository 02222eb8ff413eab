/*
 * Holds a success flag and a nested chain of data and then city, which gives a name and a code,
 * all read through getters only. Nothing in the class sets the fields.
 */
package com.melnonix.malustudent.home.bean;

/**
 * Reverse geocoding reply: the city of a point.
 */
public class AddressBean {
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Nothing here checks for null, so a caller reading getData().getCity().getName() must
         * check data and city first.
         */
        private CityBean city;

        public CityBean getCity() {
            return city;
        }

        public static class CityBean {
            private String name;
            private String code;

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }
        }
    }
}
