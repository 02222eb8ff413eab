/*
 * Lists short video records in a RecyclerView. Each row shows a cover loaded with Glide, a title,
 * view, praise and comment counts, and a praise check state. Clicks on the like box go to
 * onItemCheckedChangeClick with ViewName.PRACTISE. Clicks on the comment text go to onItemClick
 * with PRACTISE, and any other click on the row goes to onItemClick with ITEM. Each holder keeps
 * the listener it was created with, so setOnItemClickListener must be called before rows are made.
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
import com.melnonix.malustudent.video.ShortVideoBean;

import java.util.List;

public class TestSiteAdapter extends RecyclerView.Adapter<TestSiteAdapter.MyViewHolder> {
    private Context mContext;
    List<ShortVideoBean.DataBean.RecordsBean> mData;
    /**
     * Read in onCreateViewHolder; holders created while this is null ignore every tap.
     */
    private OnItemClickListener itemClickListener;

    public TestSiteAdapter(Context mContext, List<ShortVideoBean.DataBean.RecordsBean> data) {
        this.mContext = mContext;
        this.mData = data;
        // The constructor reads mData.size(), so a null list throws here.
        Log.i("zxl", "RecycleMockExamAdapter -- " + mData.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Glide ties the load to mContext and cancels any earlier request on the recycled image
        // view before starting this one.
        Glide.with(mContext).load(mData.get(position).getCoverUrl()).into(holder.imageVideo);
        holder.textName.setText(mData.get(position).getTitle());
        // Counts go through String.valueOf because an int passed straight to setText would be
        // treated as a string resource id.
        holder.boxCommentEyes.setText(String.valueOf(mData.get(position).getViewCount()));
        holder.boxCommentLike.setText(String.valueOf(mData.get(position).getPraiseCount()));
        holder.textCommentEvaluation.setText(String.valueOf(mData.get(position).getCommentCount()));
        // The praise flag is nullable. 1 means checked; null or any other value means
        // unchecked.
        if (mData.get(position).getIsPraise() != null) {
            holder.boxCommentLike.setChecked(mData.get(position).getIsPraise() == 1);
        } else {
            // Recycled holders keep the previous row's check state, so this branch must reset it
            // explicitly.
            holder.boxCommentLike.setChecked(false);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemClickListener;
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

        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            // Binding runs first because the listeners below are set on bound fields, which are
            // null until then.
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this::onClick);
            // The like box and the comment text share onClick with the row, which tells them apart
            // by view id.
            boxCommentLike.setOnClickListener(this::onClick);
            textCommentEvaluation.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                switch (v.getId()) {
                    case R.id.box_comment_like:
                        Log.i("zxl", "33333");
                        // A CheckBox toggles its own checked state before its click listener runs,
                        // so the listener can read the new state from v.
                        itemClickListener.onItemCheckedChangeClick(v, ViewName.PRACTISE, getAdapterPosition());
                        break;
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        itemClickListener.onItemClick(v, ViewName.PRACTISE, getAdapterPosition());
                        break;
                    default:
                        Log.i("zxl", "11111");
                        // Any other id, including the row's own item view, reports as ITEM.
                        itemClickListener.onItemClick(v, ViewName.ITEM, getAdapterPosition());
                }
            }
        }

    }

    /**
     * Tells the listener which area of a row was tapped.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, ViewName viewName, int position);

        /**
         * Only a click on the like box reaches this callback.
         */
        public void onItemCheckedChangeClick(View v, ViewName viewName, int position);
    }
}
