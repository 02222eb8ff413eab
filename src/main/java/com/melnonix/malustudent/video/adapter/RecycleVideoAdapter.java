/*
 * Shows a list of video covers, loading each record's cover URL into the row image with Glide, and
 * reports taps to an optional listener by adapter position. Each holder gets the listener when the
 * holder is created.
 */
package com.melnonix.malustudent.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.video.ShortVideoBean;

import java.util.List;

public class RecycleVideoAdapter extends RecyclerView.Adapter<RecycleVideoAdapter.MyViewHolder> {

    /**
     * The caller's list is kept, not copied, so any change to it must be followed by a notify call
     * before the next layout.
     */
    List<ShortVideoBean.DataBean.RecordsBean> mData;
    private Context mContext;
    private OnItemClickListener itemClickListener;

    public RecycleVideoAdapter(Context context, List<ShortVideoBean.DataBean.RecordsBean> mData) {
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_video_item, viewGroup, false);
        // The listener is captured here, so one set after holders exist reaches only holders
        // created later; set it before the list is first laid out.
        return new MyViewHolder(view,itemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        // 加载封面
        Glide
                .with(mContext)
                .load(mData.get(i).getCoverUrl()) // 封面地址
                .into(viewHolder.imageVideo);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_video)
        RoundedImageView imageVideo;
        private OnItemClickListener itemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = onItemClickListener;
            itemView.setOnClickListener(v -> onClick(v));
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
                // removed, and that value is passed on unchanged.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }

    // 点击回调的接口
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
