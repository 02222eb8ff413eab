/*
 * Shows a list of banks in a RecyclerView, one row per BankBean with logo, name and arrival time,
 * and reports row taps by adapter position. The adapter keeps the caller's list and reads it on
 * every bind and count, so changes to that list appear only after the caller notifies the adapter.
 * The click listener should be set before rows are created, because each ViewHolder copies the
 * listener when it is built.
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

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.bean.BankBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class MyBankAdapter extends RecyclerView.Adapter<MyBankAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    private ArrayList<BankBean> mData;
    private Context mContxet;
    private OnItemClickListener itemClickListener;
    public MyBankAdapter(Context mContxet,ArrayList<BankBean> mData) {
        this.mContxet=mContxet;
        this.mData=mData;
    }

    /**
     * Only affects ViewHolders created afterwards; existing rows keep the listener they were
     * given.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContxet).inflate(R.layout.choose_bank_card_dialog_item,parent,false);

            return new ViewHolder(view, itemClickListener);

    }

    @Override
    public void onBindViewHolder(MyBankAdapter.ViewHolder holder, final int mPosition) {
        // getBanklogo is used as a drawable resource id.
        holder.imageBankLogo.setImageResource(mData.get(mPosition).getBanklogo());

        holder.textBankName.setText(mData.get(mPosition).getBankName());
        // The arrival time fills the format argument of the to_the_account_within_hours string.
        holder.textArrivalTime.setText(String.format(mContxet.getString(R.string.to_the_account_within_hours), mData.get(mPosition).getArrivalTime()));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemClickListener;
        @BindView(R.id.image_bank_logo)
        CircleImageView imageBankLogo;
        @BindView(R.id.text_bank_name)
        TextView textBankName;
        @BindView(R.id.text_arrival_time)
        TextView textArrivalTime;
        ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            itemClickListener = listener;
            // The listener sits on the whole item view, so a tap anywhere in the row counts.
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
