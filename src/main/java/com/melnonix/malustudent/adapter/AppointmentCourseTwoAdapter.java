/*
 * Renders a schedule as day-part rows, each of which can expand into two side-by-side nested
 * lists: a time column and a booking-status column, both built from the same list of course beans.
 * Only the row whose layout position equals selPos is expanded. Tapping a collapsed row's label
 * moves the selection, copies it into the hosting activity's mDayPos and rebinds every row.
 * Tapping a status cell posts an AppointmentCourseEvent only for bookable entries (status 1), so
 * the activity reacts through the event bus rather than through a callback.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.EventBusUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.AppointmentCourseActivity;
import com.melnonix.malustudent.event.AppointmentCourseEvent;
import com.melnonix.malustudent.model.AppointmentCourseTwoBean;

import java.util.ArrayList;
import java.util.List;

public class AppointmentCourseTwoAdapter extends CommonAdapter<List<AppointmentCourseTwoBean.CourseBean>> {

    /**
     * Layout position of the one expanded row; it starts at 0, so the first day-part is open on
     * first display.
     */
    int selPos = 0;

    public AppointmentCourseTwoAdapter(Context context, List<List<AppointmentCourseTwoBean.CourseBean>> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, List<AppointmentCourseTwoBean.CourseBean> o) {
        TextView tv_day = (TextView) holder.getView(R.id.tv_day);
        LinearLayout ll_course = (LinearLayout) holder.getView(R.id.ll_course);
        RecyclerView rv_time = holder.getView(R.id.rv_time);
        RecyclerView rv_course = holder.getView(R.id.rv_course);
        // Each nested adapter gets its own list. They hold the same beans in the same order, which
        // keeps each time cell paired with its status cell.
        List<AppointmentCourseTwoBean.CourseBean> timeList = new ArrayList<>();
        List<AppointmentCourseTwoBean.CourseBean> courseList = new ArrayList<>();
        // The outer row's layout position is passed in so TimeAdapter can pick the fixed range for
        // this day-part when a bean has no start time.
        TimeAdapter timeAdapter = new TimeAdapter(mContext,timeList,R.layout.item_course_two_time,holder.getLayoutPosition());
        rv_time.setLayoutManager(new LinearLayoutManager(mContext));
        rv_time.setAdapter(timeAdapter);
        CourseStatusAdapter adapter = new CourseStatusAdapter(mContext,courseList,R.layout.item_course_two_status);
        rv_course.setLayoutManager(new LinearLayoutManager(mContext));
        rv_course.setAdapter(adapter);
        // An empty day-part still gets one default bean in each column, so the expanded row shows
        // a single placeholder block instead of nothing.
        if (o.size()==0){
            AppointmentCourseTwoBean.CourseBean courseBean =new AppointmentCourseTwoBean.CourseBean();
            timeList.add(courseBean);
            AppointmentCourseTwoBean.CourseBean courseBean1 =new AppointmentCourseTwoBean.CourseBean();
            courseList.add(courseBean1);
        }else {
            timeList.addAll(o);
            courseList.addAll(o);
        }
        // The adapters were attached before their lists were filled, so this refresh is what makes
        // the items appear.
        timeAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        // Only positions 0 to 3 receive a label, one per day-part, matching the four fixed ranges
        // in TimeAdapter.
        if (holder.getLayoutPosition()==0){
            tv_day.setText("早晨");
        }else if (holder.getLayoutPosition()==1){
            tv_day.setText("上午");
        }else if (holder.getLayoutPosition()==2){
            tv_day.setText("下午");
        }else if (holder.getLayoutPosition()==3){
            tv_day.setText("晚间");
        }
        // Exactly one row is expanded: the selected row hides its label and shows the course
        // lists, and every other row shows only its label.
        if (selPos == holder.getLayoutPosition()){
            tv_day.setVisibility(View.GONE);
            ll_course.setVisibility(View.VISIBLE);
        }else {
            tv_day.setVisibility(View.VISIBLE);
            ll_course.setVisibility(View.GONE);
        }

        tv_day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so it
                // matches the row's current place in the list.
                setSelPos(holder.getLayoutPosition());
            }
        });
    }
    /**
     * Requires mContext to be an AppointmentCourseActivity, since the cast throws otherwise. The
     * full notifyDataSetChanged rebinds every row, so the previously expanded row collapses.
     */
    public void setSelPos(int pos){
        selPos = pos;
        ((AppointmentCourseActivity)mContext).mDayPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Right-hand column: each cell takes its text, background, text colour and check icon from the
     * bean's status. Status 0 gets a 130dp block with no margins. Every other status gets 54dp
     * plus 5dp top and bottom margins, 64dp in all, which matches the 64dp that TimeAdapter gives
     * a timed slot, so the two columns line up.
     */
    class CourseStatusAdapter extends CommonAdapter<AppointmentCourseTwoBean.CourseBean>{

        public CourseStatusAdapter(Context context, List<AppointmentCourseTwoBean.CourseBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, AppointmentCourseTwoBean.CourseBean s) {
            RelativeLayout ll_status = (RelativeLayout) holder.getView(R.id.ll_status);
            // The existing layout params are edited in place and reapplied below. Both branches
            // therefore set the height and both margins, so a recycled cell never keeps the values
            // of an earlier cell.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ll_status.getLayoutParams();
            if (s.getStatus()==0){
                holder.setText(R.id.tv_status,"没有课程");
                holder.setVisible(R.id.iv_success,false);
                holder.setBackgroundRes(R.id.ll_status,R.mipmap.sixten_back);
                holder.setTextColor(R.id.tv_status, Color.parseColor("#B3B3B3"));
                params.height = DeviceUtil.dip2px(mContext,130);
                params.topMargin = 0;
                params.bottomMargin = 0;
            }else {
                if (s.getStatus()==1){
                    holder.setText(R.id.tv_status,"立即预约");
                    holder.setBackgroundRes(R.id.ll_status,R.mipmap.sixone_back);
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#ffffff"));
                    holder.setVisible(R.id.iv_success,false);
                }else if (s.getStatus()==2){
                    holder.setText(R.id.tv_status,"预约成功");
                    holder.setBackgroundRes(R.id.ll_status,R.drawable.bg_main_bian5);
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#3D7CFF"));
                    holder.setVisible(R.id.iv_success,true);
                }else if (s.getStatus()==3){
                    holder.setText(R.id.tv_status,"已被邀约");
                    holder.setBackgroundRes(R.id.ll_status,R.drawable.bg_def0fa_5);
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#3D7DFF"));
                    holder.setVisible(R.id.iv_success,false);
                }else if (s.getStatus()==4){
                    holder.setText(R.id.tv_status,"已被预约");
                    holder.setBackgroundRes(R.id.ll_status,R.drawable.bg_def0fa_5);
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#3D7DFF"));
                    holder.setVisible(R.id.iv_success,false);
                }
                params.topMargin = DeviceUtil.dip2px(mContext,5);
                params.bottomMargin = DeviceUtil.dip2px(mContext,5);
                params.height = DeviceUtil.dip2px(mContext,54);
            }
            ll_status.setLayoutParams(params);
            holder.setOnClickListener(R.id.ll_status, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only bookable cells (status 1) react; a tap on any other status does
                    // nothing. The event carries the bean itself.
                    if (s.getStatus()==1){
                        EventBusUtil.post(new AppointmentCourseEvent(s));
                    }
                }
            });
        }
    }
    /**
     * Left-hand column showing each slot's start and end stacked on three lines. mPos is the outer
     * day-part index and is used only when a bean has no formatted start time.
     */
    class TimeAdapter extends CommonAdapter<AppointmentCourseTwoBean.CourseBean>{

        int mPos;
        public TimeAdapter(Context context, List<AppointmentCourseTwoBean.CourseBean> datas, int layoutId, int pos) {
            super(context, datas, layoutId);
            mPos=pos;
        }

        @Override
        public void convert(ViewHolder holder, AppointmentCourseTwoBean.CourseBean s) {
            TextView tv_time = (TextView) holder.getView(R.id.tv_time);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) tv_time.getLayoutParams();
            // A bean without a start time is a placeholder and shows the whole day-part range,
            // e.g. mPos 2 gives 12:00 to 17:59. It is 130dp high to match the status column's
            // empty block.
            if (s.getFormatStartTime()==null){
                if (mPos==0){
                    holder.setText(R.id.tv_time,"04:00\n~\n08:59");
                }else if (mPos == 1){
                    holder.setText(R.id.tv_time,"09:00\n~\n11:59");
                }else if (mPos == 2){
                    holder.setText(R.id.tv_time,"12:00\n~\n17:59");
                }else if (mPos == 3){
                    holder.setText(R.id.tv_time,"18:00\n~\n23:59");
                }
                params.height = DeviceUtil.dip2px(mContext,130);
            }else {
                // A timed slot shows start, a tilde and end on separate lines at 64dp, the same
                // total height as a status cell with its margins.
                holder.setText(R.id.tv_time,s.getFormatStartTime()+"\n"+"~"+"\n"+s.getFormatEndTime());
                params.height = DeviceUtil.dip2px(mContext,64);
            }
            tv_time.setLayoutParams(params);
        }
    }
}
