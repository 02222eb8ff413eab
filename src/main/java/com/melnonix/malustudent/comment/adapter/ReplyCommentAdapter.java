/*
 * Shows reply entries in the replay_comment_item layout: an avatar, a name with a fallback, the
 * content, and a like count whose checked state follows isPraise. The list passed in is kept by
 * reference and read on each bind. Clicks work as in the comment list: each holder keeps the
 * listener set when it was created, and sends like-box taps to onItemCheckedChangeClick and other
 * taps on the row to onItemClick.
 */
package com.melnonix.malustudent.comment.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.comment.bean.ReplyCommentsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ReplyCommentAdapter extends RecyclerView.Adapter<ReplyCommentAdapter.MyViewHolder> {

    private Context mContext;
    private boolean checked;
    private OnItemClickListener itemClickListener;
    List<ReplyCommentsBean.DataBean> mData;

    public ReplyCommentAdapter(Context context, List<ReplyCommentsBean.DataBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @NonNull
    @Override
    public ReplyCommentAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.replay_comment_item, parent, false);
        // Each holder keeps the listener current at this moment, so setOnItemClickListener must be
        // called before the list is shown.
        ReplyCommentAdapter.MyViewHolder holder = new ReplyCommentAdapter.MyViewHolder(v,itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyCommentAdapter.MyViewHolder holder, int position) {
        // Each bind starts a new Glide load into the avatar, which also replaces any load still
        // pending for this recycled view.
        Glide.with(mContext).load(mData.get(position).getAvatar()).into(holder.imageAvatar);
        // A null nickname shows a fixed default name instead.
        if (mData.get(position).getNickName() == null) {
            holder.textName.setText("用户");
        } else {
            holder.textName.setText(mData.get(position).getNickName());
        }

        holder.textInfo.setText(mData.get(position).getContent());


        holder.boxCommentLike.setText(String.valueOf(mData.get(position).getCollectCount()));

        // isPraise equal to 1 means liked. Any other value unchecks the box, which also clears the
        // state a recycled holder carried.
        if (mData.get(position).getIsPraise() == 1) {
            holder.boxCommentLike.setChecked(true);
        } else {
            holder.boxCommentLike.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    // 创建ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.image_avatar)
        CircleImageView imageAvatar;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_info)
        TextView textInfo;
        @BindView(R.id.box_comment_like)
        CheckBox boxCommentLike;

        private OnItemClickListener itemClickListener;

        /**
         * ButterKnife.bind runs first so that boxCommentLike is set before a listener is attached
         * to it.
         */
        public MyViewHolder(@NonNull View itemView,OnItemClickListener onItemClick) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = onItemClick;
            boxCommentLike.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                switch (v.getId()) {
                    case R.id.box_comment_like:
                        Log.i("zxl", "33333");
                        itemClickListener.onItemCheckedChangeClick(v,ViewName.PRACTISE,getAdapterPosition(),boxCommentLike.isChecked());
                        break;
                    default:
                        Log.i("zxl", "11111");
                        itemClickListener.onItemClick(v,ViewName.ITEM,getAdapterPosition());
                        break;
                }
            }

        }
    }

    // 自定义枚举
    public enum ViewName {
        /**
         * ITEM marks a tap on the row; PRACTISE marks a tap on the like box.
         */
        ITEM,
        PRACTISE
    }

    //客户监听事件
    public interface OnItemClickListener {
        // 点击 Checkbox
        void onItemCheckedChangeClick(View v, ViewName viewName, int position, boolean checked);

        void onItemClick(View view, ViewName viewName, int position);
    }

    /**
     * Only holders created after this call receive the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.itemClickListener = onItemClick;
    }
}
