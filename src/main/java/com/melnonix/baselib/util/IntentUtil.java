/*
 * Singleton that starts screens by class, optionally with a Bundle of extras, either plainly or
 * for a result.
 */
package com.melnonix.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class IntentUtil {
    private static final IntentUtil INSTANCE = new IntentUtil();

    public static IntentUtil get() {
        return INSTANCE;
    }

    public void goActivity(Context context, Class<?> cls) {
        goActivity(context, cls, null);
    }

    public void goActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // A null bundle starts the screen with no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // context should be an Activity, since no new-task flag is added for other contexts.
        context.startActivity(intent);
    }

    public void goActivityResult(Activity activity, Class<?> cls, int requestCode) {
        goActivityResult(activity, cls, requestCode, null);
    }

    public void goActivityResult(Activity activity, Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result returns to activity's onActivityResult with this requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
