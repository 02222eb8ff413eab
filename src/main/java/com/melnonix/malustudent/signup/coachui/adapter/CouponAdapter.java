/*
 * Lists coupons in a RecyclerView, one coupon_item row per CouponBean.DataBean. Each row shows the
 * title, a money amount and an end date, plus either a get-now button or a received mark. The
 * received state is read from each item's isGetCoupon flag, and setDefSelect can set that flag to
 * 1 and redraw. Taps on a row or on its get-now button go to a listener with the kind of view
 * tapped, the adapter position and whether that coupon was flagged received at the moment of the
 * tap.
 */
package com.melnonix.malustudent.signup.coachui.adapter;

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

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.bean.CouponBean;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.ViewHolder> {

    private Context mContext;
    private OnItemClickListener itemClickListener;
    private List<CouponBean.DataBean> arrayList;
    private int mSelectedIndex =-1;
    /**
     * Shared by all holders. onBindViewHolder sets it to true when it binds a received coupon and
     * never resets it, while onClick overwrites it from the clicked item before use, so the
     * listener only ever receives the value computed in onClick.
     */
    private boolean isGetCoupon=false;


    public CouponAdapter(Context context, List<CouponBean.DataBean> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;

    }

    /**
     * Writes flag 1 into the caller's list item and redraws every row, so that row shows the
     * received mark on its next bind. The position must be in 0..size-1, or List.get throws.
     */
    public void setDefSelect(int position) {
        this.arrayList.get(position).setIsGetCoupon(1);
        this.mSelectedIndex = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public CouponAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(mContext).inflate(R.layout.coupon_item, parent, false);
        return new ViewHolder(viewHolder, itemClickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.textName.setText(arrayList.get(position).getTitle());
        // The cast drops any fraction before formatting, truncating toward zero: a money value of
        // 49.9 is shown as 49.
        holder.textFullYuanUse.setText(String.format(mContext.getString(R.string.full_yuan_use), (int)arrayList.get(position).getMoney()));
        holder.textValidPeriod.setText(String.format(mContext.getString(R.string.valid_period), arrayList.get(position).getUseEndDate()));
        // 1: already received, show the received mark instead of the "get now" button
        if (arrayList.get(position).getIsGetCoupon() == 1) {
            isGetCoupon=true;
            holder.textReceived.setVisibility(View.VISIBLE);
            holder.imageReceived.setVisibility(View.VISIBLE);
            holder.textGetNow.setVisibility(View.GONE);
        }else{
            holder.textReceived.setVisibility(View.GONE);
            holder.imageReceived.setVisibility(View.GONE);
            holder.textGetNow.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener itemClickListener;

        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_full_yuan_use)
        TextView textFullYuanUse;
        @BindView(R.id.text_valid_period)
        TextView textValidPeriod;
        @BindView(R.id.text_get_now)
        RoundTextView textGetNow;
        @BindView(R.id.text_received)
        TextView textReceived;
        @BindView(R.id.image_received)
        ImageView imageReceived;

        ViewHolder(View view, OnItemClickListener itemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);
            // The button and the rest of the row share one onClick, and the clicked view's id
            // picks the ViewName.
            textGetNow.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                int pos = getAdapterPosition();
                // When the holder has no position (NO_POSITION, -1), the flag becomes false
                // without touching the list; otherwise it mirrors the clicked coupon. For example,
                // a tap on row 2 whose item has flag 1 sends true.
                isGetCoupon = pos != RecyclerView.NO_POSITION && arrayList.get(pos).getIsGetCoupon() == 1;
                switch (v.getId()) {
                    case R.id.text_get_now:
                        Log.i("dbg", "33333");
                        // The last argument is the adapter-level isGetCoupon value at click time,
                        // refreshed from the clicked coupon just above.
                        itemClickListener.onItemClick(v, ViewName.PRACTISE, getAdapterPosition(),isGetCoupon);
                        break;
                    default:
                        Log.i("dbg", "11111");
                        // A tap anywhere except the get-now button reports ITEM with the same flag
                        // value.
                        itemClickListener.onItemClick(v, ViewName.ITEM, getAdapterPosition(),isGetCoupon);

                }
            }
        }
    }

    public interface OnItemClickListener {
        /**
         * isgetitem is true only if the coupon at position had flag 1 when it was tapped.
         */
        void onItemClick(View view, ViewName viewName, int position,boolean isgetitem);
        void onItemLongClick(View view);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

}
