/*
 * Shows a short bottom toast with the given context; unlike MyToast, it never cancels earlier
 * toasts.
 */
package com.melnonix.common.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示
 */
public class ToastUtil {

    public static void ToastInfo(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
