/*
 * Countdown button: startTimer disables the view, shows the remaining whole seconds once a second
 * for 60 seconds, then sets a retry label and enables it again. Detaching the view cancels the
 * timer.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮：startTimer后60秒倒计时，期间不可点
 */
public class ValidePhoneView extends AppCompatTextView {
    private CountDownTimer timer;

    public ValidePhoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the fraction; for example, 59,400 ms left shows 59.
                setText(millisUntilFinished / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                setText("重新获取");
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops ticks from updating a view that is no longer attached.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
