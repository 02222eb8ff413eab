/*
 * Extends JzvdStd by hooking two state changes. Entering the playing state notifies EventBus
 * subscribers, and a preparing call that arrives while already playing pauses playback instead of
 * preparing.
 */
package com.melnonix.malustudent.video.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.melnonix.malustudent.city.event.onEvent;

import org.greenrobot.eventbus.EventBus;

import cn.jzvd.JzvdStd;

/**
 * 详情页播放器：开始播放时发出事件 13（试看计时），试看结束时停在暂停状态
 */
public class MyJzvdStd extends JzvdStd {

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Posted after super, so the player's own playing-state UI is already set when subscribers
        // react.
        EventBus.getDefault().post(new onEvent(13, ""));
    }

    @Override
    public void onStatePreparing() {
        // 播放中被调用（试看结束）：暂停播放
        if (state == STATE_PLAYING) {
            // Media playback is paused first, then the UI moves to the paused state. Returning
            // skips super, so no new preparation starts.
            mediaInterface.pause();
            onStatePause();
            return;
        }
        super.onStatePreparing();
    }
}
