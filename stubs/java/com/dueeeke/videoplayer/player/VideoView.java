// Stand-in for DKPlayer's VideoView (not served): plays a URL with android.widget.VideoView and hosts a
// controller on top. Only the members this app calls.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;

public class VideoView extends FrameLayout {

    private final android.widget.VideoView player;
    private String url;
    private boolean started;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Only the MediaPlayer engine exists here, whatever factory is given. */
    public void setPlayerFactory(IjkPlayerFactory factory) {
    }

    public void setVideoController(StandardVideoController controller) {
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.setMediaPlayer(player);
    }

    public void start() {
        player.setVideoURI(Uri.parse(url));
        player.start();
        started = true;
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        if (started && !player.isPlaying()) {
            player.start();
        }
    }

    public void release() {
        player.stopPlayback();
        started = false;
    }

    /** There is no full-screen mode to leave, so back is never consumed. */
    public boolean onBackPressed() {
        return false;
    }
}
