/*
 * Shows each content item of an order as a list row with a description, a name and a formatted
 * price, and reports row taps to a listener. Each holder copies the listener reference when
 * onCreateViewHolder builds it, so the listener must be set before rows are created; a listener
 * set later reaches only holders made afterwards. The adapter reads the caller's list directly, so
 * getItemCount and binding follow whatever that list holds.
 */
package com.melnonix.malustudent.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.myorder.bean.MyOrderBean;

import java.util.List;

public class MyOrderContentsAdapter extends RecyclerView.Adapter<MyOrderContentsAdapter.ViewHolder> {
    private Context mContext;
    private List<MyOrderBean.DataBean.RecordsBean.ContentsBean> arrayList;
    private OnItemClickListener itemClickListener;

    public enum ViewName {
        ITEM, PRACTISE
    }

    public interface OnItemClickListener {

        /**
         * position is the adapter position of the row at the moment it was tapped.
         */
        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View view);
    }

    public MyOrderContentsAdapter(Context mContext, List<MyOrderBean.DataBean.RecordsBean.ContentsBean> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.myorder_layout_contents_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, itemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textName.setText(arrayList.get(position).getDescription());
        holder.textInfo.setText(arrayList.get(position).getName());
        // The chinese_yuan string resource is used as a format pattern with the price as its
        // single argument, so the pattern needs a placeholder that accepts the price's type.
        holder.textFee.setText(String.format(mContext.getString(R.string.chinese_yuan), arrayList.get(position).getPrice()));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_info)
        TextView textInfo;
        @BindView(R.id.text_fee)
        TextView textFee;
        private OnItemClickListener itemClickListener;

        ViewHolder(View view, OnItemClickListener itemClickListener) {
            super(view);
            // Binding fills textName, textInfo and textFee before any onBindViewHolder call uses
            // them.
            ButterKnife.bind(this, view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                Log.i("zxl", "11111");
                // The position is read with getAdapterPosition at tap time, so it reflects moves
                // made after binding. It can be RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                itemClickListener.onItemClick(view, ViewName.ITEM, getAdapterPosition());
            }
        }
    }
}
