/*
 * Renders one row per AppointmentCourseBean with four time-slot cells, each styled from its status
 * code. A tap on any cell goes to AppointmentCourseActivity.changeFragment with the row position
 * and that cell's slot index. The four status blocks differ only in which getter and which
 * TextView they use, so a styling change must be made in all four.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.AppointmentCourseActivity;
import com.melnonix.malustudent.model.AppointmentCourseBean;

import java.util.List;

/**
 * 预约课adapter
 */
public class AppointmentCourseAdapter extends CommonAdapter<AppointmentCourseBean> {
    public AppointmentCourseAdapter(Context context, List<AppointmentCourseBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Runs for every bound row; because rows are recycled, each cell's text, background and colour
     * are set again here.
     */
    @Override
    public void convert(final ViewHolder viewHolder, AppointmentCourseBean bean) {
        // The four ids map in order to the morning, forenoon, afternoon and night slots, which
        // become slot indices 0 to 3 in the click handlers below.
        TextView morning = viewHolder.getView(R.id.tv_morning);
        TextView forenoon = viewHolder.getView(R.id.tv_forenoon);
        TextView afternoon = viewHolder.getView(R.id.tv_afternoon);
        TextView night = viewHolder.getView(R.id.tv_night);

        //早上状态 1-无课 2-已约 3-可约 4-已满
        if (bean.getMorningStatus() == 1) {
            morning.setText("无课");
            morning.setBackgroundResource(R.mipmap.fivedight_back_two);
            morning.setTextColor(Color.parseColor("#B3B3B3"));
        } else if (bean.getMorningStatus() == 2) {
            morning.setText("已约");
            morning.setBackgroundResource(R.mipmap.fivedight_back_four);
            morning.setTextColor(Color.parseColor("#3d7cff"));
        } else if (bean.getMorningStatus() == 3) {
            morning.setText("可约");
            morning.setBackgroundResource(R.mipmap.fivedight_back_three);
            morning.setTextColor(Color.parseColor("#ffffff"));
        } else if (bean.getMorningStatus() == 4) {
            morning.setText("已满");
            morning.setBackgroundResource(R.mipmap.fivedight_back_two);
            morning.setTextColor(Color.parseColor("#B3B3B3"));
        }
        //上午状态 1-无课 2-已约 3-可约 4-已满
        if (bean.getAmStatus() == 1) {
            forenoon.setText("无课");
            forenoon.setBackgroundResource(R.mipmap.fivedight_back_two);
            forenoon.setTextColor(Color.parseColor("#B3B3B3"));
        } else if (bean.getAmStatus() == 2) {
            forenoon.setText("已约");
            forenoon.setBackgroundResource(R.mipmap.fivedight_back_four);
            forenoon.setTextColor(Color.parseColor("#3d7cff"));
        } else if (bean.getAmStatus() == 3) {
            forenoon.setText("可约");
            forenoon.setBackgroundResource(R.mipmap.fivedight_back_three);
            forenoon.setTextColor(Color.parseColor("#ffffff"));
        } else if (bean.getAmStatus() == 4) {
            forenoon.setText("已满");
            forenoon.setBackgroundResource(R.mipmap.fivedight_back_two);
            forenoon.setTextColor(Color.parseColor("#B3B3B3"));
        }
        //下午状态 1-无课 2-已约 3-可约 4-已满
        if (bean.getPmStatus() == 1) {
            afternoon.setText("无课");
            afternoon.setBackgroundResource(R.mipmap.fivedight_back_two);
            afternoon.setTextColor(Color.parseColor("#B3B3B3"));
        } else if (bean.getPmStatus() == 2) {
            afternoon.setText("已约");
            afternoon.setBackgroundResource(R.mipmap.fivedight_back_four);
            afternoon.setTextColor(Color.parseColor("#3d7cff"));
        } else if (bean.getPmStatus() == 3) {
            afternoon.setText("可约");
            afternoon.setBackgroundResource(R.mipmap.fivedight_back_three);
            afternoon.setTextColor(Color.parseColor("#ffffff"));
        } else if (bean.getPmStatus() == 4) {
            afternoon.setText("已满");
            afternoon.setBackgroundResource(R.mipmap.fivedight_back_two);
            afternoon.setTextColor(Color.parseColor("#B3B3B3"));
        }
        //晚上状态 1-无课 2-已约 3-可约 4-已满
        if (bean.getNightStatus() == 1) {
            night.setText("无课");
            night.setBackgroundResource(R.mipmap.fivedight_back_two);
            night.setTextColor(Color.parseColor("#B3B3B3"));
        } else if (bean.getNightStatus() == 2) {
            night.setText("已约");
            night.setBackgroundResource(R.mipmap.fivedight_back_four);
            night.setTextColor(Color.parseColor("#3d7cff"));
        } else if (bean.getNightStatus() == 3) {
            night.setText("可约");
            night.setBackgroundResource(R.mipmap.fivedight_back_three);
            night.setTextColor(Color.parseColor("#ffffff"));
        } else if (bean.getNightStatus() == 4) {
            night.setText("已满");
            night.setBackgroundResource(R.mipmap.fivedight_back_two);
            night.setTextColor(Color.parseColor("#B3B3B3"));
        }

        // Every cell passes 1 as the first argument and its own slot index as the last. The
        // position comes from getLayoutPosition when the tap happens, not when the row is bound,
        // so it matches the row's current place in the list. mContext must be an
        // AppointmentCourseActivity, or the cast throws ClassCastException.
        morning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AppointmentCourseActivity)mContext).changeFragment(1,viewHolder.getLayoutPosition(),0);
            }
        });
        // The forenoon cell passes slot index 1, afternoon passes 2 and night passes 3.
        forenoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AppointmentCourseActivity)mContext).changeFragment(1,viewHolder.getLayoutPosition(),1);
            }
        });
        afternoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AppointmentCourseActivity)mContext).changeFragment(1,viewHolder.getLayoutPosition(),2);
            }
        });
        night.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((AppointmentCourseActivity)mContext).changeFragment(1,viewHolder.getLayoutPosition(),3);
            }
        });
    }
}
