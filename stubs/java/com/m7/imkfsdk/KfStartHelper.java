// Stand-in for 7moor's KfStartHelper (customer-service chat is not rebuilt): initSdkChat opens no
// chat and only logs.
package com.m7.imkfsdk;

import android.app.Activity;
import android.util.Log;

public class KfStartHelper {

    public KfStartHelper(Activity activity) {
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        Log.i("KfStartHelper", "customer-service chat not available for user " + userId);
    }
}
