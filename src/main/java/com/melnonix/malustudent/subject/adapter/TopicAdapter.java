/*
 * Draws a grid of numbered question cells, colours each by its answer state, and highlights the
 * current question. The item count comes from setDataNum, not from mData.size(), so the caller
 * must keep num no larger than the list or onBindViewHolder will index past its end.
 * notifyCurPosition records the new current cell and redraws it, while notifyPrePosition only
 * redraws the old one. Moving the highlight takes both calls, or the previous cell keeps its
 * selected background. Clicks go out through OnTopicClickListener with the adapter position.
 */
package com.melnonix.malustudent.subject.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.bean.DrivingTestBean;

import java.util.List;

/**
 * 题号网格：isRight 为 0 显示错、2 显示对，其余未答；当前题号用选中底色
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    private Context mContext;
    private List<DrivingTestBean> mData;
    /**
     * Number of cells shown, set by setDataNum and independent of how many beans mData holds.
     */
    private int num;
    /**
     * Index drawn with the selected background; it starts at 0, so the first cell is highlighted
     * before any notifyCurPosition call.
     */
    private int curPosition;
    private OnTopicClickListener listener;

    public TopicAdapter(Context context, List<DrivingTestBean> mData) {
        mContext = context;
        this.mData = mData;
    }

    public void setDataNum(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    /**
     * curPosition is set before notifying so that the rebind of this cell already sees it as
     * current.
     */
    public void notifyCurPosition(int position) {
        curPosition = position;
        notifyItemChanged(position);
    }

    public void notifyPrePosition(int position) {
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sel_topic, parent, false);
        return new TopicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        // Cells are numbered from 1: position 0 shows "1", position 9 shows "10".
        holder.tvNum.setText(String.valueOf(position + 1));
        boolean cur = position == curPosition;
        // Any isRight value other than 0 or 2 (for example 1) falls to the neutral unanswered
        // style; each of the three styles has a selected and a normal background chosen by cur.
        int isRight = mData.get(position).getIsRight();
        if (isRight == 0) {
            holder.tvNum.setBackgroundResource(cur ? R.drawable.bg_daytime_error_sel : R.drawable.bg_daytime_error_nor);
            holder.tvNum.setTextColor(Color.parseColor("#F5655C"));
        } else if (isRight == 2) {
            holder.tvNum.setBackgroundResource(cur ? R.drawable.bg_daytime_right_sel : R.drawable.bg_daytime_right_nor);
            holder.tvNum.setTextColor(Color.parseColor("#3D7CFF"));
        } else {
            holder.tvNum.setBackgroundResource(cur ? R.drawable.bg_daytime_sel : R.drawable.bg_daytime_nor);
            holder.tvNum.setTextColor(Color.parseColor("#868686"));
        }
    }

    @Override
    public int getItemCount() {
        return num;
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {
        TextView tvNum;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tv_num);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    // getAdapterPosition is read at click time, so the listener gets the cell's
                    // current position rather than the one it had when the holder was created.
                    listener.onClick(this, getAdapterPosition());
                }
            });
        }
    }

    public void setOnTopicClickListener(OnTopicClickListener listener) {
        this.listener = listener;
    }

    public interface OnTopicClickListener {
        void onClick(TopicViewHolder holder, int position);
    }
}
