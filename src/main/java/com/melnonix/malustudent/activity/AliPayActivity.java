/*
 * Handles a payment result that arrives as the intent's data Uri, reading the errCode and errStr
 * query parameters. Codes other than "0000" and "1000" are reported to the server with the static
 * merOrderId. On "0000", the static paidType decides the outcome: 0 marks enrollment and opens
 * MainActivity, 1 sets the QuestionsVip flag. Both statics are read here, so they hold whatever
 * was assigned before the Uri arrives.
 */
package com.melnonix.malustudent.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.melnonix.common.PrefsUtil;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.common.utils.ActivityManager;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.api.APIManager;

import org.json.JSONObject;

public class AliPayActivity extends BaseActivity {
    private String errCode;
    private String errStr;
    public static String merOrderId = "";
    public static int paidType = 0;//1 问卷点评

    @Override
    protected int getContentLayout() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showMsg();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    private void showMsg() {
        if (null != getIntent()) {
            try {
                Uri data = getIntent().getData();
                // A missing Uri throws here and goes to the catch, so nothing is reported and
                // finish() is skipped.
                data.toString();
                // 此处的 errCode 即为支付结果标识码
                errCode = data.getQueryParameter("errCode");
                errStr = data.getQueryParameter("errStr");

                // A null errCode also throws into the catch; "1000" is neither reported nor
                // treated as success.
                if (!errCode.equals("0000") && !errCode.equals("1000")) {
                    payOnError();
                }
                if (errCode.equals("0000") && paidType == 0) {
                    PrefsUtil.setIsEnroll(this, 1);
                    IntentUtil.get().goActivity(this, MainActivity.class);
                    ActivityManager.getInstance().exit();
                } else if (errCode.equals("0000") && paidType == 1) {
                    PrefsUtil.setInt(AliPayActivity.this, "QuestionsVip", 1);
                }

                // Reached for every code that parsed, including failures.
                finish();

                String msg = "支付结果 ===》 errCode = " + errCode + " ------ errStr = " + errStr;

                Log.e("TAG", "showMsg: " + msg);
            } catch (Exception e) {
                e.getStackTrace();
                Log.e("TAG", "Exception: " + e.getMessage());
            }
        }
    }

    void payOnError() {
        // Neither callback acts on the server's reply.
        APIManager.getInstance().payOnError(this, merOrderId, errCode, errStr, new APIManager.APIManagerInterface.common_object() {
            @Override
            public void Success(Context context, Object response) {

            }

            @Override
            public void Failure(Context context, JSONObject response) {

            }
        });

    }
}
