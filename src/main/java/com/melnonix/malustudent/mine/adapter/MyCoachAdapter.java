/*
 * Shows a list of coaches in a RecyclerView, one row per MyCoachBean.DataBean with avatar, name
 * and subject label, and reports row taps by adapter position. The list is held by reference and
 * read on each bind and count, so it must not be null and must be changed together with a notify
 * call. Each ViewHolder copies the click listener when built, so the listener should be set before
 * the first layout.
 */
package com.melnonix.malustudent.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.MyCoachBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyCoachAdapter extends RecyclerView.Adapter<MyCoachAdapter.ViewHolder> {
    private List<MyCoachBean.DataBean> mData;
    private Context mContxet;
    private OnItemClickListener itemClickListener;
    public MyCoachAdapter(Context mContxet, List<MyCoachBean.DataBean> mData) {
        this.mContxet=mContxet;
        this.mData=mData;
    }

    /**
     * Only affects ViewHolders created afterwards; existing rows keep their earlier listener.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContxet).inflate(R.layout.mycoach_layout_item, parent, false);
        return new ViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int mPosition) {
        // The Glide load is skipped when the avatar is null, and the image is cleared instead.
        if (mData.get(mPosition).getAvatar() != null){
            Glide.with(mContxet).load(mData.get(mPosition).getAvatar()).into(holder.circleImageCoach);
        } else {
            // Clearing stops any load still pending into this recycled view, which could otherwise
            // show another coach's avatar.
            Glide.with(mContxet).clear(holder.circleImageCoach);
            holder.circleImageCoach.setImageDrawable(null);
        }
        holder.textCoachName.setText(mData.get(mPosition).getName());
        // Subject 2 shows subjects_two and 3 shows subjects_three; any other value, for example 0
        // or 1, shows both labels joined by two spaces.
        if (mData.get(mPosition).getSubject() == 2){
            holder.textSubject.setText(mContxet.getString(R.string.subjects_two));
        }else if (mData.get(mPosition).getSubject() == 3){
            holder.textSubject.setText(mContxet.getString(R.string.subjects_three));
        }else {
            holder.textSubject.setText(mContxet.getString(R.string.subjects_two) + "  " + mContxet.getString(R.string.subjects_three));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemClickListener;
        @BindView(R.id.circleImageCoach)
        CircleImageView circleImageCoach;
        @BindView(R.id.text_coach_name)
        TextView textCoachName;
        @BindView(R.id.text_subject)
        TextView textSubject;

        ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            itemClickListener = listener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this,itemView);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's
                // position is not known, so the listener can receive -1.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }

    }
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
