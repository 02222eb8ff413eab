/*
 * Shows a user's orders in a RecyclerView, one row per RecordsBean, each row holding a nested list
 * of its content items. onBindViewHolder sets that nested list, the total line, the order and
 * transaction numbers, the times, and a status area chosen by order status and by the first
 * content's type and completion flag. Along the way it writes the public money, orderNo and
 * coachPhone fields, which therefore hold values from whichever row was bound last. Taps on the
 * row, the confirm button, the status text and the call button go through one ViewHolder handler
 * to separate listener methods.
 */
package com.melnonix.malustudent.mine.adapter;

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

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.mine.myorder.bean.MyOrderBean;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.ViewHolder> {


    private Context mContext;
    private List<MyOrderBean.DataBean.RecordsBean> arrayList;
    private OnItemClickListener itemClickListener;
    /**
     * These fields are shared by all rows and overwritten on bind. coachPhone and orderNo are set
     * on every bind, but money only when the row has more than one content item, so a row with one
     * item leaves the previous row's money in place.
     */
    public String money, orderNo, coachPhone;

    public MyOrderAdapter(Context context, List<MyOrderBean.DataBean.RecordsBean> arrayList) {
        mContext = context;
        this.arrayList = arrayList;

    }

    /**
     * Each ViewHolder copies the listener when it is created, so a later call reaches only holders
     * built afterwards.
     */
    public void setOnItemClickListener(MyOrderAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.myorder_layout_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, itemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (arrayList.get(position).getContents().size() > 0) {

            // Nested scrolling is turned off so the inner list does not scroll on its own inside
            // the outer one. A fresh layout manager and MyOrderContentsAdapter are made on every
            // bind for this row's contents.
            holder.recyclerOrderContents.setNestedScrollingEnabled(false);
            holder.recyclerOrderContents.setLayoutManager(new LinearLayoutManager(mContext));
            MyOrderContentsAdapter myOrderContentsAdapter = new MyOrderContentsAdapter(mContext, arrayList.get(position).getContents());
            holder.recyclerOrderContents.setAdapter(myOrderContentsAdapter);
            // The call button's phone comes from the first content item only.
            coachPhone = arrayList.get(position).getContents().get(0).getCoachPhone();

        } else {
            // Setting the adapter to null removes contents left over from a row this holder showed
            // before.
            holder.recyclerOrderContents.setAdapter(null);
            coachPhone = null;
        }
        // The total line is only shown for more than one content item, for example two lessons in
        // one order. With one or none it is hidden.
        if (arrayList.get(position).getContents().size() > 1) {
            holder.textTotal.setVisibility(View.VISIBLE);
            holder.textFeeTotal.setVisibility(View.VISIBLE);
            money = String.valueOf(arrayList.get(position).getMoney());
            Log.d("zxl", "money2222 -- " + money);
            holder.textFeeTotal.setText(String.format(mContext.getString(R.string.chinese_yuan), arrayList.get(position).getMoney()));
        } else {
            holder.textTotal.setVisibility(View.GONE);
            holder.textFeeTotal.setVisibility(View.GONE);
        }

        orderNo = arrayList.get(position).getOrderNo();
        holder.textOrderNumber.setText(String.format(mContext.getString(R.string.order_number), arrayList.get(position).getOrderNo()));
        // A null payment id shows as "--" rather than as the text null.
        holder.textTransactionNumber.setText(String.format(mContext.getString(R.string.transaction_number), arrayList.get(position).getAdapayId() == null ? "--" : arrayList.get(position).getAdapayId()));
        holder.textCreationTime.setText(String.format(mContext.getString(R.string.creation_time), arrayList.get(position).getOrderTime()));
        if (arrayList.get(position).getPayTime() != null) {
            holder.textPaymentTime.setVisibility(View.VISIBLE);
            holder.textPaymentTime.setText(String.format(mContext.getString(R.string.payment_time), arrayList.get(position).getPayTime()));
        } else {
            holder.textPaymentTime.setVisibility(View.GONE);
        }
        // Defaults before the status switch: confirmation time and confirm button hidden, status
        // text shown and enabled. Each case then changes only what differs.
        holder.textCompleted.setEnabled(true);
        holder.textConfirmationTime.setVisibility(View.GONE);
        holder.textDetermine.setVisibility(View.GONE);
        holder.textCompleted.setVisibility(View.VISIBLE);
        // Status 1 shows the pending text. Statuses 3 and 4 show their own texts with the status
        // view disabled, and a disabled view does not deliver taps, so onCompletedClick cannot
        // fire for those rows.
        switch (arrayList.get(position).getStatus()) {
            case 1:
                holder.textCompleted.setText(mContext.getString(R.string.order_status_deng));

                break;

            case 2:
                // Status 2 splits three ways. A ROAD_PRACTICE order whose first content has
                // isComplete 0 shows the confirm button in place of the status text. Any other
                // ROAD_PRACTICE order shows the completed text. Any other type shows the paid
                // text, disabled.
                if (arrayList.get(position).getContents().size() > 0 && arrayList.get(position).getContents().get(0).getType().equals("ROAD_PRACTICE")) {
                    if (arrayList.get(position).getContents().size() > 0 && arrayList.get(position).getContents().get(0).getIsComplete() == 0) {
                        holder.textDetermine.setText(mContext.getString(R.string.confirm_completion));
                        holder.textDetermine.setVisibility(View.VISIBLE);
                        holder.textCompleted.setVisibility(View.GONE);
                    } else {
                        holder.textCompleted.setText(mContext.getString(R.string.completed));
                        holder.textDetermine.setVisibility(View.GONE);
                        holder.textCompleted.setVisibility(View.VISIBLE);
                    }
                } else {
                    holder.textCompleted.setText(mContext.getString(R.string.order_status_payd));
                    holder.textCompleted.setEnabled(false);
                    holder.textDetermine.setVisibility(View.GONE);
                    holder.textCompleted.setVisibility(View.VISIBLE);
                }

                break;

            case 3:
                holder.textCompleted.setText(mContext.getString(R.string.order_status_cancel));
                holder.textCompleted.setEnabled(false);
                break;

            case 4:
                holder.textCompleted.setText(mContext.getString(R.string.order_status_off));
                holder.textCompleted.setEnabled(false);

                break;

            default:

                break;
        }
        // This hides the call button when there is no phone and shows it otherwise.
        if (coachPhone == null) {
            holder.textMakeCall.setVisibility(View.GONE);
        } else {
            holder.textMakeCall.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * PRACTISE marks taps from the confirm and call buttons, and ITEM marks taps on the row.
     */
    public enum ViewName {
        ITEM, PRACTISE
    }

    public interface OnItemClickListener {

        void onItemClick(View view, ViewName viewName, int postion);

        void onDoneCompletedClick(View view, ViewName viewName, int postion);

        void onCompletedClick(View view, String money, String orderNo);

        void onCallPhoneClick(View view, ViewName viewName, String coachPhone);

        void onItemLongClick(View view);
    }


    //获取自定义视图
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.recycler_order_contents)
        RecyclerView recyclerOrderContents;
        @BindView(R.id.text_total)
        TextView textTotal;
        @BindView(R.id.text_fee_total)
        TextView textFeeTotal;
        @BindView(R.id.text_order_number)
        TextView textOrderNumber;
        @BindView(R.id.text_transaction_number)
        TextView textTransactionNumber;
        @BindView(R.id.text_creation_time)
        TextView textCreationTime;
        @BindView(R.id.text_payment_time)
        TextView textPaymentTime;
        @BindView(R.id.text_confirmation_time)
        TextView textConfirmationTime;
        @BindView(R.id.text_make_call)
        TextView textMakeCall;
        @BindView(R.id.text_determine)
        RoundTextView textDetermine;
        @BindView(R.id.text_completed)
        TextView textCompleted;
        private OnItemClickListener itemClickListener;

        ViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            //给Item绑定监听
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            // The row, confirm button, status text and call button all share this handler; taps on
            // the three children are reported under their own ids, not as row taps.
            itemView.setOnClickListener(this);
            textDetermine.setOnClickListener(this);
            textCompleted.setOnClickListener(this);
            textMakeCall.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            if (itemClickListener != null) {

                switch (view.getId()) {

                    case R.id.text_determine:
                        Log.i("zxl", "1");
                        itemClickListener.onDoneCompletedClick(view, ViewName.PRACTISE, getAdapterPosition());
                        break;

                    case R.id.text_completed:
                        Log.i("zxl", "2");
                        Log.d("zxl", "money 334343 -- " + money);
                        // NO_POSITION (-1) means the holder is no longer tied to an item; stopping
                        // here keeps arrayList.get(-1) from throwing.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            break;
                        }
                        // money and orderNo are read again from the tapped row, because the shared
                        // fields may hold another row's values from the last bind.
                        money = String.valueOf(arrayList.get(getAdapterPosition()).getMoney());
                        orderNo = arrayList.get(getAdapterPosition()).getOrderNo();
                        itemClickListener.onCompletedClick(view, money, orderNo);
                        break;

                    case R.id.text_make_call:
                        Log.i("zxl", "3");
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                            break;
                        }
                        // The call button is visible only when the bound row's first content has a
                        // non-null phone, so the contents are non-empty here as long as the list
                        // has not changed since binding.
                        itemClickListener.onCallPhoneClick(view, ViewName.PRACTISE, arrayList.get(getAdapterPosition()).getContents().get(0).getCoachPhone());
                        break;

                    default:
                        Log.i("zxl", "4");
                        // Any other id, meaning the row itself, goes out as ITEM with the adapter
                        // position.
                        itemClickListener.onItemClick(view, ViewName.ITEM, getAdapterPosition());
                        break;
                }

            }

        }
    }
}
