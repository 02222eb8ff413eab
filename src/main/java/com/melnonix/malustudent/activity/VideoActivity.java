/*
 * Plays one video whose title and URL arrive as intent extras, using the IJK player behind the
 * library's standard controls. initView sets the URL, player factory and controller before
 * start(), and the activity's pause, resume and destroy callbacks pause, resume and release the
 * player in step with the screen. The back key goes to the player first.
 */
package com.melnonix.malustudent.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.VideoView;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;

public class VideoActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.player)
    VideoView videoView;
    String title;
    String url;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_video;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        tvTitle.setText(title);
        videoView.setUrl(url);
        // The factory is set before start() so playback uses the IJK engine.
        videoView.setPlayerFactory(IjkPlayerFactory.create());
        StandardVideoController controller = new StandardVideoController(this);
        // The title is also shown in the controller's own overlay; the false flag is passed
        // straight to the library's default control set.
        controller.addDefaultControlComponent(title, false);
        videoView.setVideoController(controller);
        videoView.start();

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's resources; the field is then nulled, so no player call may
        // follow onDestroy.
        videoView.release();
        videoView = null;
    }

    @Override
    public void onBackPressed() {
        // When the player consumes the back press it stays on screen; otherwise the activity
        // handles it normally.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Starts this screen; the title and url extras may be null, in which case the title text is
     * empty.
     */
    public static void newInstance(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, VideoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }
}
