/*
 * Binds ShortVideoBean.RecordsBean items to rows, each with a MyVideoPlayer, a title, a
 * description, and praise and comment counts. Rows are inflated in onCreateViewHolder, filled in
 * onBindViewHolder, and started in onViewAttachedToWindow. The isRefresh flag, read by both bind
 * and attach, decides whether the player is set up and started. setOnItemClickListener must be
 * called before the first bind, because onBindViewHolder calls the listener directly. The list is
 * kept by reference, so changes the caller makes appear after a notify call.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.melnonix.common.custom.MyVideoPlayer;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.event.VideoEvent;
import com.melnonix.malustudent.model.ShortVideoBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter for a short-video list. Each bind sets up the player, and each attach starts it,
 * unless isRefresh is true. Taps on the praise, comment and tvFx views are posted as VideoEvent.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {

    /**
     * Read by position in every bind and by getItemCount, so it must not be null.
     */
    List<ShortVideoBean.RecordsBean> listData;
    private Context mContext;
    private OnPostionListener postionListener;

    public boolean isRefresh() {
        return isRefresh;
    }

    /**
     * Redraws all rows at once. The value then holds for every later bind and attach, including
     * rows scrolled into view, which get no setUp or startVideo until it is set back to false.
     */
    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
        notifyDataSetChanged();
    }

    private boolean isRefresh = false;
    public VideoAdapter(Context mContext, List<ShortVideoBean.RecordsBean>  listData) {
        this.mContext = mContext;
        this.listData = listData;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.short_video_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Skipping setUp here, and startVideo on attach, keeps the current playback from
        // restarting when only counts or praise state change.
        if(!isRefresh){
            // Sets the player to the item URL in normal screen mode, with a title built from the
            // position; position 2 gives "第2个视频".
            holder.mpVideo.setUp(listData.get(position).getUrl(),"第"+position+"个视频",Jzvd.SCREEN_NORMAL);
        }
        holder.textTitle.setText("@ "+listData.get(position).getTitle());
        holder.textInfo.setText(listData.get(position).getDescription());
        // bringToFront raises each text view to the top of its parent's drawing order, so it stays
        // visible over the player.
        holder.textTitle.bringToFront();
        holder.textInfo.bringToFront();
        Log.i("zxl",listData.get(position).getTitle()+"       "+listData.get(position).getDescription());

        // Runs on every bind, including rebinds after setRefresh and binds of rows not yet on
        // screen, so the listener gets more than one call per position.
        postionListener.OnItemClick(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // goOnPlayOnPause is called on the player class, not on this holder's player, so
                // any tap on the row goes through that static method.
                MyVideoPlayer.goOnPlayOnPause();
            }
        });



        // The cover goes into the player's thumbImageView, which is the image the row shows before
        // playback.
        Glide.with(mContext)
                .load(listData.get(position).getCoverUrl())
                .into(holder.mpVideo.thumbImageView);
        Log.e("TAG", "position: "+listData.size());
        Log.e("TAG", "getCommentCount: "+listData.get(position).getCommentCount());
        // A null isPraise counts as not praised, and only the value 1 picks the video_zans icon;
        // both branches set an icon, so a recycled row never keeps the previous item's icon.
        if (listData.get(position).getIsPraise() != null){
            if (listData.get(position).getIsPraise().intValue()==1){
                holder.ivZan.setImageResource(R.mipmap.video_zans);
            }else{
                holder.ivZan.setImageResource(R.mipmap.video_zan);
            }
        }else{
            holder.ivZan.setImageResource(R.mipmap.video_zan);
        }
        holder.tvZan.setText(String.valueOf(listData.get(position).getPraiseCount()));
        holder.tvPl.setText(String.valueOf(listData.get(position).getCommentCount()));

        holder.ivZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each event carries the position from this bind, which matches the list only
                // until the list changes without a notify call.
                EventBus.getDefault().post(new VideoEvent(position,1));
            }
        });

        holder.tvPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new VideoEvent(position,2));
            }
        });
        holder.tvFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new VideoEvent(position,3));
            }
        });
    }

    /** Starts a row's player once it is on screen, not when it is bound ahead of a scroll. */
    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!isRefresh) {
            // Runs on each attach, so a row that scrolls out and back in is started again.
            holder.mpVideo.startVideo();
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor. mpVideo is public, so code outside
     * the adapter can reach a holder's player.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mp_video)
        public MyVideoPlayer mpVideo;
        @BindView(R.id.tv_zan)
        TextView tvZan;
        @BindView(R.id.tv_pl)
        TextView tvPl;
        @BindView(R.id.tv_fx)
        TextView tvFx;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_info)
        TextView textInfo;
        @BindView(R.id.iv_zan)
        ImageView ivZan;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

    }

    /**
     * Receives the position of every row that onBindViewHolder binds, not only rows that are
     * tapped.
     */
    public interface OnPostionListener {
         void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnPostionListener postionListener) {
        this.postionListener = postionListener;
    }
}
