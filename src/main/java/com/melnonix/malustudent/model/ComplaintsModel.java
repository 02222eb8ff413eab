/*
 * Holds the list of complaint problem types one level down: complain holds data, which is a list
 * of entries that each carry only a value string. Callers must null-check each level before
 * reaching the values.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 投诉问题类型
 */
public class ComplaintsModel {
    /**
     * Null until set, so getComplain().getData() throws NullPointerException if the outer object
     * was never filled.
     */
    private ComplainBean complain;

    public ComplainBean getComplain() {
        return complain;
    }

    public void setComplain(ComplainBean complain) {
        this.complain = complain;
    }

    public static class ComplainBean {
        private List<DataBeanXX> data;

        public List<DataBeanXX> getData() {
            return data;
        }

        public void setData(List<DataBeanXX> data) {
            this.data = data;
        }

        /**
         * Each entry carries only its value text, with no separate code or label.
         */
        public static class DataBeanXX {
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
