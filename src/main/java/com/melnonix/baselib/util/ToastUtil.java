/*
 * Shows short toasts with the application's context, preferring BaseApplication.mContext and
 * falling back to the context stored by init.
 */
package com.melnonix.baselib.util;

import android.content.Context;
import android.widget.Toast;

import com.melnonix.baselib.basepacket.BaseApplication;

/**
 * 短提示，使用应用的Context
 */
public class ToastUtil {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static void show(String message) {
        // init is needed only where BaseApplication has not yet set mContext.
        Toast.makeText(BaseApplication.mContext != null ? BaseApplication.mContext : sContext, message, Toast.LENGTH_SHORT).show();
    }

    public static void defaultNetwordBusy() {
        show("网络繁忙，请稍后再试");
    }

    public static void defaultShowConnectError() {
        show("网络连接失败，请检查网络");
    }
}
