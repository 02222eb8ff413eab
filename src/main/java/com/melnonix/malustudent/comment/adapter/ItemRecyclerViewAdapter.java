/*
 * Shows a list of image URLs with Glide and reports taps by adapter position. Each holder sets its
 * click listener once, in its constructor. That listener reads the adapter's itemClickListener at
 * click time, so setOnItemClickListener still works after the holders exist.
 */
package com.melnonix.malustudent.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;

import java.util.List;

/**
 * 评论里的图片，点击某张时回调其位置
 */
public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> mData;
    private OnItemClickListener itemClickListener;

    public ItemRecyclerViewAdapter(Context context, List<String> mData) {
        mContext = context;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The placeholder shows while the image loads. No crop is applied here, unlike
        // GridImageAdapter.
        Glide.with(mContext).load(mData.get(position)).placeholder(R.mipmap.default_image).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder is
                    // being removed or before layout, and the listener receives that value
                    // unchanged.
                    itemClickListener.onClick(getAdapterPosition());
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }
}
