/*
 * One shared countdown drives a TextView and keeps the remaining time under usage_time.
 * setCountdown cancels any running timer first, so at most one runs at a time.
 */
package com.melnonix.baselib.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * 模拟考试倒计时：显示剩余时间（分:秒），剩余毫秒存入usage_time
 */
public class TimeUtils {
    private static final TimeUtils INSTANCE = new TimeUtils();
    private CountDownTimer mTimer;

    public static TimeUtils get() {
        return INSTANCE;
    }

    public void setCountdown(Context context, TextView textView, long millis) {
        cancel();
        // The application context is used for the preference writes that later ticks make.
        Context appContext = context.getApplicationContext();
        SharedPreferencesUtils.saveLong(appContext, "usage_time", millis);
        textView.setText(format(millis));
        // Ticks come every 1000 ms, each updating the text and usage_time; onFinish forces 00:00
        // and 0.
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(format(millisUntilFinished));
                SharedPreferencesUtils.saveLong(appContext, "usage_time", millisUntilFinished);
            }

            @Override
            public void onFinish() {
                textView.setText(format(0));
                SharedPreferencesUtils.saveLong(appContext, "usage_time", 0);
            }
        };
        mTimer.start();
    }

    public void cancel() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        // Minutes are not capped at 59: 125000 ms gives 02:05 and 3600000 ms gives 60:00.
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
