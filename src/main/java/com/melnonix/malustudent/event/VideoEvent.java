package com.melnonix.malustudent.event;

/**
 * 短视频列表操作：pos 视频位置，type 1点赞 2评论 3分享 4停止播放
 */
public class VideoEvent {
    public int pos;
    public int type;

    public VideoEvent(int pos, int type) {
        this.pos = pos;
        this.type = type;
    }
}
