/*
 * Shows a comment list from CommentsBean.RecordsBean: avatar through Glide, nickname with a
 * fallback text, content, time, and a like count on tvLike whose selected state follows isPraise.
 * A tap on tvLike goes to the adapter's OnItemClickListener with ViewName.PRACTISE, the position
 * and the current selected state. The adapter never changes that state itself; it changes only
 * when a later bind reads new data.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.common.custom.CircleImageView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.CommentsBean;

import java.util.List;

public class VideoCommentAdapter extends RecyclerView.Adapter<VideoCommentAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * 列表数据
     */
    List<CommentsBean.RecordsBean> mData;

    /**
     * Read when a tap happens, not when the row is bound, so a listener set after binding still
     * gets taps. Rows can be tapped only after it is set.
     */
    private OnItemClickListener itemClickListener;

    public VideoCommentAdapter(Context mContext, List<CommentsBean.RecordsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.video_comment_item, parent, false);
        return new MyViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Glide.with(mContext).load(mData.get(position).getAvatar())
                .into(holder.imageAvatar);
        // Only a null nickname gets the fallback text; an empty string is shown as is.
        if (mData.get(position).getNickName() == null)
            holder.textName.setText("马路学车用户");
        else
            holder.textName.setText(mData.get(position).getNickName());
        holder.textInfo.setText(mData.get(position).getContent());
        holder.textTime.setText(mData.get(position).getCommentTime());
        holder.tvLike.setText(String.valueOf(mData.get(position).getCollectCount()));
        // The selected state is set in both branches, because a recycled holder would otherwise
        // keep its previous item's state.
        if (mData.get(position).getIsPraise() == 1) {
            holder.tvLike.setSelected(true);
        } else {
            holder.tvLike.setSelected(false);
        }
        holder.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSelected is read before any change, so isChecked is the old state: true means
                // the comment was already liked when tapped.
                itemClickListener.onItemCheckedChangeClick(v, ViewName.PRACTISE, position, holder.tvLike.isSelected());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * This adapter sends only PRACTISE, for the like-count tap.
     */
    public enum ViewName {
        ITEM,
        PRACTISE,
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image_avatar)
        CircleImageView imageAvatar;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_info)
        TextView textInfo;
        @BindView(R.id.tv_like)
        TextView tvLike;
        private OnItemClickListener itemClickListener;


        /**
         * The holder keeps the listener it had at creation, so setOnItemClickListener does not
         * reach this copy in holders that already exist.
         */
        public MyViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
        }

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

        /**
         * isChecked is tvLike's selected state at the moment of the tap.
         */
        void onItemCheckedChangeClick(View view, ViewName viewName, int position, boolean isChecked);
    }
}
