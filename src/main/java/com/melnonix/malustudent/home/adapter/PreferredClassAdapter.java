/*
 * Lists plain strings from preferred_listitem and marks one entry as selected by colour. The
 * selected index lives in the adapter. setDefSelect changes it and redraws every row, and
 * onBindViewHolder compares each position against it. Row taps go by position to a listener that
 * each holder copies when created.
 */
package com.melnonix.malustudent.home.adapter;

import android.annotation.SuppressLint;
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

import java.util.List;

public class PreferredClassAdapter extends RecyclerView.Adapter<PreferredClassAdapter.MyViewHolder> {

    private Context mContext;
    List<String> mData;
    private PreferredClassAdapter.OnItemClickListener itemClickListener;
    /**
     * -1 means nothing is selected; any other value is matched against row positions during
     * binding.
     */
    private int mSelectedIndex = -1;

    public PreferredClassAdapter(Context mContext, List<String> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public void setDefSelect(int position) {
        this.mSelectedIndex = position;
        // notifyDataSetChanged rebinds all rows, so both the newly selected row and the previously
        // selected one get their new colours.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.preferred_listitem, parent, false);
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.textName.setText(mData.get(position));

        // With no selection, binding sets no colours at all; once a selection exists, every row
        // gets one of two colour pairs. With mSelectedIndex 2, row 2 gets text_color_1154D2 on
        // white, and rows 0, 1 and 3 get text_color_2f2f on color_ed.
        if (this.mSelectedIndex != -1) {
            if (this.mSelectedIndex == position) {
                holder.textName.setTextColor(mContext.getColor(R.color.text_color_1154D2));
                holder.textName.setBackgroundColor(mContext.getColor(R.color.white));
            } else {
                holder.textName.setTextColor(mContext.getColor(R.color.text_color_2f2f));
                holder.textName.setBackgroundColor(mContext.getColor(R.color.color_ed));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_name)
        TextView textName;
        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View view, PreferredClassAdapter.OnItemClickListener itemClickListener) {
            super(view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // The position may be NO_POSITION (-1) during layout changes. A tap does not
                // change mSelectedIndex here; that happens only through setDefSelect.
                itemClickListener.OnItemClick(this.getAdapterPosition());
            }
        }
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
