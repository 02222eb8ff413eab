/*
 * Shows student evaluation records in a RecyclerView, one row per record, with avatar, name, text,
 * time and star rating. The list given to the constructor is kept as the same instance, so a
 * caller that changes it must notify the adapter afterwards. The click listener passed to
 * setOnItemClickListener is handed to each holder when the holder is created, so it should be set
 * before the list is first laid out. A row click reports the holder's adapter position to that
 * listener.
 */
package com.melnonix.malustudent.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.hedgehog.ratingbar.RatingBar;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.bean.StudentEvaluationBean;
import com.melnonix.malustudent.utils.TimeUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class StudentEvaluationAdapter extends RecyclerView.Adapter<StudentEvaluationAdapter.MyViewHolder> {

    private Context mContext;
    private int  mSelectedIndex = -1;
    private OnItemClickListener itemClickListener;

    /**
     * The caller's list itself; it must be non-null, because getItemCount and binding read it
     * directly.
     */
    List<StudentEvaluationBean.DataBean.RecordsBean> mData;

    public StudentEvaluationAdapter(Context context, List<StudentEvaluationBean.DataBean.RecordsBean> datas){
        mContext = context;
        mData = datas;
    }

    public void setDefSelect(int index){
        mSelectedIndex = index;
        // Rebinds every visible row, not only the rows whose selection changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed so the row gets the parent's layout params, and attachToRoot is
        // false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.student_evaluation_item, parent, false);
        // The listener is copied into the holder now, so a later setOnItemClickListener call does
        // not reach holders that already exist.
        return new MyViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // A non-null avatar value is loaded by Glide into the round image view.
        if (mData.get(position).getAvatar() != null){
            Glide.with(mContext).load(mData.get(position).getAvatar()).into(holder.imageEvaluationAvatar);
        }else {
            // Rows are reused, so the pending or finished Glide load from an earlier record is
            // cleared before the fallback background is set; otherwise that image could still
            // appear on this row.
            Glide.with(mContext).clear(holder.imageEvaluationAvatar);
            holder.imageEvaluationAvatar.setBackgroundResource(R.drawable.one_icon_mistake);
        }

        if (mData.get(position).getName() != null){
            holder.textUsername.setText(mData.get(position).getName());
        }else {
            // A null name shows a fixed placeholder label instead of an empty field.
            holder.textUsername.setText("用户");
        }

        holder.textEvaluationInfo.setText(mData.get(position).getContent());
        // The raw create time is turned into display text by TimeUtil, using the adapter's
        // context.
        holder.textEvaluationTime.setText(TimeUtil.getTime(mContext, mData.get(position).getCreateTime()));
        // The star level is cast to float because the rating bar's setStar takes a fractional
        // value.
        holder.ratingbar.setStar((float) mData.get(position).getStarLevel());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_evaluation_avatar)
        CircleImageView imageEvaluationAvatar;
        @BindView(R.id.text_username)
        TextView textUsername;
        @BindView(R.id.ratingbar)
        RatingBar ratingbar;
        @BindView(R.id.text_evaluation_info)
        TextView textEvaluationInfo;
        @BindView(R.id.text_evaluation_time)
        TextView textEvaluationTime;

        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            // The whole row is the click target, not any single child view.
            itemView.setOnClickListener(this::onClick);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null){
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) when the row's item
                // was just removed, and that value is passed to the listener unchanged.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Only holders created after this call receive the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
