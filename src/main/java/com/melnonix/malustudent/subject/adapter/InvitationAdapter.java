/*
 * Shows invitation entries from InvitationBean.DataBean, with subject, class type, coach, date and
 * time, and an appointment state that decides whether agree and refuse buttons or a status label
 * appear. onCreateViewHolder inflates a row and passes the current listener to MyViewHolder, which
 * reports taps on the row or on either button with a ViewName and the adapter position. The
 * listener must be set before rows are created, since each holder keeps its own copy.
 */
package com.melnonix.malustudent.subject.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.subject.bean.InvitationBean;
import com.melnonix.malustudent.utils.StringUtils;

import java.util.List;

public class InvitationAdapter extends RecyclerView.Adapter<InvitationAdapter.MyViewHolder> {
    private Context mContext;

    List<InvitationBean.DataBean> mData;
    private OnItemClickListener itemClickListener;
    public InvitationAdapter(Context mContext,List<InvitationBean.DataBean> mData){
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * 创建 MyViewHolder, 主要是加载 Item 布局, 绑定监听器
     */
    @Override
    public InvitationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.invitation_confirm_item,parent,false);
        return new InvitationAdapter.MyViewHolder(view,itemClickListener);
    }

    /**
     * 给每个 Item 绑定数据
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Subject 2 and 3 each show their own label; any other value, including 0, shows both
        // labels joined by two spaces.
        if (mData.get(position).getSubject() == 2){
            holder.textSubjects.setText(mContext.getString(R.string.subjects_two));
        }else if (mData.get(position).getSubject() == 3){
            holder.textSubjects.setText(mContext.getString(R.string.subjects_three));
        }else {
            holder.textSubjects.setText(mContext.getString(R.string.subjects_two) + "  "
                    + mContext.getString(R.string.subjects_three));
        }

        holder.textClassType.setText(mData.get(position).getClassTypeName());
        // String.valueOf makes a null coach name appear as the text "null" instead of throwing.
        holder.textCoachName.setText(String.valueOf(mData.get(position).getCoachName()));
        // Date and time are joined with two spaces, for example "date  time".
        holder.textTime.setText(mData.get(position).getDate() + "  " + mData.get(position).getTime());

        // Both buttons are hidden before the status branch so a recycled holder does not keep
        // buttons from its previous entry; only status 2 and unrecognised statuses turn them back
        // on.
        holder.textAgree.setVisibility(View.GONE);
        holder.textRefused.setVisibility(View.GONE);
        //1未预约;2已预约;3已同意;4已拒绝
        if (StringUtils.IntegerConversionInt(mData.get(position).getAppointmentStatus()) == 1){
            holder.textStatus.setVisibility(View.GONE);
            // For statuses 1 and 2 the text is set but the label stays hidden.
            holder.textStatus.setText("未预约");
        }else if (StringUtils.IntegerConversionInt(mData.get(position).getAppointmentStatus()) == 2){
            holder.textStatus.setVisibility(View.GONE);
            holder.textStatus.setText("已预约");
            holder.textAgree.setVisibility(View.VISIBLE);
            holder.textRefused.setVisibility(View.VISIBLE);
        }else if (StringUtils.IntegerConversionInt(mData.get(position).getAppointmentStatus()) == 3){
            holder.textStatus.setVisibility(View.VISIBLE);
            holder.textStatus.setText("已同意");
        }else if (StringUtils.IntegerConversionInt(mData.get(position).getAppointmentStatus()) == 4){
            holder.textStatus.setVisibility(View.VISIBLE);
            holder.textStatus.setText("已拒绝");
        }else {
            holder.textStatus.setVisibility(View.GONE);
            holder.textAgree.setVisibility(View.VISIBLE);
            holder.textRefused.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 控制 Item 的个数
     */
    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_subjects)
        TextView textSubjects;
        @BindView(R.id.text_class_type)
        TextView textClassType;
        @BindView(R.id.text_coach_name)
        TextView textCoachName;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_agree)
        RoundTextView textAgree;
        @BindView(R.id.text_refused)
        RoundTextView textRefused;

        @BindView(R.id.text_status)
        TextView textStatus;
        private InvitationAdapter.OnItemClickListener itemClickListener;

        public MyViewHolder(View view, OnItemClickListener itemClickListener) {
            super(view);
            // Binding comes before the button listeners are set because textAgree and textRefused
            // are null until then.
            ButterKnife.bind(this, view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);
            textAgree.setOnClickListener(this);
            textRefused.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if(this.itemClickListener != null){
                // Agree and refuse both report PRACTISE, so the listener has to check view.getId()
                // to tell them apart; any other clicked view, here the row itself, reports ITEM.
                switch (view.getId()) {
                    case R.id.text_agree:
                        Log.i("dbg","33333");
                        // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row was
                        // removed before the click arrived.
                        this.itemClickListener.onItemClick(view, ViewName.PRACTISE, this.getAdapterPosition());
                        break;
                    case R.id.text_refused:
                        Log.i("dbg","22222");
                        this.itemClickListener.onItemClick(view, ViewName.PRACTISE, this.getAdapterPosition());
                        break;
                    default:
                        Log.i("dbg","11111");
                        this.itemClickListener.onItemClick(view, ViewName.ITEM, this.getAdapterPosition());
                }

            }
        }
    }

    /**
     * Holders already created keep the listener they were given, so a later call affects only new
     * rows.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * 声明点击事件的接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

        void onItemLongClick(View view);
    }

    /**
     * ITEM marks a tap on the row, PRACTISE a tap on the agree or refuse button.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }
}
