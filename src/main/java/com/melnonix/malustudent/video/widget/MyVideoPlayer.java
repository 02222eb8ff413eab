/*
 * Only forwards the layout-inflation constructor to the common player, which gives that player a
 * name in this package for XML layouts.
 */
package com.melnonix.malustudent.video.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 短视频列表里的播放器，与发现页共用
 */
public class MyVideoPlayer extends com.melnonix.common.custom.MyVideoPlayer {

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
