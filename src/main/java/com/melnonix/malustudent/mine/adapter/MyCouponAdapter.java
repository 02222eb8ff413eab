/*
 * Lists coupon providers, each row with an image, a name and a nested list of that provider's
 * coupons shown by MyCouponChildAdapter. Tapping a child view whose id is text_to_use opens
 * SchoolDetailsActivity with the provider id under "open_activity"; other child clicks are only
 * logged. Row taps go to the outer listener by adapter position. Each ViewHolder copies that
 * listener when it is created.
 */
package com.melnonix.malustudent.mine.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.MyCouponBean;
import com.melnonix.malustudent.signup.shoolui.SchoolDetailsActivity;
import com.melnonix.malustudent.view.SpacesItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyCouponAdapter extends RecyclerView.Adapter<MyCouponAdapter.ViewHolder> {
    private List<MyCouponBean.DataBean > mData;
    private Context mContxet;
    private OnItemClickListener itemClickListener;
    public MyCouponAdapter(Context mContxet, List<MyCouponBean.DataBean > mData) {
        this.mContxet=mContxet;
        this.mData=mData;
        // mData.size() runs in the constructor, so a null list fails at construction.
        Log.i("zxl","MyCouponAdapter -- " + mData.size());
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContxet).inflate(R.layout.mycoupon_layout_item,parent,false);
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int mPosition) {
        Glide.with(mContxet).load(mData.get(mPosition).getShowImage()).into( holder.circleImage);

        holder.textSchoolName.setText(mData.get(mPosition).getName());
        // A new layout manager and child adapter are set on every bind, so a recycled row shows
        // only the current provider's coupons.
        holder.recyclerMycoupon.setLayoutManager(new LinearLayoutManager(mContxet));
        // recycled holders already carry the spacing decoration
        if (holder.recyclerMycoupon.getItemDecorationCount() == 0) {
            holder.recyclerMycoupon.addItemDecoration(new SpacesItemDecoration(15));
        }
        MyCouponChildAdapter childAdapter = new MyCouponChildAdapter(mContxet, mData.get(mPosition).getCouponDTO());

        holder.recyclerMycoupon.setAdapter(childAdapter);
        // The child listener is replaced on each bind and captures mPosition, the position at bind
        // time, so a tap uses the provider of that position.
        childAdapter.setOnItemClickListener(new MyCouponChildAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, MyCouponChildAdapter.ViewName viewName, int position) {

                // Only the clicked view's id decides the action; viewName and the child position
                // are not read.
                switch (view.getId()){
                    case R.id.text_to_use:
                        Bundle bundle = new Bundle();
                        // The provider id travels under the key "open_activity" for
                        // SchoolDetailsActivity to read.
                        bundle.putInt("open_activity",mData.get(mPosition).getProviderIdId());
                        Log.i("zxl","getId() -- " + mData.get(mPosition).getProviderIdId());
                        IntentUtil.get().goActivity(mContxet, SchoolDetailsActivity.class,bundle);
                        break;
                    default:
                        Log.i("zxl","11111");
                        break;
                }
            }
            @Override
            public void onItemLongClick(View view) {

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemClickListener;
        @BindView(R.id.circleImage)
        CircleImageView circleImage;
        @BindView(R.id.text_school_name)
        TextView textSchoolName;
        @BindView(R.id.recycler_mycoupon)
        RecyclerView recyclerMycoupon;
        ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            itemClickListener = listener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's position is
            // not known, so the listener can receive -1.
            if (itemClickListener != null) {
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }

    }
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
