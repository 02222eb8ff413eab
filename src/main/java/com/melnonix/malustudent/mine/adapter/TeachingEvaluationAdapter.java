/*
 * Shows a fixed array of strings as tappable choices in a RecyclerView, one text view per entry,
 * with at most one entry highlighted. Each row reports taps by position through the listener it
 * received when it was created. setDefSelect records the chosen index and redraws every row, so
 * only that entry gets the highlight color and background.
 */
package com.melnonix.malustudent.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;

public class TeachingEvaluationAdapter extends RecyclerView.Adapter<TeachingEvaluationAdapter.ViewHolder> {

    /**
     * Held by reference; the row count is its length.
     */
    private String[] mData;

    private Context mContxet;

    /**
     * -1 means nothing has been picked yet.
     */
    private int mSelectedIndex = -1;

    private OnItemClickListener itemClickListener;

    public TeachingEvaluationAdapter(Context mContxet, String[] mData) {

        this.mContxet = mContxet;

        this.mData = mData;

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContxet).inflate(R.layout.teaching_evaluation_item, parent, false);

        return new ViewHolder(view, itemClickListener);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.textReward.setText(mData[i]);

        // Before any pick, rows keep the layout's own text color and background. After a pick,
        // each row gets either the picked or the unpicked styling.
        if (mSelectedIndex != -1) {

            if (mSelectedIndex == i) {

                viewHolder.textReward.setTextColor(mContxet.getColor(R.color.text_color_f4b319));
                viewHolder.textReward.setBackgroundResource(R.drawable.teach_xuanze);

            } else {

                viewHolder.textReward.setTextColor(mContxet.getColor(R.color.text_color_009fe7));
                viewHolder.textReward.setBackgroundResource(R.drawable.lans);

            }

        }

    }

    @Override
    public int getItemCount() {

        return mData.length;
    }

    /**
     * After setDefSelect(2), for example, entry 2 takes the highlight color and background and
     * every other entry takes the other pair.
     */
    public void setDefSelect(int position) {

        this.mSelectedIndex = position;

        notifyDataSetChanged();

    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_reward)
        TextView textReward;

        private TeachingEvaluationAdapter.OnItemClickListener itemClickListener;

        /**
         * The listener is fixed per holder, so setOnItemClickListener reaches only holders created
         * after the call.
         */
        ViewHolder(@NonNull View itemView, TeachingEvaluationAdapter.OnItemClickListener itemClickListener) {
            super(itemView);

            this.itemClickListener = itemClickListener;

            itemView.setOnClickListener(this);

            ButterKnife.bind(this, itemView);

        }

        /**
         * Passes getAdapterPosition, which is -1 if the row's position is not known when it is
         * tapped.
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
