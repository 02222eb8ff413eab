/*
 * Wraps one page of WithdrawalRecordBean entries in a records list. The list stays null until
 * setRecords runs, and the getter returns that same object.
 */
package com.melnonix.malustudent.model;

import java.util.List;

/**
 * 收支记录（分页）
 */
public class ReferrerFeeModel {
    private List<WithdrawalRecordBean> records;

    public List<WithdrawalRecordBean> getRecords() {
        return records;
    }

    public void setRecords(List<WithdrawalRecordBean> records) {
        this.records = records;
    }
}
