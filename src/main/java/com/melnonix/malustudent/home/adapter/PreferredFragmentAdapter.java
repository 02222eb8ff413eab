/*
 * Shows class combo cards from a list of PreferredClassTypeBean.DataBean.CombosBean, inflated from
 * preferred_item. Each card has a Glide-loaded poster, the name, a formatted price and the school
 * name. The adapter holds the caller's list by reference. Taps are reported by adapter position to
 * a listener that each holder copies when it is created.
 */
package com.melnonix.malustudent.home.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.home.bean.PreferredClassTypeBean;

import java.util.List;

public class PreferredFragmentAdapter extends RecyclerView.Adapter<PreferredFragmentAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Shared with the caller; getItemCount reads its size directly, so the list must not be null.
     */
    List<PreferredClassTypeBean.DataBean.CombosBean> mData;
    private PreferredFragmentAdapter.OnItemClickListener itemClickListener;

    public PreferredFragmentAdapter(Context mContext, List<PreferredClassTypeBean.DataBean.CombosBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.preferred_item, parent, false);
        // Holders keep the listener current at this moment; setOnItemClickListener called later
        // does not reach rows already created.
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Logs the poster URL on every bind, including when it is null.
        Log.i("zxl", "onBindViewHolder -- " + mData.get(position).getPosterUrl());
        // Glide loads only a non-null poster URL; otherwise the card's image is cleared.
        if (mData.get(position).getPosterUrl() != null) {
            Glide.with(mContext).load(mData.get(position).getPosterUrl())
                    .into(holder.imageClass);
        } else {
            // Clearing through Glide cancels any load still pending from this recycled holder's
            // earlier item, so an old poster cannot arrive late over this row.
            // setImageDrawable(null) then blanks what is already shown.
            Glide.with(mContext).clear(holder.imageClass);
            holder.imageClass.setImageDrawable(null);
        }
        holder.textClassName.setText(mData.get(position).getName());
        // The price fills the format specifier of the chinese_yuan string resource, so the two
        // must agree in type or String.format throws.
        holder.textPrice.setText(String.format(mContext.getString(R.string.chinese_yuan), mData.get(position).getPrice()));
        holder.textSchool.setText(mData.get(position).getSchoolName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_class)
        ImageView imageClass;
        @BindView(R.id.text_className)
        TextView textClassName;
        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.text_school)
        TextView textSchool;
        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View view, OnItemClickListener itemClickListener) {
            super(view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // The position can be NO_POSITION (-1) if the row is tapped while its position is
                // pending.
                itemClickListener.OnItemClick(this.getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(PreferredFragmentAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
