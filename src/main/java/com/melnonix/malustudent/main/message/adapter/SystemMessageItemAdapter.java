/*
 * Renders one group's messages as rows with a title line and a content line, taken from a ListBean
 * list that the caller owns. Click handling follows the outer adapter's pattern: a listener set
 * here is copied into each holder when it is created, and the holder reports the clicked row's
 * adapter position to it.
 */
package com.melnonix.malustudent.main.message.adapter;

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
import com.melnonix.malustudent.main.message.bean.SystemMessageBean;

import java.util.List;

public class SystemMessageItemAdapter extends RecyclerView.Adapter<SystemMessageItemAdapter.MyViewHolder> {
    private Context mContext;
    private OnItemClickListener itemClickListener;
    /**
     * Held by reference, and must be non-null because getItemCount and onBindViewHolder read it
     * directly.
     */
    List<SystemMessageBean.DataBean.RecordsBean.ListBean> mData;

    public SystemMessageItemAdapter(Context context, List<SystemMessageBean.DataBean.RecordsBean.ListBean> mData){
        mContext=context;
        this.mData=mData;
    }

    @NonNull
    @Override
    public SystemMessageItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.system_message_item_item,parent,false);
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SystemMessageItemAdapter.MyViewHolder holder, final int position) {
        // The title and content go to setText exactly as the bean returns them.
        holder.textSystemTitle.setText(mData.get(position).getTitle());
        holder.textSystemMessage.setText(mData.get(position).getContent());


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener{
        @BindView(R.id.text_system_title)
        TextView textSystemTitle;
        @BindView(R.id.text_system_message)
        TextView textSystemMessage;
        private OnItemClickListener itemClickListener;
        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener=itemClickListener;
            // The whole row view is the click target, and the holder itself handles the click.
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Reports -1 if the row is no longer bound to a position.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
    /**
     * Must be called before rows are created to reach them; existing holders keep the listener
     * they were built with.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }



}
