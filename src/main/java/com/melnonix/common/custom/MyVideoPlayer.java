/*
 * Plays video exactly as JzvdStd does, adding nothing; its inflation constructor only forwards the
 * context and XML attributes.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * 短视频列表里的播放器
 */
public class MyVideoPlayer extends JzvdStd {

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
