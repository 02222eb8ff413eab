/*
 * Shows a list of road records in a RecyclerView, one row per record, filling the name, notice,
 * price and a car-model label from string resources. Each row holder binds its views through
 * ButterKnife. It sends taps on the whole row or on the "learn more" text to a single listener,
 * tagged ITEM or PRACTISE. onCreateViewHolder hands each new holder the listener held at that
 * moment, so the listener should be set before rows are created.
 */
package com.melnonix.malustudent.signup.coachui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.bean.RoadBean;

import java.util.List;

/**
 * 路况模板
 * */
public class RoadAdapter extends RecyclerView.Adapter<RoadAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list.
     */
    private List<RoadBean.DataBean. RecordsBean> arrayList;
    private Context mContext;
    private OnItemClickListener itemClickListener;

    public RoadAdapter(Context context, List<RoadBean.DataBean. RecordsBean>  arrayList) {
        mContext = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.road_practice_model_item,parent,false);
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textRoadModel.setText(arrayList.get(position).getName());
        // The car-model line always receives the same literal argument, not a value taken from the
        // record.
        holder.textCarmodel.setText(String.format(mContext.getString(R.string.model_car),"车型"));
        holder.textNotice.setText(String.format(mContext.getString(R.string.notice), arrayList.get(position).getPurchaseNotes()));
        // The price goes through Double.valueOf so the chinese_yuan format string receives a
        // Double value.
        holder.textPrice.setText(String.format(mContext.getString(R.string.chinese_yuan),Double.valueOf(arrayList.get(position).getPrice())));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Holds one row's views and routes its clicks, keeping its own copy of the listener given at
     * creation.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.text_road_model)
        TextView textRoadModel;
        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.text_carmodel)
        TextView textCarmodel;
        @BindView(R.id.text_notice)
        TextView textNotice;
        @BindView(R.id.text_learn_more)
        TextView textLearnMore;

        private OnItemClickListener itemClickListener;
        public ViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            // Both the "learn more" text and the whole row call the same onClick, which tells them
            // apart by view id.
            textLearnMore.setOnClickListener(this::onClick);
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // With no listener, taps are silently ignored.
            if(itemClickListener != null){
                if(v.getId() == R.id.text_learn_more) {
                    // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) if the row is gone
                    // by the time of the tap; it is passed through unchanged.
                    itemClickListener.onItemClick(v,ViewName.PRACTISE,getAdapterPosition());
                }else{
                    itemClickListener.onItemClick(v,ViewName.ITEM,getAdapterPosition());
                }
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
        void onItemLongClick(View view);
    }
    /**
     * ITEM marks a tap on the row body, PRACTISE a tap on the "learn more" text.
     */
    public enum ViewName{
        ITEM,PRACTISE
    }
    /**
     * Only holders created after this call get the new listener; holders already created keep the
     * old one.
     */
    public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
