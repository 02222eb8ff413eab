/*
 * Feeds the outer list of system-message groups: each row shows one record's send time and hosts a
 * nested RecyclerView whose SystemMessageItemAdapter renders that record's message list. The outer
 * list is the caller's own list, held by reference. A click listener set on this adapter is copied
 * into each holder when the holder is created, and the holder reports the clicked row's adapter
 * position to it.
 */
package com.melnonix.malustudent.main.message.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.main.message.bean.SystemMessageBean;

import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<SystemMessageAdapter.MyViewHolder> {
    private Context mContext;
    private OnItemClickListener itemClickListener;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it directly.
     */
    List<SystemMessageBean.DataBean.RecordsBean> mData;

    public SystemMessageAdapter(Context context, List<SystemMessageBean.DataBean.RecordsBean> mData){
        mContext=context;
        this.mData=mData;
    }

    @NonNull
    @Override
    public SystemMessageAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.system_message_item,parent,false);
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SystemMessageAdapter.MyViewHolder holder, final int position) {
      // String concatenation turns a null send time into the text null rather than throwing.
      holder.textTime.setText(""+mData.get(position).getSendTime());

      Log.i("zxl","onBindViewHolder() -- "+mData.get(position).getSendTime());
      // A fresh layout manager and child adapter are built on every bind, so a recycled holder
      // never keeps the previous record's messages.
      holder.recyclerMessageCha.setLayoutManager(new LinearLayoutManager(mContext));
      SystemMessageItemAdapter adapter = new SystemMessageItemAdapter(mContext, mData.get(position).getList());
      holder.recyclerMessageCha.setAdapter(adapter);

      adapter.setOnItemClickListener(new SystemMessageItemAdapter.OnItemClickListener() {
          @Override
          public void OnItemClick(int position2) {

          }
      });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.recycler_message_cha)
        RecyclerView recyclerMessageCha;

        private OnItemClickListener itemClickListener;
        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener=itemClickListener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition is NO_POSITION (-1) while the row is being removed or the
                // data is waiting for a new layout.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
    /**
     * Only holders created after this call receive the listener, since each holder copies it in
     * its constructor.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener=itemClickListener;
    }
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }



}
