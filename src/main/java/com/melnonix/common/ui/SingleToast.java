/*
 * Shows short or long toasts at the bottom or centre of the screen through one reused Toast field,
 * cancelling the message still on screen before the new one appears. Every public method goes
 * through show, and the int overloads first resolve a string resource through the stored context.
 */
package com.melnonix.common.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 单例吐司：新的提示替换还在显示的上一条
 */
public class SingleToast {
    private Context mContext;
    private Toast mToast;

    public SingleToast(Context context) {
        // Keeps the application context, so the holder does not retain the Activity it was built
        // with.
        mContext = context.getApplicationContext();
    }

    public void showButtomToast(String message) {
        show(message, Toast.LENGTH_SHORT, false);
    }

    public void showButtomToast(int message) {
        showButtomToast(mContext.getString(message));
    }

    public void showMiddleToast(String message) {
        show(message, Toast.LENGTH_SHORT, true);
    }

    public void showMiddleToast(int message) {
        showMiddleToast(mContext.getString(message));
    }

    public void showMiddleToastLong(String message) {
        show(message, Toast.LENGTH_LONG, true);
    }

    private void show(String message, int duration, boolean middle) {
        // Cancelling first stops an earlier message from lingering under or queueing behind the
        // new one.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(mContext, message, duration);
        if (middle) {
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
        mToast.show();
    }
}
