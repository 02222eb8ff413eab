/*
 * Shows a list of ForwardBean entries, each as a round image and a name inflated from
 * forward_dialog_item. Row taps are reported by position to an optional listener. Each holder
 * binds its views through ButterKnife and copies the adapter's listener when it is created.
 */
package com.melnonix.malustudent.home.adapter;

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
import com.melnonix.malustudent.home.bean.ForwardBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ForwardAdapter extends RecyclerView.Adapter<ForwardAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied; the caller's later changes show only after the adapter is
     * notified.
     */
    ArrayList<ForwardBean> mData;
    private OnItemClickListener itemClickListener;

    public ForwardAdapter(Context mContext, ArrayList<ForwardBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.forward_dialog_item, parent, false);
        // The holder keeps the listener current at this moment. A listener set later reaches only
        // holders created after that call.
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // getImage goes to setImageResource, so it must be a drawable resource id.
        holder.circleImage.setImageResource(mData.get(position).getImage());
        holder.textName.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.circleImage)
        CircleImageView circleImage;
        @BindView(R.id.text_name)
        TextView textName;
        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View view, OnItemClickListener itemClickListener) {
            super(view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);
            ButterKnife.bind(this, view);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) if the row is tapped
                // while its position is being updated, so the listener may receive -1.
                itemClickListener.OnItemClick(this.getAdapterPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
