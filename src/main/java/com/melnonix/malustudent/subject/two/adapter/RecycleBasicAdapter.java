/*
 * Shows a list of basic-operation video records: each row loads a cover image and fills in the
 * title, description, and the view, praise and comment counts. Taps on the row, the like box or
 * the comment text go to one OnItemClickListener, tagged with a ViewName and the adapter position.
 */
package com.melnonix.malustudent.subject.two.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.two.bean.BasicOperationBean;

import java.util.List;

public class RecycleBasicAdapter extends RecyclerView.Adapter<RecycleBasicAdapter.MyViewHolder> {

    private Context mContext;
    private OnItemClickListener itemClickListener;
    /**
     * The caller's list is kept by reference, not copied, so changes the caller makes appear here
     * after the adapter is notified.
     */
    List<BasicOperationBean.DataBean.RecordsBean> mData;

    public RecycleBasicAdapter(Context context, List<BasicOperationBean.DataBean.RecordsBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.basic_operation_item, parent, false);
        // Each holder keeps the listener that was set when it was created, so
        // setOnItemClickListener must be called before rows are created; holders that already
        // exist keep the old listener.
        MyViewHolder holder = new MyViewHolder(v, this.itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Glide.with(mContext).load(mData.get(position).getCoverUrl()).into(holder.imageVideo);
        holder.textBasicName.setText(mData.get(position).getTitle());
        holder.textBasicInfo.setText(mData.get(position).getDescription());
        // The counts are turned into strings because setText(int) would treat the number as a
        // string resource id.
        holder.boxCommentEyes.setText(String.valueOf(mData.get(position).getViewCount()));
        holder.boxCommentLike.setText(String.valueOf(mData.get(position).getPraiseCount()));
        holder.textCommentEvaluation.setText(String.valueOf(mData.get(position).getCommentCount()));
        // Only an isPraise value of exactly 1 shows as checked; 0 or any other value leaves the
        // like box unchecked. This reset also overrides any toggle the user made on a recycled
        // row.
        holder.boxCommentLike.setChecked(mData.get(position).getIsPraise() == 1);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_video)
        ImageView imageVideo;
        @BindView(R.id.text_basic_name)
        TextView textBasicName;
        @BindView(R.id.text_basic_info)
        TextView textBasicInfo;
        @BindView(R.id.box_comment_eyes)
        CheckBox boxCommentEyes;
        @BindView(R.id.box_comment_like)
        CheckBox boxCommentLike;
        @BindView(R.id.text_comment_evaluation)
        TextView textCommentEvaluation;

        private OnItemClickListener itemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener clickListener) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.itemClickListener = clickListener;
            // The row, the like box and the comment text all share this one onClick, which tells
            // them apart by view id.
            itemView.setOnClickListener(this);
            boxCommentLike.setOnClickListener(this);
            textCommentEvaluation.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, every tap is ignored.
            if (itemClickListener != null) {
                switch (v.getId()) {
                    // CompoundButton toggles its own checked state before onClick runs, so at this
                    // point the box already shows the new state.
                    case R.id.box_comment_like:
                        Log.i("zxl", "33333");
                        itemClickListener.onItemCheckedChangeClick(v, ViewName.PRACTISE, getAdapterPosition());
                        break;
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        itemClickListener.onItemClick(v, ViewName.PRACTISE, getAdapterPosition());
                        break;
                    // Any other id, meaning the row itself, is reported as ITEM;
                    // getAdapterPosition can be NO_POSITION (-1) while the row's position is being
                    // laid out.
                    default:
                        Log.i("zxl", "11111");
                        itemClickListener.onItemClick(v, ViewName.ITEM, getAdapterPosition());
                        break;

                }


            }

        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);
        void onItemCheckedChangeClick(View view, ViewName viewName, int position);
    }

    /**
     * ITEM marks a tap on the whole row and PRACTISE a tap on the like box or comment text; for
     * PRACTISE, the listener uses the View's id to tell those two apart.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }

}
