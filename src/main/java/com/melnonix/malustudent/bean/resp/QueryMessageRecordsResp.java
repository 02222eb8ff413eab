/*
 * Serializable holder for one group of message records: a list of QueryMessageRecordsListResp
 * items plus a send time, as nested in QueryMessageResp.
 */
package com.melnonix.malustudent.bean.resp;

import java.io.Serializable;
import java.util.List;

public class QueryMessageRecordsResp implements Serializable {
    private List<QueryMessageRecordsListResp> list;
    /**
     * Kept as a raw string; nothing here parses it as a date.
     */
    private String sendTime;

    public List<QueryMessageRecordsListResp> getList() {
        return list;
    }

    public void setList(List<QueryMessageRecordsListResp> list) {
        this.list = list;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
