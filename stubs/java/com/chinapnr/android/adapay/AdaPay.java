// Stand-in for AdaPay (payment is not rebuilt): doPay answers unpaid on the main thread; only a
// test may call setPaidForTest to make it answer paid.
package com.chinapnr.android.adapay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chinapnr.android.adapay.bean.PayResult;

import org.json.JSONObject;

public class AdaPay {

    private static boolean paid;

    /** For tests only; the app never calls it. */
    public static void setPaidForTest(boolean paidForTest) {
        paid = paidForTest;
    }

    public static void doPay(Activity activity, String payParams, final PayCallback callback) {
        String orderNo = null;
        try {
            orderNo = new JSONObject(payParams).optString("order_no", null);
        } catch (Exception e) {
            // not JSON: no order number
        }
        final PayResult result = paid
                ? new PayResult(orderNo, "0000", "支付成功")
                : new PayResult(orderNo, "9999", "未支付");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPayment(result);
            }
        });
    }
}
