/*
 * Shows records with a cover image, name, view, praise and comment counts and a praise state, and
 * reports taps to one listener. onCreateViewHolder passes the adapter's current listener to each
 * new holder. That holder registers itself as click handler on the whole item, the like box and
 * the comment text. On a click it forwards the view, a ViewName and the adapter position. Holders
 * keep the listener they received, so setOnItemClickListener must run before holders are created
 * to reach all of them.
 */
package com.melnonix.malustudent.subject.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.bean.ExamRoomDetailsBean;

import java.util.List;

public class RecycleMockExamAdapter extends RecyclerView.Adapter<RecycleMockExamAdapter.MyViewHolder> {

    private Context context;
    List<ExamRoomDetailsBean.DataBean.RecordsBean> mData;
    /**
     * Handed to holders only when they are created; changing it later affects only holders made
     * afterwards.
     */
    private OnItemClickListener itemClickListener;

    public RecycleMockExamAdapter(Context context, List<ExamRoomDetailsBean.DataBean.RecordsBean> data) {
        this.context = context;
        this.mData = data;
        // Reads the size immediately, so data must be non-null when the adapter is built.
        Log.i("zxl", "RecycleMockExamAdapter -- " + mData.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.video_item, viewGroup, false);
        // The listener reference current at creation time is passed in.
        return new MyViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder viewHolder, int i) {
        // Glide loads the cover asynchronously and replaces any earlier load into the same
        // recycled ImageView.
        Glide.with(context).load(mData.get(i).getCoverUrl()).into(viewHolder.imageVideo);
        viewHolder.textName.setText(mData.get(i).getName());
        viewHolder.boxCommentEyes.setText(String.valueOf(mData.get(i).getViewCount()));
        viewHolder.boxCommentLike.setText(String.valueOf(mData.get(i).getPraiseCount()));
        viewHolder.textCommentEvaluation.setText(String.valueOf(mData.get(i).getCommentCount()));
        // Only isPraise == 1 checks the like box; any other value unchecks it. This is set on
        // every bind, so recycled boxes do not keep an earlier item's state.
        viewHolder.boxCommentLike.setChecked(mData.get(i).getIsPraise() == 1 ? true : false);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_video)
        ImageView imageVideo;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.box_comment_eyes)
        CheckBox boxCommentEyes;
        @BindView(R.id.box_comment_like)
        CheckBox boxCommentLike;
        @BindView(R.id.text_comment_evaluation)
        TextView textCommentEvaluation;

        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            // The same handler serves three views and tells them apart by ID in onClick.
            itemView.setOnClickListener(this);
            boxCommentLike.setOnClickListener(this);
            textCommentEvaluation.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set at creation, all taps on this holder are ignored.
            if (itemClickListener != null) {
                // The like box goes to onItemCheckedChangeClick with PRACTISE, the comment text to
                // onItemClick with PRACTISE, and anything else, the item view itself, to
                // onItemClick with ITEM. getAdapterPosition can be RecyclerView.NO_POSITION (-1)
                // during an adapter update, so listeners should check it before indexing data.
                switch (v.getId()) {
                    case R.id.box_comment_like:
                        Log.i("zxl", "33333");
                        itemClickListener.onItemCheckedChangeClick(v, ViewName.PRACTISE, getAdapterPosition());
                        break;
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        itemClickListener.onItemClick(v, ViewName.PRACTISE, getAdapterPosition());
                        break;
                    default:
                        Log.i("zxl", "11111");
                        itemClickListener.onItemClick(v, ViewName.ITEM, getAdapterPosition());
                        break;
                }
            }
        }
    }

    /**
     * Must be called before the RecyclerView creates holders; existing holders keep their old
     * listener.
     */
    public void setOnItemClickListener(OnItemClickListener itemOnClickListener) {
        this.itemClickListener = itemOnClickListener;
    }

    /**
     * One method reports the like box; the other reports the comment text and item taps, which are
     * told apart by ViewName.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, ViewName viewName, int position);
        void onItemCheckedChangeClick(View v, ViewName viewName, int position);
    }

    /**
     * PRACTISE is used for both the like box and the comment text, so a listener that needs to
     * tell them apart uses which method fired or v.getId().
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }
}
