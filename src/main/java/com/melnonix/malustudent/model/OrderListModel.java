/*
 * Holds a short summary of one order (id, type, status, start time, duration and total amount),
 * all as strings stored and returned unchanged.
 */
package com.melnonix.malustudent.model;

/**
 * 服务订单
 */
public class OrderListModel {
    private String id;
    private String type;
    /**
     * status is a string here, while OrderDetailModel stores it as an int, so values carried
     * between them need conversion.
     */
    private String status;
    private String startTime;
    private String duration;
    private String totalAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}
