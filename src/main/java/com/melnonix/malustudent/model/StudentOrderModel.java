/*
 * Pairs a type string with a list of complaint entries of the nested ComplaintsModel type, both
 * set and read through plain accessors.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 订单投诉类型：某类服务订单（type）可选的投诉问题
 */
public class StudentOrderModel {
    private String type;
    /**
     * The element type comes from ComplaintsModel; the list is null until set.
     */
    private List<ComplaintsModel.ComplainBean.DataBeanXX> data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ComplaintsModel.ComplainBean.DataBeanXX> getData() {
        return data;
    }

    public void setData(List<ComplaintsModel.ComplainBean.DataBeanXX> data) {
        this.data = data;
    }
}
