/*
 * Holds a dictionary entry whose values sit two levels down: getData().getData() yields the list,
 * and each item carries one value string. Either level is null when absent.
 */
package com.melnonix.malustudent.mine.bean;

import java.util.List;

/**
 * A dictionary entry with its values.
 */
public class DictCodeBean {
    private boolean success;
    private String message;
    private DataBeanX data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
