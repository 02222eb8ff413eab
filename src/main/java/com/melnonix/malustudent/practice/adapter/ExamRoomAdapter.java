/*
 * Shows exam-room records in a RecyclerView, each as an image, a formatted introduction and a
 * name, and reports taps on a whole row with its adapter position. The holder reads the adapter's
 * listener field at tap time, so setOnItemClickListener takes effect even for rows already on
 * screen.
 */
package com.melnonix.malustudent.practice.adapter;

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

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.bean.ExamRoomBean;

import java.util.List;

public class ExamRoomAdapter extends RecyclerView.Adapter<ExamRoomAdapter.MyViewHolder> {
    List<ExamRoomBean.DataBean.RecordsBean> arrayList;
    private Context mContext;
    private OnItemClickListener onItemClickListener;

    public ExamRoomAdapter(Context mContext, List<ExamRoomBean.DataBean.RecordsBean> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exam_practice_item, parent, false);
        return new MyViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //数据绑定
        Glide.with(mContext).load(arrayList.get(position).getShowImage()).into(holder.videoPicture);
        // introduction_info is used as a format string with the record's introduction as its
        // argument.
        holder.textIntroduction.setText(String.format(mContext.getString(R.string.introduction_info), arrayList.get(position).getIntroduction()));
        holder.textName.setText(arrayList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Can be called at any time, because holders look up this field on each tap instead of keeping
     * their own copy.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.video_picture)
        ImageView videoPicture;
        @BindView(R.id.text_introduction)
        TextView textIntroduction;
        @BindView(R.id.text_name)
        TextView textName;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            // This reads the outer adapter's field, so a null listener makes taps do nothing;
            // getAdapterPosition can be NO_POSITION while the data is changing.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
        }

    }

}
