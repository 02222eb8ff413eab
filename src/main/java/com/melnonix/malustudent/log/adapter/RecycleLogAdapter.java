/*
 * Shows training log records as rows with coach name, completion status, date and time. The
 * adapter keeps the list it is given rather than a copy, so the activity's changes to that list
 * appear after notifyDataSetChanged. A record with status 4 is shown as completed with its actual
 * start and end times. Every other status is shown as not done, with its appointment time.
 */
package com.melnonix.malustudent.log.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.malustudent.log.bean.LogBean;

import java.util.List;

public class RecycleLogAdapter extends RecyclerView.Adapter<RecycleLogAdapter.MyViewHolder> {

    List<LogBean.DataBean.RecordsBean> mData;
    private Context mContext;

    public RecycleLogAdapter(Context mContext, List<LogBean.DataBean.RecordsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
        // Logs the row count at construction, so mData must be non-null here.
        Log.i("devlog", "RecycleLogAdapter --- "+this.mData.size());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.log_layout_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.textCoachName.setText(String.format(mContext.getString(R.string.coach_name),mData.get(position).getCoachName()));
        // Date and time are reset first because recycled holders keep text from an earlier record.
        // They stay empty when the needed times are missing.
        holder.textDate.setText("");
        holder.textTime.setText("");
        // Status 4 is the only value treated as completed.
        if (mData.get(position).getStatus()==4){
            holder.textDegreeCompletion.setText(mContext.getString(R.string.log_completed));
            holder.textDegreeCompletion.setTextColor(Color.parseColor("#1CBC14"));
            // Both actual times are required, because the time text uses parts of each.
            if (mData.get(position).getActualStartTime()!=null && mData.get(position).getActualEndTime()!=null ) {
                // The first space-separated part of the start time is the date. The time is the
                // second part of start and of end joined by a dash, so start "D S" and end "D E"
                // give "S-E".
                holder.textDate.setText(Html.fromHtml(String.format(mContext.getString(R.string.date), mData.get(position).getActualStartTime().split(" ")[0])));
                holder.textTime.setText(Html.fromHtml(String.format(mContext.getString(R.string.time_log), mData.get(position).getActualStartTime().split(" ")[1] + "-" + mData.get(position).getActualEndTime().split(" ")[1])));
            }
        }else{
            holder.textDegreeCompletion.setText(mContext.getString(R.string.log_undone));
            holder.textDegreeCompletion.setTextColor(Color.parseColor("#FA4C5C"));
            // If the appointment time is null, the date and time views stay empty.
            if (mData.get(position).getAppointmentTime()!=null){
                // Splits the appointment time the same way: the first space-separated part is the
                // date and the second is the time. The format strings pass through Html.fromHtml,
                // so any markup in them is rendered.
                holder.textDate.setText(Html.fromHtml(String.format(mContext.getString(R.string.date), mData.get(position).getAppointmentTime().split(" ")[0])));
                holder.textTime.setText(Html.fromHtml(String.format(mContext.getString(R.string.time_log), mData.get(position).getAppointmentTime().split(" ")[1])));
            }
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so it reflects the activity's latest refill.
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text_coach_name)
        TextView textCoachName;
        @BindView(R.id.text_date)
        TextView textDate;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_degree_completion)
        TextView textDegreeCompletion;

        /**
         * Binding in the constructor fills all four fields before onBindViewHolder uses them.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
