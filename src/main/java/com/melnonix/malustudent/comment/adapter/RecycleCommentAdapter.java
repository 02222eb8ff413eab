/*
 * Lists CommentBean entries, such as those built by CommentUtil, in the comment row layout. It
 * fills only the name, the text, the replies label and the three counts. The caller's list is kept
 * by reference and read by position on each bind. The avatar, photo grid and time views are bound
 * but never set here, so they show their layout defaults.
 */
package com.melnonix.malustudent.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.comment.bean.CommentBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class RecycleCommentAdapter extends RecyclerView.Adapter<RecycleCommentAdapter.MyViewHolder> implements View.OnClickListener {
    private Context mContext;

    private OnItemClickListener itemClickListener;

    private OnItemClickListener onItemClickListener;

    ArrayList<CommentBean> mData;

    /**
     * data is kept by reference. getItemCount reads its size on every call, so the adapter must be
     * notified after the list changes.
     */
    public RecycleCommentAdapter(Context context, ArrayList<CommentBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.comment_area_item, parent, false);
        v.setOnClickListener(this);
        RecycleCommentAdapter.MyViewHolder holder = new RecycleCommentAdapter.MyViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.textUsername.setText(mData.get(position).getTextUserName());

        holder.textCommentInfo.setText(mData.get(position).getTextCommentInfo());

        // The replies label takes the bean's preformatted string as it is. The three counts below
        // are ints turned into text with String.valueOf.
        holder.textTotalReplies.setText(mData.get(position).getTextTotalReplies());

        holder.boxCommentEyes.setText(String.valueOf(mData.get(position).getBoxCommentEyes()));
        holder.boxCommentLike.setText(String.valueOf(mData.get(position).getBoxCommentLike()));
        holder.textCommentEvaluation.setText(String.valueOf(mData.get(position).getBoxCommentbEvaluation()));

        holder.textTotalReplies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    // 创建ViewHolder
    public class MyViewHolder extends RecyclerView.ViewHolder {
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

        /**
         * ButterKnife.bind fills the annotated fields from itemView; onBindViewHolder relies on
         * them not being null.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    //客户监听事件
    public interface OnItemClickListener {
        // 点击
        void itemClick(int pos);

        // 点击CheckBox
        void choseGoods(boolean isChecked, int pos);

        // 修改购物车数量
        void modifyCartNum(int pos, int num);
    }

    @Override
    public void onClick(View v) {

    }
}
