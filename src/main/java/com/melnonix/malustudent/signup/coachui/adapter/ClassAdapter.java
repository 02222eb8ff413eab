/*
 * Shows class-type entries in a RecyclerView, one class_model_item row per ClassTypeBean.DataBean,
 * and reports taps to a listener. The adapter keeps the caller's list and reads it by position on
 * every bind, so changes to that list must be followed by the usual notify calls. Each ViewHolder
 * gets the listener that is set when the holder is created. A tap on the sign-up text reports
 * PRACTISE, a tap anywhere else on the row reports ITEM, and both pass the adapter position.
 */
package com.melnonix.malustudent.signup.coachui.adapter;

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

    private Context mContext;
    private OnItemClickListener itemClickListener;
    /**
     * The caller's list is stored rather than copied, so later edits by the caller are seen here;
     * a null list fails in getItemCount.
     */
    private List<ClassTypeBean.DataBean> arrayList;


    public ClassAdapter(Context context, List<ClassTypeBean.DataBean> arrayList) {
        this.mContext = context;
        this.arrayList = arrayList;

    }

    /**
     * onCreateViewHolder copies the listener into each new holder, so holders created before this
     * call keep the old listener. Set the listener before the list is first laid out.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ClassAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View viewHolder = LayoutInflater.from(mContext).inflate(R.layout.class_model_item, parent, false);
        return new ViewHolder(viewHolder, itemClickListener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.textClassModel.setText(arrayList.get(position).getQuasiDrivingType());
        holder.textClassName.setText(arrayList.get(position).getName());
        holder.textClassPrice.setText(String.format(mContext.getString(R.string.chinese_yuan), arrayList.get(position).getTotalFee()));
        // A null introduction is replaced by an empty string, so the format never receives null.
        holder.textIntroduction.setText(String.format(mContext.getString(R.string.package_introduction), arrayList.get(position).getIntroduction() == null ? "" : arrayList.get(position).getIntroduction()));
        holder.textCampusName.setText(arrayList.get(position).getCampusName());
        // The label depends on PrefsUtil.getIsEnroll for the context and not on the row, so every
        // row shows the same label: the first when the value is 0 and the second for any other
        // value.
        holder.textSingup.setText(PrefsUtil.getIsEnroll(mContext)==0?"报名":"已报名");
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener itemClickListener;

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

        ViewHolder(View view, OnItemClickListener itemClickListener) {
            super(view);
            ButterKnife.bind(this, view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);
            // The row and the sign-up text share one onClick, and the clicked view's id decides
            // which case runs.
            textSingup.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are ignored when no listener is set. getAdapterPosition may be NO_POSITION (-1)
            // while a removal or data change is waiting for layout, and that value is passed on as
            // is.
            if (itemClickListener != null) {
                switch (v.getId()) {
                    case R.id.text_singup:
                        Log.i("dbg", "33333");
                        itemClickListener.onItemClick(v, ViewName.PRACTISE, getAdapterPosition());
                        break;
                    default:
                        Log.i("dbg", "11111");
                        itemClickListener.onItemClick(v, ViewName.ITEM, getAdapterPosition());

                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View view);
    }

    /**
     * ITEM is reported for a tap on the row body and PRACTISE for a tap on the sign-up text.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }

}
