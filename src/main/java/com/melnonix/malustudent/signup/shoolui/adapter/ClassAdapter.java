/*
 * Shows one card per class-type entry in a RecyclerView and reports taps on a card or on its
 * sign-up label to a listener. onCreateViewHolder passes the listener that is set at that moment
 * into each new holder. Holders created before setOnItemClickListener is called keep a null
 * listener and ignore taps.
 */
package com.melnonix.malustudent.signup.shoolui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.signup.bean.ClassTypeBean;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ViewHolder> {
    /**
     * This is the same list object the caller passed in. getItemCount reads its size on every
     * call, and the adapter never copies or resizes it.
     */
    private List<ClassTypeBean.DataBean> arrayList;
    private Context mContext;
    private OnItemClickListener itemClickListener;


    public ClassAdapter(Context mContext, List<ClassTypeBean.DataBean> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.class_model_item, parent, false);
        // The holder keeps this listener for its whole life, so a later setOnItemClickListener
        // does not reach holders that already exist.
        return (new ViewHolder(view, itemClickListener));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.textClassModel.setText(arrayList.get(position).getQuasiDrivingType());
        holder.textClassName.setText(arrayList.get(position).getClassTypeName());

        // getTotalFee() is formatted into the chinese_yuan resource, so that resource's format
        // specifier must match the fee's type or String.format throws.
        holder.textClassPrice.setText(String.format(mContext.getString(R.string.chinese_yuan),
                arrayList.get(position).getTotalFee()));


        // String.format would render a null argument as the text "null", so a fixed literal stands
        // in when there is no introduction.
        if (arrayList.get(position).getIntroduction() != null) {
            holder.textIntroduction.setText(String.format(mContext.getString(R.string.package_introduction),
                    arrayList.get(position).getIntroduction()));

        } else {
            holder.textIntroduction.setText(String.format(mContext.getString(R.string.package_introduction),
                   "无"));
        }

        holder.textCampusName.setText(arrayList.get(position).getCampusName());

        // setText(null) leaves the label blank, so it is also set to GONE so that an empty line
        // takes no space.
        if (arrayList.get(position).getCampusName() != null) {
            holder.textCampusName.setVisibility(View.VISIBLE);
        } else {
            holder.textCampusName.setVisibility(View.GONE);
        }

        // Every row gets the same label, read from preferences on each bind: one literal when
        // getIsEnroll returns 0 and the other for any other value, such as 1.
        holder.textSingup.setText(PrefsUtil.getIsEnroll(mContext) == 0 ? "报名" : "已报名");
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_class_model)
        TextView textClassModel;
        @BindView(R.id.text_class_name)
        TextView textClassName;
        @BindView(R.id.text_class_price)
        TextView textClassPrice;
        @BindView(R.id.text_singup)
        TextView textSingup;
        @BindView(R.id.text_introduction)
        TextView textIntroduction;
        @BindView(R.id.text_campusName)
        TextView textCampusName;

        private OnItemClickListener itemClickListener;

        ViewHolder(View view, OnItemClickListener itemClickListener) {
            super(view);
            ButterKnife.bind(this, view);

            this.itemClickListener = itemClickListener;

            // The whole row and text_singup each get their own click listener, so a tap on the
            // label is delivered with the label's view and not the row's.
            view.setOnClickListener(this);
            textSingup.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // With a null listener every tap is dropped silently.
            if (itemClickListener != null) {
                // The branch is chosen by the id of the tapped view, which separates the sign-up
                // label from the rest of the row.
                if (view.getId() == R.id.text_singup) {
                    Log.i("zxl", "33333");
                    // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) if the row was
                    // removed and layout has not run yet, so the listener must check for it before
                    // indexing.
                    itemClickListener.onItemClick(view, ViewName.PRACTISE, getAdapterPosition());
                } else {
                    Log.i("zxl", "11111");
                    itemClickListener.onItemClick(view,ViewName.PRACTISE, getAdapterPosition());
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemLongClick(View view);

        void onItemClick(View view, ViewName viewName, int position);

    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }
}
