/*
 * Shows each coach's course invitation with its date and time, and routes the agree and refuse
 * taps to the hosting activity's acceptCourse. Each tap passes the row position and the string
 * "true" or "false". The context must be a CoachInviteActivity, since both click handlers cast it
 * to that type.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.study.CoachInviteActivity;
import com.melnonix.malustudent.model.CoachInviteModel;

import java.util.List;

public class CoachInviteAdapter extends CommonAdapter<CoachInviteModel> {

    public CoachInviteAdapter(Context mContext, List<CoachInviteModel> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, CoachInviteModel model) {
        // Joins date and time with "~" after the label, for example "2024-05-01~10:00".
        viewHolder.setText(R.id.tv_time, "邀课时间：" + model.getDate() + "~" + model.getTime());

        // The position is read when the tap happens, not captured at bind time, so it reflects the
        // row's layout position at that moment.
        viewHolder.setOnClickListener(R.id.tv_agree, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CoachInviteActivity) mContext).acceptCourse(viewHolder.getLayoutPosition(),"true");
            }
        });

        viewHolder.setOnClickListener(R.id.tv_refuse, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CoachInviteActivity) mContext).acceptCourse(viewHolder.getLayoutPosition(),"false");
            }
        });
    }
}
