// Stand-in for DKPlayer's StandardVideoController (not served): shows the title and a hint; a tap
// toggles playback.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;

/**
 * Unlike DKPlayer's controller, this stub has no seek bar, progress display or full-screen button;
 * a tap anywhere is the only control.
 */
public class StandardVideoController extends FrameLayout {

    private final TextView titleView;
    private final TextView stateView;
    private MediaController.MediaPlayerControl player;
    private boolean live;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        titleView.setPadding(pad, pad, pad, pad);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        stateView = new TextView(context);
        stateView.setTextColor(Color.WHITE);
        stateView.setPadding(pad, pad, pad, pad);
        stateView.setText("点击画面 播放/暂停");
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null || live) {
                    return;
                }
                if (player.isPlaying()) {
                    player.pause();
                } else {
                    player.start();
                }
            }
        });
    }

    /** Live streams are not paused: the hint is hidden and taps do nothing. */
    public void addDefaultControlComponent(String title, boolean isLive) {
        titleView.setText(title);
        live = isLive;
        stateView.setVisibility(isLive ? GONE : VISIBLE);
    }

    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.player = player;
    }
}
