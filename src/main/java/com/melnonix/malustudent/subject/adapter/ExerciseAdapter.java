/*
 * Shows a list of exercise chapters, one row per ExerciseBean, numbered from one and reporting row
 * taps by position. onCreateViewHolder inflates a row and hands it the current listener,
 * MyViewHolder binds its views and forwards clicks, and onBindViewHolder fills the text on each
 * bind. The listener must be set before rows are created, because each holder keeps its own copy.
 */
package com.melnonix.malustudent.subject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.bean.ExerciseBean;

import java.util.List;

public class ExerciseAdapter extends RecyclerView.Adapter<ExerciseAdapter.MyViewHolder> {
    private Context mContext;
    List<ExerciseBean> mData;
    private OnItemClickListener itemClickListener;
    private int mChapter;
    public ExerciseAdapter(Context mContext, List<ExerciseBean> mData, int mChapter){
        this.mContext = mContext;
        this.mData = mData;
        this.mChapter = mChapter;
    }
    /**
     * Holders copy the listener when they are created, so a listener set after rows exist reaches
     * only rows created later.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 创建 MyViewHolder, 主要是加载 Item 布局, 绑定监听器
     */
    @Override
    public ExerciseAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; true would
        // attach it twice.
        View view = LayoutInflater.from(mContext).inflate(R.layout.chapter_exercises_item,parent,false);
        return new ExerciseAdapter.MyViewHolder(view,itemClickListener);
    }

    /**
     * 给每个 Item 绑定数据
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.textExercisesInfo.setText(mData.get(position).getChapter_name());
        // The row number is one-based: position 0 shows "1" and position 4 shows "5".
        holder.textPractice.setText(String.valueOf(position + 1));
        // Both extra views are hidden on every bind, so a recycled holder never shows them
        // whatever its earlier state.
        holder.textExercisesNumber.setVisibility(View.GONE);
        holder.imageReturn.setVisibility(View.GONE);

    }

    /**
     * 控制 Item 的个数
     */
    @Override
    public int getItemCount() {
        // The list is read live, so changes to it must be followed by a notify call before the
        // RecyclerView sees the new count.
        return mData.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.text_practice)
        TextView textPractice;
        @BindView(R.id.text_exercises_info)
        TextView textExercisesInfo;
        @BindView(R.id.text_exercises_number)
        TextView textExercisesNumber;
        @BindView(R.id.image_return)
        ImageView imageReturn;
        private OnItemClickListener itemClickListener;

        public MyViewHolder(View view,OnItemClickListener itemClickListener) {
            super(view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);
            // Fills the four annotated fields from the row view; they are null until this runs.
            ButterKnife.bind(this,view);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null){
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row is no
                // longer in the adapter, and that value is passed on unchanged.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }


    /**
     * 声明点击事件的接口
     */
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }


}
