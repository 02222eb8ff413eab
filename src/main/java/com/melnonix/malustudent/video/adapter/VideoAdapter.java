/*
 * Shows one short video per item. Binding sets up the player with the record's URL, fills in the
 * title and description, loads the cover into the player's thumbnail and makes a tap toggle
 * playback. When a holder's view is attached, the adapter reports its position to the listener and
 * starts the player, so playback follows whichever item RecyclerView attaches.
 */
package com.melnonix.malustudent.video.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.video.ShortVideoBean;
import com.melnonix.malustudent.video.widget.MyVideoPlayer;

import java.util.List;

/**
 * 短视频列表
 * ClassName: VideoAdapter
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {

    /**
     * Held by reference from the constructor, and the adapter never copies or changes it.
     */
    List<ShortVideoBean.DataBean.RecordsBean> listData;
    private Context mContext;
    /**
     * Called from onViewAttachedToWindow, and null until setOnItemClickListener is called.
     */
    private OnPostionListener postionListener;

    public VideoAdapter(Context context, List<ShortVideoBean.DataBean.RecordsBean> listData) {
        this.mContext = context;
        this.listData = listData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.short_video_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Binds the item's data. Reporting the position to the listener and starting playback happen
     * when the item is attached to the window; the listener is called without a null check, so it
     * must be set before items attach. Reattaching on scroll restarts the video.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // String url, String title, int position
        holder.mpVideo.setUp(listData.get(position).getUrl(),"第"+position+"个视频",0);
        // The title gets an "@ " prefix, so a title of Campus is shown as "@ Campus".
        holder.textTitle.setText("@ "+listData.get(position).getTitle());
        holder.textInfo.setText(listData.get(position).getDescription());
        // Raising both text views keeps them drawn on top of the video player in the item layout.
        holder.textTitle.bringToFront();        // title置顶
        holder.textInfo.bringToFront();         // 内容置顶
        Log.i("VideoAdapter",listData.get(position).getTitle()+"       "+listData.get(position).getDescription());

        // 点击切换播放/暂停
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A static call, so it does not use this holder's mpVideo directly.
                MyVideoPlayer.goOnPlayOnPause();
            }
        });

        // 加载封面
        Glide
                .with(mContext)
                .load(listData.get(position).getCoverUrl()) // 封面地址
                .into(holder.mpVideo.thumbImageView);
    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getAdapterPosition();
        // A holder attached while its item is waiting to be removed has no adapter position, and
        // returning here skips both the callback and autoplay.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        // 回调当前绑定的位置
        postionListener.OnItemClick(position);

        // 直接开始自动播放
        holder.mpVideo.startVideo();
    }

    @Override
    public int getItemCount() {
        // The size of the shared list, so it changes as soon as the caller's list does.
        return listData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_info)
        TextView textInfo;
        @BindView(R.id.mp_video)
        public MyVideoPlayer mpVideo;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPostionListener{
        void OnItemClick(int positon);
    }

    // 设置接口
    public void setOnItemClickListener(OnPostionListener postionListener){
        this.postionListener = postionListener;
    }
}
