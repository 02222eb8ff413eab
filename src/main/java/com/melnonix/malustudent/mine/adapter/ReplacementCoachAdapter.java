/*
 * Shows one checkbox per model item, labelled with the item's text, and writes each check or
 * uncheck back into that item's selected flag, so the caller reads choices straight from its own
 * list. Checkbox state is restored from the model on every bind, which keeps recycled rows from
 * showing another row's state. A null list gives zero rows.
 */
package com.melnonix.malustudent.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.valueadd.replacement.Model;

import java.util.ArrayList;
import java.util.List;

public class ReplacementCoachAdapter extends RecyclerView.Adapter<ReplacementCoachAdapter.ViewHolder> {
    private Context mContxet;
    private List<Model> mData;
    private List<CheckBox> checkBoxList = new ArrayList<>();

    public ReplacementCoachAdapter(Context mContxet, List<Model> mData) {
        this.mContxet = mContxet;
        this.mData = mData;
    }


    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContxet).inflate(R.layout.replacement_coach_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, itemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.chbTeaching.setText(mData.get(position).getText());
        // The new listener is set before setChecked because setChecked fires the listener. If the
        // old listener were still attached, restoring this row's state would write it into the
        // item the recycled holder showed before.
        holder.chbTeaching.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the value captured at bind time; it is not read again when the box
                // is toggled.
                mData.get(position).setSelected(isChecked);
            }
        });
        holder.chbTeaching.setChecked(mData.get(position).isSelected());
        // Each checkbox instance is kept only once in checkBoxList, however often its holder is
        // rebound.
        if (!checkBoxList.contains(holder.chbTeaching)) {
            checkBoxList.add(holder.chbTeaching);
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.chb_teaching)
        CheckBox chbTeaching;
        private OnItemClickListener itemClickListener;

        ViewHolder(View view, OnItemClickListener itemClickListener) {
            super(view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this::onClick);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
