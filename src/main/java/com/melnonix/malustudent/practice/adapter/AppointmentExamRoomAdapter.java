/*
 * Lists exam-room appointment records in a RecyclerView and lets each row be confirmed or refused.
 * onBindViewHolder fills a row from the record at that position and uses the record's
 * confirmStatus to choose which of text_reject and text_determine appear. Taps go from
 * MyViewHolder to OnItemClickListener, with PRACTISE for the two buttons, ITEM for the rest of the
 * row, and the adapter position. setDefSelect writes a new status into the list and redraws every
 * row, so the buttons follow the change.
 */
package com.melnonix.malustudent.practice.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.practice.bean.AppointmentExamRoomBean;

import java.util.List;

public class AppointmentExamRoomAdapter extends RecyclerView.Adapter<AppointmentExamRoomAdapter.MyViewHolder> {

    /**
     * Held by reference as passed in, so changes the caller makes to the list appear after a
     * notify call; a null list makes getItemCount throw.
     */
    List<AppointmentExamRoomBean.DataBean.RecordsBean> arrayList;
    private Context mContext;
    /**
     * Read only in onCreateViewHolder, so holders created before setOnItemClickListener keep a
     * null listener and ignore taps.
     */
    private OnItemClickListener itemClickListener;

    public AppointmentExamRoomAdapter(Context mContext, List<AppointmentExamRoomBean.DataBean.RecordsBean> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.exam_practice_appointment_item, parent, false);
        return new MyViewHolder(view,itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        //数据绑定
        Glide.with(mContext).load(arrayList.get(position).getShowImage()).into(holder.imageExamRoom);

        holder.textTitle.setText(arrayList.get(position).getExamPlaceName());//路考地点名称
        holder.textInfo.setText(arrayList.get(position).getName());//名称
        holder.textTime.setText(arrayList.get(position).getStartTime());//开始时间

        //科目分类
        if (arrayList.get(position).getSubject() == 2){//科目二
            // Only subject 2 gets subjects_two; every other value, not just 3, shows
            // subjects_three.
            holder.textSubiect.setText(mContext.getString(R.string.subjects_two));
        }else {//科目三
            holder.textSubiect.setText(mContext.getString(R.string.subjects_three));
        }

        //驾照类型
        holder.textCartype.setText(String.format(mContext.getString(R.string.car_model_ss),arrayList.get(position).getDrivingLicenseType()));

        //地点详细信息
        holder.textAddressInfo.setText(arrayList.get(position).getAddress());//地址
        // address_distance_str is used as a format string with the record's distance as its
        // argument.
        holder.textAddressDistance.setText(String.format(mContext.getString(R.string.address_distance_str),
                arrayList.get(position).getDistance()));//距离

        int confirmStatus = arrayList.get(position).getConfirmStatus();

        Log.i("zxl","confirmStatus -- "+confirmStatus);

        //根据状态显示按钮 1 待确定(可拒绝或确定)  2 已确定  其他 已拒绝
        if (confirmStatus == 1){
            // Each branch resets visibility, text and clickability, because a recycled holder
            // still carries the button state of the row it showed before.
            holder.textReject.setVisibility(View.VISIBLE);
            holder.textDetermine.setVisibility(View.VISIBLE);
            holder.textReject.setClickable(true);
            holder.textDetermine.setClickable(true);
            holder.textReject.setText(mContext.getString(R.string.reject));
            holder.textDetermine.setText(mContext.getString(R.string.to_be_determined));
        }else if (confirmStatus == 2){
            // Status 2 hides the reject button and leaves only the determine label, which no
            // longer responds to taps.
            holder.textReject.setVisibility(View.GONE);
            holder.textDetermine.setVisibility(View.VISIBLE);
            holder.textDetermine.setText(mContext.getString(R.string.has_been_determined));
            holder.textDetermine.setClickable(false);
        }else {
            // Any other status, for example 0 or 3, shows a non-clickable rejected label and hides
            // the determine button.
            holder.textReject.setVisibility(View.VISIBLE);
            holder.textReject.setText(mContext.getString(R.string.has_been_rejected));
            holder.textDetermine.setVisibility(View.GONE);
            holder.textReject.setClickable(false);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     *@param position 所选择的位置
     * @param confirmStatus 1 待确定 2 已确定 其他 已拒绝
     */
    public void setDefSelect(int position, int confirmStatus) {
        // position must be inside the list. notifyDataSetChanged rebinds every row, and that
        // rebinding reapplies the button rules for the new status.
        arrayList.get(position).setConfirmStatus(confirmStatus);
        notifyDataSetChanged();
    }

    /**
     * 自定义点击事件回调
     *
     * @param itemClickListener 监听
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Set this before the RecyclerView creates its rows, because each holder copies the
        // listener when it is constructed.
        this.itemClickListener = itemClickListener;
    }

    /**
     * Tells the listener whether a tap hit one of the two status buttons (PRACTISE) or anywhere
     * else on the row (ITEM).
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_exam_room)
        ImageView imageExamRoom;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_info)
        TextView textInfo;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_subiect)
        RoundTextView textSubiect;
        @BindView(R.id.text_cartype)
        RoundTextView textCartype;
        @BindView(R.id.text_address_info)
        TextView textAddressInfo;
        @BindView(R.id.text_address_distance)
        TextView textAddressDistance;
        @BindView(R.id.rel_address)
        RelativeLayout relAddress;
        @BindView(R.id.text_reject)
        RoundTextView textReject;
        @BindView(R.id.text_determine)
        RoundTextView textDetermine;
        /**
         * Copied from the adapter when the holder is built, so a later setOnItemClickListener does
         * not reach this holder.
         */
        private OnItemClickListener itemClickListener;
        public MyViewHolder(@NonNull View itemView,OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            // The row and both buttons share onClick, which tells them apart by view id.
            itemView.setOnClickListener(this::onClick);
            textReject.setOnClickListener(this::onClick);
            textDetermine.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View view) {
            //如果接口不为空表示有点击事件
            if (itemClickListener != null) {
                // Both button cases send PRACTISE, so the listener must check view.getId() to tell
                // reject from determine. getAdapterPosition can return RecyclerView.NO_POSITION
                // while the data is changing.
                switch (view.getId()) {
                    case R.id.text_reject://拒绝
                        itemClickListener.onItemClick(view, ViewName.PRACTISE, getAdapterPosition());
                        break;
                    case R.id.text_determine://确定
                        itemClickListener.onItemClick(view, ViewName.PRACTISE, getAdapterPosition());
                        break;
                    default:
                        itemClickListener.onItemClick(view, ViewName.ITEM, getAdapterPosition());
                        break;
                }
            }
        }
    }

    /**
     * Implementers must provide both methods, even though only onItemClick is called from this
     * adapter.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, ViewName viewName, int pos);

        /**
         * UI未定义
         *
         * @param view 控件
         */
        void onItemLongClick(View view);
    }

}
