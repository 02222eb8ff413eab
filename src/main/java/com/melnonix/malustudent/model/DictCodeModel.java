/*
 * Holds a dictionary as a list of label and value pairs, with no lookup helpers. Finding the label
 * for a value means scanning the list.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 字典
 */
public class DictCodeModel {
    /**
     * Null unless set; duplicate values are not prevented, so a scan that returns the first match
     * would pick the earliest entry.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
