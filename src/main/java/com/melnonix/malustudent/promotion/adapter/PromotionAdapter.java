/*
 * Shows a list of poster images in a RecyclerView and loads each item's value as an image address
 * through Glide. A tap is reported as the tapped position to one optional listener.
 */
package com.melnonix.malustudent.promotion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.DictCodeBean;

import java.util.List;

/**
 * 推广海报列表，每项的 value 为海报图片地址
 */
public class PromotionAdapter extends RecyclerView.Adapter<PromotionAdapter.MyViewHolder> {
    private Context mContext;
    private List<DictCodeBean.DataBeanX.DataBean> mData;
    private OnItemClickListener itemClickListener;

    public PromotionAdapter(Context context, List<DictCodeBean.DataBeanX.DataBean> mData) {
        mContext = context;
        // Keeps the caller's list itself, so later changes to that list need a notify call on this
        // adapter before they show.
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.promotion_poster_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The placeholder shows until the image loads, and Glide ties the request to mContext's
        // lifecycle.
        Glide.with(mContext).load(mData.get(position).getValue()).placeholder(R.mipmap.default_image).into(holder.imagePoster);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imagePoster;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imagePoster = itemView.findViewById(R.id.image_poster);
            // The listener is read at click time, so it can be set after the holders exist.
            // getAdapterPosition may return NO_POSITION (-1) if the item was just removed.
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.OnItemClick(getAdapterPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
