/*
 * Fills recruitment record rows with a phone number, a date and a status label. The label's text
 * and color, and whether the school name is shown, depend on the numeric status: status 0 hides
 * the school name, and statuses 1 and 2 show it next to their own label.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.RecruitDetailsModel;

import java.util.List;

public class RecruitDetailsAdapter extends CommonAdapter<RecruitDetailsModel.PlatformReferralsBean.RecordsBean> {

    public RecruitDetailsAdapter(Context context, List<RecruitDetailsModel.PlatformReferralsBean.RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, RecruitDetailsModel.PlatformReferralsBean.RecordsBean item) {
        holder.setText(R.id.tv_name, item.getPhone());
        holder.setText(R.id.tv_time, item.getDate());
        // Each branch sets school-name visibility, status text and color together, because a
        // recycled row keeps whatever the previous item set on it.
        if (item.getStatus() == 0){
            holder.setVisible(R.id.tv_school_name,false);
            holder.setText(R.id.tv_status,"未报名");
            holder.setTextColor(R.id.tv_status,Color.parseColor("#F5655C"));
        }else if (item.getStatus() == 1){
            holder.setVisible(R.id.tv_school_name, true);
            holder.setText(R.id.tv_school_name, item.getSchoolName());
            holder.setText(R.id.tv_status, "未付款");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#3D7CFF"));
        }else if (item.getStatus() == 2){
            holder.setVisible(R.id.tv_school_name, true);
            holder.setText(R.id.tv_school_name, item.getSchoolName());
            holder.setText(R.id.tv_status, "已报名");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#3D7CFF"));
        }

    }
}
