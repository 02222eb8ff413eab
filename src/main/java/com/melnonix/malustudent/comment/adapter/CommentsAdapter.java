/*
 * Shows a scrolling list of comment records. Each row has an avatar, name, text, a photo grid,
 * reply count, time, and view and like counts. The adapter keeps the caller's list by reference
 * and reads it on every bind, so the caller must notify the adapter after changing it. Each holder
 * takes the listener that is current when the holder is created, so setOnItemClickListener must be
 * called before rows are built. Taps are routed by view id to onItemClick or, for the like box, to
 * onItemCheckedChangeClick, with a ViewName telling which part was tapped.
 */
package com.melnonix.malustudent.comment.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.comment.bean.CommentsBean;
import com.melnonix.malustudent.utils.TimeUtil;
import com.melnonix.malustudent.view.image.ShowImageListActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyViewHolder> {

    private Context mContext;
    private boolean checked;
    private OnItemClickListener itemClickListener;
    /**
     * Indexed by position in onBindViewHolder and sized in getItemCount.
     */
    List<CommentsBean.DataBean.RecordsBean> mData;

    public CommentsAdapter(Context context, List<CommentsBean.DataBean.RecordsBean> list) {
        this.mContext = context;
        this.mData = list;
        Log.i("zxl", "CommentsAdapter    ");
    }

    @NonNull
    @Override
    public CommentsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.comment_area_item, parent, false);
        // The listener is captured here, not looked up at click time. Holders made before a later
        // setOnItemClickListener keep the older value, possibly null, and then ignore taps.
        CommentsAdapter.MyViewHolder holder = new CommentsAdapter.MyViewHolder(v,itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //加载图片
        if (mData.get(position).getAvatar() != null) {
            Glide.with(mContext).load(mData.get(position).getAvatar()).placeholder(R.mipmap.morenph).into(holder.imageAvatar);
        } else {
            // Clearing cancels any pending Glide load on this recycled view, so a late image from
            // an earlier row cannot replace the placeholder.
            Glide.with(mContext).clear(holder.imageAvatar);
            holder.imageAvatar.setImageResource(R.mipmap.morenph);
        }
        //加载昵称
        if (mData.get(position).getNickName() != null) {
            holder.textUsername.setText(mData.get(position).getNickName());
            holder.textUsername.setVisibility(View.VISIBLE);
        } else {
            holder.textUsername.setText("马路学车用户");
            holder.textUsername.setVisibility(View.VISIBLE);
        }

        //获取动态内容
        if (mData.get(position).getContent() != null) {
            holder.textCommentInfo.setVisibility(View.VISIBLE);
            holder.textCommentInfo.setText(mData.get(position).getContent());
        } else {
            holder.textCommentInfo.setVisibility(View.GONE);
        }

        //处理图片
        if (mData.get(position).getPictures() != null && mData.get(position).getPictures().length() > 0) {
            holder.recyclerCommentPhoto.setVisibility(View.VISIBLE);
            JSONArray paths = JSONArray.parseArray(mData.get(position).getPictures());
            final ArrayList<String> list = new ArrayList<>();
            for (Object s : paths) {
                list.add((String) s);
            }
            // Every bind creates a new three-column grid layout manager and a new inner adapter.
            holder.recyclerCommentPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
            ItemRecyclerViewAdapter adapter = new ItemRecyclerViewAdapter(mContext, list);
            holder.recyclerCommentPhoto.setAdapter(adapter);
            adapter.setOnItemClickListener(new ItemRecyclerViewAdapter.OnItemClickListener() {
                @Override
                public void onClick(int pos) {
                    Intent intent = new Intent(mContext,ShowImageListActivity.class);
                    // The image viewer gets the full path list under "paths" and the position
                    // reported by the inner adapter under "index".
                    intent.putStringArrayListExtra("paths",list);
                    intent.putExtra("index",pos);
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.recyclerCommentPhoto.setVisibility(View.GONE);
        }

        //获取评论
        if (mData.get(position).getReplyCount() > 0) {
            holder.textTotalReplies.setText(String.format(mContext.getString(R.string.total_replies), mData.get(position).getReplyCount()));
            holder.textTotalReplies.setVisibility(View.VISIBLE);
            holder.textTime.setText("" + TimeUtil.getTime(mContext,mData.get(position).getCommentTime()));
        } else {
            holder.textTotalReplies.setVisibility(View.GONE);
            holder.textTime.setText("" + TimeUtil.getTime(mContext,mData.get(position).getCommentTime()));
        }

        holder.boxCommentEyes.setText(String.valueOf(mData.get(position).getViewCount()));
        holder.boxCommentLike.setText(String.valueOf(mData.get(position).getCollectCount()));
        holder.textCommentEvaluation.setText(String.valueOf(mData.get(position).getReplyCount()));
        // An isPraise of exactly 1 checks the like box; any other value unchecks it, which also
        // resets a recycled holder.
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
        @BindView(R.id.text_username)
        TextView textUsername;
        @BindView(R.id.text_comment_info)
        TextView textCommentInfo;
        @BindView(R.id.recycler_comment_photo)
        RecyclerView recyclerCommentPhoto;
        @BindView(R.id.text_total_replies)
        TextView textTotalReplies;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.box_comment_eyes)
        CheckBox boxCommentEyes;
        @BindView(R.id.box_comment_like)
        CheckBox boxCommentLike;
        @BindView(R.id.text_comment_evaluation)
        TextView textCommentEvaluation;

        private OnItemClickListener itemClickListener;

        /**
         * ButterKnife.bind must run first: it fills the fields that the next lines attach
         * listeners to, and without it those fields are null. The holder itself is the click
         * listener for four views.
         */
        public MyViewHolder(@NonNull View itemView,OnItemClickListener onItemClick) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = onItemClick;
            textTotalReplies.setOnClickListener(this);
            textCommentEvaluation.setOnClickListener(this);
            boxCommentLike.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        /**
         * Both reply views report PRACTISE through onItemClick. The like box reports PRACTISE
         * through onItemCheckedChangeClick with its state after the tap, because a CheckBox
         * toggles before its click listener runs. Any other view, which here means the row itself,
         * reports ITEM. getAdapterPosition can return -1 while the row's position is unknown.
         */
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                switch (v.getId()) {
                    case R.id.text_total_replies:
                        Log.i("zxl", "33333");
                        itemClickListener.onItemClick(v,ViewName.PRACTISE,getAdapterPosition());
                        break;
                    case R.id.text_comment_evaluation:
                        Log.i("zxl", "33333");
                        itemClickListener.onItemClick(v,ViewName.PRACTISE,getAdapterPosition());
                        break;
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
         * Tells the listener which part of a row was tapped: ITEM for the row body, PRACTISE for
         * the replies label, the evaluation count or the like box.
         */
        ITEM,
        PRACTISE
    }

    //客户监听事件
    public interface OnItemClickListener {
        // 点击CheckBox
        void onItemCheckedChangeClick(View v, ViewName viewName, int position, boolean checked);

        /**
         * Receives taps on the row body and on the two reply views, with the holder's adapter
         * position.
         */
        void onItemClick(View view, ViewName viewName, int position);
    }

    /**
     * Reaches only holders created after this call, since onCreateViewHolder copies the value into
     * each new holder.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClick) {
        this.itemClickListener = onItemClick;
    }

}
