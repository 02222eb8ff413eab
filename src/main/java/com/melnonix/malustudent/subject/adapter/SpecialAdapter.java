/*
 * Shows a list of SpecialItemBean entries as numbered rows in a RecyclerView and reports row taps
 * by position. Each holder copies the listener in its constructor, so the listener must be set
 * before rows are created. The list is held by reference, and its size and items are read from it
 * on every bind.
 */
package com.melnonix.malustudent.subject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.bean.SpecialItemBean;

import java.util.List;

public class SpecialAdapter extends RecyclerView.Adapter<SpecialAdapter.MyViewHolder> {
    private Context mContext;
    List<SpecialItemBean> mData;
    private int mChapter;
    private OnItemClickListener itemClickListener;

    public SpecialAdapter(Context mContext, List<SpecialItemBean> data, int chapter) {
        this.mContext = mContext;
        this.mData = data;
        this.mChapter = chapter;
    }

    /**
     * Only holders created after this call get the listener, because onCreateViewHolder passes the
     * current value into each new holder.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.chapter_exercises_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.textExercisesInfo.setText(mData.get(position).getName());
        // Rows are numbered from one: position 0 shows "1" and position 4 shows "5".
        holder.textPractice.setText(String.valueOf(position + 1));
        // The count text and return image in the shared row layout are hidden on every row of this
        // list.
        holder.textExercisesNumber.setVisibility(View.GONE);
        holder.imageReturn.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemClickListener;
        @BindView(R.id.text_exercises_info)
        TextView textExercisesInfo;
        @BindView(R.id.text_practice)
        TextView textPractice;
        @BindView(R.id.text_exercises_number)
        TextView textExercisesNumber;
        @BindView(R.id.image_return)
        ImageView imageReturn;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this::onClick);
            // Fills the @BindView fields from itemView, which makes them usable from
            // onBindViewHolder.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition gives the row's position at tap time rather than when it was
                // bound. It is RecyclerView.NO_POSITION (-1) while the row is being removed or
                // awaiting layout.
                itemClickListener.OnItemClick(getAdapterPosition());
            }

        }
    }

    /**
     * Callback receiving the zero-based position of a tapped row.
     */
    public interface OnItemClickListener {
        public void OnItemClick(int position);
    }
}
