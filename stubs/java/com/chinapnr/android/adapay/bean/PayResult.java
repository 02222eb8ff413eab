// Stand-in for AdaPay's PayResult: order number, result code ("0000" = paid) and message.
package com.chinapnr.android.adapay.bean;

/**
 * Holds the three values given to the constructor, unchanged.
 */
public class PayResult {

    private final String orderNo;
    private final String resultCode;
    private final String resultMsg;

    public PayResult(String orderNo, String resultCode, String resultMsg) {
        this.orderNo = orderNo;
        this.resultCode = resultCode;
        this.resultMsg = resultMsg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
