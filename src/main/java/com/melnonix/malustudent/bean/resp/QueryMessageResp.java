/*
 * Serializable top level of a message query result, holding the record groups; the list is null
 * until set.
 */
package com.melnonix.malustudent.bean.resp;

import java.io.Serializable;
import java.util.List;

public class QueryMessageResp implements Serializable {
    private List<QueryMessageRecordsResp> records;

    public List<QueryMessageRecordsResp> getRecords() {
        return records;
    }

    public void setRecords(List<QueryMessageRecordsResp> records) {
        this.records = records;
    }
}
