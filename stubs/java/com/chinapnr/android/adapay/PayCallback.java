// Stand-in for AdaPay's PayCallback: the outcome of a payment.
package com.chinapnr.android.adapay;

import com.chinapnr.android.adapay.bean.PayResult;

public interface PayCallback {

    void onPayment(PayResult payResult);
}
