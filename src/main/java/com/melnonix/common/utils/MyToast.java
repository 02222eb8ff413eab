/*
 * Shows centred short toasts through one static Toast shared by all callers, cancelling the
 * previous one first. The application context keeps the static field from holding an Activity.
 */
package com.melnonix.common.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 屏幕中间的提示，新的提示替换还在显示的上一条
 */
public class MyToast {
    private static Toast mToast;

    public static void showToast(Context context, String message) {
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
}
