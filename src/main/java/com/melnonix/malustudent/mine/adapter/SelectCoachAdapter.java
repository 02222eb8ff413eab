/*
 * Lists coaches in a RecyclerView, showing each coach's name, trained subjects, avatar and a
 * single-choice icon. onCreateViewHolder inflates a row and gives it the listener current at that
 * time. onBindViewHolder fills the row from the coach bean and the selected index. A tap only
 * reports the row's position to the listener; the icon moves only when setDefSelect is called.
 */
package com.melnonix.malustudent.mine.adapter;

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
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.CoachListBean;

import java.util.List;

public class SelectCoachAdapter extends RecyclerView.Adapter<SelectCoachAdapter.ViewHolder> {

    private List<CoachListBean.DataBean> mData;

    private Context mContxet;

    /**
     * Index of the selected row, or -1 while nothing has been chosen.
     */
    private int mSelectedIndex = -1;

    private OnItemClickListener itemClickListener;

    public SelectCoachAdapter(Context mContxet, List<CoachListBean.DataBean> mData) {

        this.mContxet = mContxet;

        this.mData = mData;

    }

    /**
     * Holders keep the listener they were built with, so this must be set before rows are first
     * created to reach every row.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContxet).inflate(R.layout.select_coach_item, parent, false);

        return new ViewHolder(view, itemClickListener);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.textCoachName.setText(mData.get(i).getName());

        // Subject 2 or 3 shows its own label. Any other value shows both labels, separated by two
        // spaces.
        if (mData.get(i).getTrainSubject() == 2) {

            viewHolder.textSubject.setText(mContxet.getString(R.string.subjects_two));

        } else if (mData.get(i).getTrainSubject() == 3) {

            viewHolder.textSubject.setText(mContxet.getString(R.string.subjects_three));

        } else {

            viewHolder.textSubject.setText(mContxet.getString(R.string.subjects_two) + "  "
                    + mContxet.getString(R.string.subjects_three));
        }



        // Glide loads the avatar asynchronously and shows the placeholder image until the load
        // completes.
        Glide.with(mContxet).load(mData.get(i).getAvatar()).placeholder(R.mipmap.morenph).into(viewHolder.imageCoach);

        // Until a row is selected, the icon keeps whatever image the layout gives it. Once one is
        // selected, every bound row gets either the selected or the unselected image.
        if (mSelectedIndex != -1) {

            if (mSelectedIndex == i) {

                viewHolder.imageView.setImageResource(R.drawable.selected);

            } else {

                viewHolder.imageView.setImageResource(R.drawable.unselected);

            }

        }

    }

    @Override
    public int getItemCount() {

        return mData.size();
    }

    /**
     * Stores the new selection and rebinds all rows, so the old row loses its icon and the new one
     * gains it. For example, moving from 1 to 3 redraws both rows.
     */
    public void setDefSelect(int position) {

        this.mSelectedIndex = position;

        notifyDataSetChanged();

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_coach_name)
        TextView textCoachName;

        @BindView(R.id.text_subject)
        TextView textSubject;

        @BindView(R.id.imageCoach)
        RoundedImageView imageCoach;

        @BindView(R.id.image_view)
        ImageView imageView;

        private SelectCoachAdapter.OnItemClickListener itemClickListener;

        ViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reports the holder's current adapter position, which is -1 (NO_POSITION) if the position
         * is not known at tap time.
         */
        @Override
        public void onClick(View v) {

            if (itemClickListener != null) {

                itemClickListener.OnItemClick(getAdapterPosition());

            }

        }

    }

    public interface OnItemClickListener {

        void OnItemClick(int position);

    }

}
