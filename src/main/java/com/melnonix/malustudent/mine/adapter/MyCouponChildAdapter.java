/*
 * Shows a list of coupons in a RecyclerView, one row per CouponDTOBean from the list passed in.
 * onCreateViewHolder inflates a row and hands the current listener to a ViewHolder, whose
 * constructor binds the views and records the action label's starting text and background.
 * onBindViewHolder first restores those starting values, then overrides them from the coupon's
 * expiry and used flags and fills in the amount, threshold and end date. Taps on the row or on the
 * action label reach the listener as ITEM or PRACTISE, with the adapter position.
 */
package com.melnonix.malustudent.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.MyCouponBean;

import java.util.List;

public class MyCouponChildAdapter extends RecyclerView.Adapter<MyCouponChildAdapter.ViewHolder> {

    private Context mContxet;
    private List<MyCouponBean.DataBean.CouponDTOBean> mData;
    private OnItemClickListener itemClickListener;

    public MyCouponChildAdapter(Context context, List<MyCouponBean.DataBean.CouponDTOBean> mData){
        this.mContxet=context;
        this.mData=mData;

    }

    /**
     * Each ViewHolder copies the listener in its constructor, so only holders created after this
     * call get the new one.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContxet).inflate(R.layout.mycoupon_layout_item2, parent, false);
        ViewHolder viewHolder =new ViewHolder(view,itemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCouponChildAdapter.ViewHolder holder, int position) {
        // A recycled holder may still show the expired or used text and transparent background
        // from an earlier row, so the label is first reset to the values captured when the holder
        // was built; newDrawable gives each bind its own drawable instance from the saved state.
        holder.textToUse.setText(holder.defaultActionText);
        holder.textToUse.setBackground(holder.defaultActionBackground == null ? null
                : holder.defaultActionBackground.newDrawable(mContxet.getResources()));
        // isExpire 1 shows the maturity image; 2 hides it and turns the label into the expired
        // text on a transparent background; any other value just hides the image.
        if (mData.get(position).getIsExpire()==1){
            holder.imageMaturity.setVisibility(View.VISIBLE);
        }else if (mData.get(position).getIsExpire()==2){
            holder.imageMaturity.setVisibility(View.GONE);
            holder.textToUse.setText(mContxet.getString(R.string.expired));
            holder.textToUse.setBackgroundColor(mContxet.getColor(R.color.transparent));
        }else {
            holder.imageMaturity.setVisibility(View.GONE);
        }
        // Amounts are cast to int before formatting, so a fractional value such as 9.9 would
        // appear as 9.
        holder.textUseOverYuan.setText(String.format(mContxet.getString(R.string.full_yuan_use),(int)mData.get(position).getLowestExpense()));
        holder.textValidPeriod.setText(String.format(mContxet.getString(R.string.valid_period), mData.get(position).getUseEndDate()));
        // This runs after the expiry check, so a used coupon wins: with isExpire 2 and isUsed 1,
        // the label ends as the used text and the image stays hidden.
        if (mData.get(position).getIsUsed()==1){
            holder.imageMaturity.setVisibility(View.GONE);
            holder.textToUse.setText(mContxet.getString(R.string.has_been_used));
            holder.textToUse.setBackgroundColor(mContxet.getColor(R.color.transparent));
        }

        holder.textMycouponYuan.setText(String.format(mContxet.getString(R.string.mycoupon_yuan),(int)mData.get(position).getMoney()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    public enum ViewName {
        ITEM, PRACTISE
    }
    public interface OnItemClickListener {

        /**
         * postion is getAdapterPosition() at tap time, which is RecyclerView.NO_POSITION (-1) if
         * the holder is no longer tied to an item.
         */
        void onItemClick(View view, ViewName viewName, int postion);

        void onItemLongClick(View view);
    }

    //获取自定义视图
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_maturity)
        ImageView imageMaturity;
        @BindView(R.id.text_use_over_yuan)
        TextView textUseOverYuan;
        @BindView(R.id.text_valid_period)
        TextView textValidPeriod;
        @BindView(R.id.text_mycoupon_yuan)
        TextView textMycouponYuan;
        @BindView(R.id.text_to_use)
        TextView textToUse;
        private OnItemClickListener itemClickListener;
        private CharSequence defaultActionText;
        private Drawable.ConstantState defaultActionBackground;

        ViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultActionText = textToUse.getText();
            Drawable background = textToUse.getBackground();
            defaultActionBackground = background == null ? null : background.getConstantState();
            this.itemClickListener=itemClickListener;
            // The row and the label share this handler; a tap on the label is delivered by the
            // label itself, so it is reported as PRACTISE rather than ITEM.
            itemView.setOnClickListener(this);
            textToUse.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (itemClickListener != null) {

                switch (view.getId()) {

                    case R.id.text_to_use:
                        Log.i("zxl","33333");
                        itemClickListener.onItemClick(view, ViewName.PRACTISE, getAdapterPosition());
                        break;
                    default:
                        Log.i("zxl","11111");
                        itemClickListener.onItemClick(view, ViewName.ITEM, getAdapterPosition());
                        break;
                }

            }

        }
    }
}
