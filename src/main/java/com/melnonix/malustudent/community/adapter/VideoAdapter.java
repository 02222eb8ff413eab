/*
 * Supplies the pages of the community pager, each a VideoView playing an app resource whose id
 * comes from the caller's list. onCreateViewHolder inflates community_item and binds its
 * VideoView. onBindViewHolder points that view at the item's resource URI, starts it, and sets it
 * to loop once it is prepared. The adapter keeps the caller's list rather than a copy, so the item
 * count follows that list.
 */
package com.melnonix.malustudent.community.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {
    private Context mContext;
    List<Integer> listData;

    public VideoAdapter(Context context, List<Integer> listData) {
        this.mContext = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.community_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A recycled holder gets the new position's URI and restarts, with a fresh hidden
        // controller on each bind.
        initLocalVideo(holder.video, position);
        // Looping is set in onPrepared because the MediaPlayer is only handed over once the video
        // is ready, and each bind replaces the previous listener.
        holder.video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                //让视频循环播放
                mp.setLooping(true);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero when the list is empty, in which case the pager shows no pages.
        return listData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.video)
        VideoView video;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void initLocalVideo(final VideoView videoView, int position) {
        MediaController mediaController = new MediaController(mContext);
        mediaController.setVisibility(View.GONE); //隐藏显示控制条
        videoView.setMediaController(mediaController);
        String path = "android.resource://" + mContext.getPackageName() + "/" + listData.get(position);
        Log.i("zxl", "initLocalVideo -- " + path);
        videoView.setVideoURI(Uri.parse(path));
        videoView.requestFocus();
        // start may be called before preparation ends, and VideoView then begins playback once the
        // player is ready.
        videoView.start();
    }

    private void initNetVideo(final VideoView videoView) {
        MediaController mediaController = new MediaController(mContext);
        videoView.setMediaController(mediaController);
        String path = "https://flv2.bn.netease.com/videolib1/1811/26/OqJAZ893T/HD/OqJAZ893T-mobile.mp4";
        videoView.setVideoPath(path);
        videoView.start();
    }

}
