/*
 * A RecyclerView adapter that shows one city name per row and reports taps through its own
 * position-based listener. Rows are only appended through addAll. addAll does not notify the
 * RecyclerView, so the caller must refresh it after adding.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表，行的顺序与CityItemDecoration的分组一致
 */
public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.ViewHolder> {
    /**
     * Used only to get the LayoutInflater for the rows.
     */
    private Context mContext;
    /**
     * Owned by the adapter; addAll copies entries into it and nothing removes them.
     */
    private List<CityModel> mList = new ArrayList<>();
    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemClickListener mListener;

    public ChooseCityAdapter(Context context) {
        mContext = context;
    }

    /**
     * Appends only and does not notify; call notifyDataSetChanged afterwards, or the new rows will
     * not appear.
     */
    public void addAll(List<? extends CityModel> list) {
        mList.addAll(list);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.nameTv.setText(mList.get(position).getName());
        // A new listener is set on every bind, replacing the one left on a recycled row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at click time, so it reflects the holder's current
                    // place; it can be RecyclerView.NO_POSITION (-1) while the layout is changing.
                    mListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Caches the name view so binding does not call findViewById for each row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;

        ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.name_tv);
        }
    }

    /**
     * Reports only the adapter position, so the listener must map it back to its own copy of the
     * city list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
