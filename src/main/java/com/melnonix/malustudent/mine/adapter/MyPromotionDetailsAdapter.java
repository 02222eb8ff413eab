/*
 * Lists promotion records, each row showing an avatar loaded through Glide, a student name, a
 * referral time and a referral fee, and forwards row taps to a listener as positions. The listener
 * is copied into each holder when the holder is created, so it must be set before the RecyclerView
 * builds rows. Binding reads straight from the list given to the constructor.
 */
package com.melnonix.malustudent.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.CouponBean;
import com.melnonix.malustudent.mine.bean.PromotionDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class MyPromotionDetailsAdapter extends RecyclerView.Adapter<MyPromotionDetailsAdapter.ViewHolder> {
    private Context mContxet;
    private List<PromotionDetailsBean.DataBean.RecordsBean> mData;
    private ArrayList<CouponBean> couponBeans = new ArrayList<>();

    public MyPromotionDetailsAdapter(Context mContxet, List<PromotionDetailsBean.DataBean.RecordsBean> mData) {
        this.mContxet = mContxet;
        this.mData = mData;
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContxet).inflate(R.layout.mypromotion_details_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, itemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide shows the default mipmap while the avatar loads and also when the load fails, so
        // the row always has a picture.
        Glide.with(mContxet).load(mData.get(position).getAvatar())
                .error(R.mipmap.morenph)
                .placeholder(R.mipmap.morenph)
                .into(holder.roundImageView);
        holder.textName.setText(mData.get(position).getStudentName());
        holder.textTime.setText(mData.get(position).getReferrerTime());
        // The fee is shown exactly as the record gives it, with no currency pattern applied.
        holder.textFee.setText(mData.get(position).getReferrerFee());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_fee)
        TextView textFee;
        @BindView(R.id.round_image_view)
        RoundedImageView roundImageView;
        private OnItemClickListener itemClickListener;

        ViewHolder(View view, OnItemClickListener itemClickListener) {
            super(view);
            this.itemClickListener = itemClickListener;
            // The click listener is attached before ButterKnife.bind. The order does not matter
            // here because onClick uses only the position, not the bound views.
            view.setOnClickListener(this::onClick);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // The position comes from getAdapterPosition at tap time and may be
                // RecyclerView.NO_POSITION while the row is being removed.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
}
