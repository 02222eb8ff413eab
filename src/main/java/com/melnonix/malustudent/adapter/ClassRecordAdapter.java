/*
 * Binds a student's class records. The appointment type picks one of two labels and icons, and the
 * numeric status picks a badge style and decides whether the actual-time row and the cancel button
 * are shown. The cancel button hands the row's position to the hosting ClassRecordActivity.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.Global;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.ClassRecordActivity;
import com.melnonix.malustudent.model.StudentCourseModel;

import java.util.List;

public class ClassRecordAdapter extends CommonAdapter<StudentCourseModel.TrainCourseDTOBean.RecordsBean> {

    public ClassRecordAdapter(Context context, List<StudentCourseModel.TrainCourseDTOBean.RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, StudentCourseModel.TrainCourseDTOBean.RecordsBean o) {
        holder.setText(R.id.tv_time,"上课时间："+o.getDate()+" "+o.getTime());
        // The actual-time line is built only when both actual times exist: start, a tilde, end,
        // then the minute count in brackets. Otherwise the text is cleared, so a recycled row
        // shows nothing stale.
        if (o.getActualStartTime()!=null && o.getActualEndTime()!=null){
            holder.setText(R.id.tv_reality_time,"实际培训时长："+ Global.removeTime(o.getActualStartTime(),"HH:mm:ss")+"~"+Global.removeTime(o.getActualEndTime(),"HH:mm:ss")
            +"（"+o.getActualDuration()+"分钟）");
        }else {
            holder.setText(R.id.tv_reality_time,"");
        }
        // Appointment status 1 gets the first label and icon; any other value gets the second.
        if (o.getAppointmentStatus()==1){
            holder.setText(R.id.tv_right,"约课");
            holder.setImageResource(R.id.image,R.mipmap.class_record_one);
        }else {
            holder.setText(R.id.tv_right,"被邀约");
            holder.setImageResource(R.id.image,R.mipmap.calss_record_two);

        }
        // Only status 2 offers cancelling. Unknown statuses hide both extras and clear tv_left's
        // text and background, so a recycled row shows no earlier status.
        if (o.getStatus()==2){
            holder.setText(R.id.tv_left,"未开始");
            holder.setBackgroundRes(R.id.tv_left,R.drawable.bg_3d7cff_2);
            holder.setTextColor(R.id.tv_left, Color.parseColor("#B33D7CFF"));
            holder.setVisible(R.id.tv_reality_time,false);
            holder.setVisible(R.id.tv_cancel,true);
        }else if (o.getStatus()==3){
            holder.setText(R.id.tv_left,"上课中");
            holder.setBackgroundRes(R.id.tv_left,R.drawable.bg_3d7cff_2);
            holder.setTextColor(R.id.tv_left, Color.parseColor("#B33D7CFF"));
            holder.setVisible(R.id.tv_reality_time,false);
            holder.setVisible(R.id.tv_cancel,false);
        }else if (o.getStatus()==4){
            holder.setText(R.id.tv_left,"已上课");
            holder.setBackgroundRes(R.id.tv_left,R.drawable.bg_3d7cff_2);
            holder.setTextColor(R.id.tv_left, Color.parseColor("#B33D7CFF"));
            holder.setVisible(R.id.tv_reality_time,true);
            holder.setVisible(R.id.tv_cancel,false);
        }else if (o.getStatus()==5){
            holder.setText(R.id.tv_left,"已爽约");
            holder.setBackgroundRes(R.id.tv_left,R.drawable.bg_ff9e04_2);
            holder.setTextColor(R.id.tv_left, Color.parseColor("#B3FF9E04"));
            holder.setVisible(R.id.tv_reality_time,false);
            holder.setVisible(R.id.tv_cancel,false);
        }else {
            holder.setText(R.id.tv_left,"");
            holder.setBackgroundRes(R.id.tv_left,0);
            holder.setVisible(R.id.tv_reality_time,false);
            holder.setVisible(R.id.tv_cancel,false);
        }
        // mContext must be a ClassRecordActivity. The position is read when the button is tapped,
        // so it reflects the row's current place, and the activity maps it back to a record.
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ClassRecordActivity)mContext).cancelAppointment(holder.getLayoutPosition());
            }
        });
    }
}
