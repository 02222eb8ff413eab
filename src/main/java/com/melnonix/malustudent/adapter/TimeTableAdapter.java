/*
 * Binds SchedulingModel rows that show the index, the date as month and day, the weekday and the
 * start-end time range. With status 0 a row shows "调整" and its content. Any other status shows
 * "确认", "调换时间", a cancel button and the proposed time range. Cancel resets the status to 0 locally
 * and redraws. Confirm and proposed-time clicks pass their view id and current layout position to
 * the registered listener.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.Global;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.SchedulingModel;

import java.util.List;

public class TimeTableAdapter extends CommonAdapter<SchedulingModel> {

    
    /**
     * Typed as SelCoachAdapter.BindOnClickInterface, not the interface nested below. It must be
     * set before a confirm or proposed-time click, because those clicks call it directly and a
     * null field throws NullPointerException.
     */
    private SelCoachAdapter.BindOnClickInterface bindOnClickInterface;

    public TimeTableAdapter(Context context, List<SchedulingModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final SchedulingModel model) {
        viewHolder.setText(R.id.tv_num,(viewHolder.getLayoutPosition()+1)+"");
        // A midnight time is appended to the date before it is formatted with the pattern MM月dd日.
        viewHolder.setText(R.id.tv_time,Global.removeTime(model.getDate()+" 00:00:00","MM月dd日")+" "+model.getWeek()+" "+model.getStartTime()+"-"+model.getEndTime());

        if (model.getMyStatus() == 0) {
            viewHolder.setText(R.id.tv_queren, "调整");
            viewHolder.setVisible(R.id.tv_quxiao, false);
            viewHolder.setText(R.id.tv_content, "课程内容：" + model.getContent());
            viewHolder.setVisible(R.id.tv_tz, false);
        } else {
            viewHolder.setText(R.id.tv_queren, "确认");
            viewHolder.setVisible(R.id.tv_quxiao, true);
            viewHolder.setText(R.id.tv_content, "调换时间");
            viewHolder.setVisible(R.id.tv_tz, true);
        }
        // This runs after the status branch, so tv_tz gets its text whether or not it is visible.
        // Clearing it when there is no change time stops a recycled row from showing a previous
        // row's range. Only the start time is checked, and the end time is printed as it is.
        if (model.getChangeStaTime() != null) {
            viewHolder.setText(R.id.tv_tz, model.getChangeStaTime() + "-" + model.getChangeEndTime());
        } else {
            viewHolder.setText(R.id.tv_tz, "");
        }


        viewHolder.setOnClickListener(R.id.tv_quxiao, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the bean's field changes. The following rebind switches this row back to
                // the "调整" layout.
                model.setMyStatus(0);
                notifyDataSetChanged();
            }
        });

        viewHolder.setOnClickListener(R.id.tv_queren, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindOnClickInterface.onItemClick(R.id.tv_queren,viewHolder.getLayoutPosition());
            }
        });

        viewHolder.setOnClickListener(R.id.tv_tz, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindOnClickInterface.onItemClick(R.id.tv_tz,viewHolder.getLayoutPosition());
            }
        });



    }


    public void setBindOnClickInterface(SelCoachAdapter.BindOnClickInterface bindOnClickInterface) {
        this.bindOnClickInterface = bindOnClickInterface;
    }

    /**
     * Listeners are stored as SelCoachAdapter.BindOnClickInterface, so a caller must implement
     * that type rather than this one to be accepted by the setter.
     */
    public interface BindOnClickInterface {
        void onItemClick(int id, int position);

    }
}
