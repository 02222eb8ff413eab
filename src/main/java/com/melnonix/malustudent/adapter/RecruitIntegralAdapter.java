/*
 * Renders points-record rows, choosing the icon, sign and color from the integral type, then
 * writing the time and record name.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.RecruitIntegralModel;

import java.util.List;

public class RecruitIntegralAdapter extends CommonAdapter<RecruitIntegralModel.RecordsBean> {

    public RecruitIntegralAdapter(Context context, List<RecruitIntegralModel.RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, RecruitIntegralModel.RecordsBean item) {

        // Type 2 is shown as a deduction and every other type as a gain: for an amount of 50, type
        // 2 shows "-50" and type 1 shows "+50". Both branches set the icon and color, so a
        // recycled row never keeps the other style.
        if (item.getIntegralType() == 2){
            holder.setImageResource(R.id.iv_type,R.mipmap.car_icon04);
            holder.setTextColor(R.id.tv_price, Color.parseColor("#F5655C"));
            holder.setText(R.id.tv_price,"-"+item.getAmount());
        }else {
            holder.setImageResource(R.id.iv_type,R.mipmap.car_icon06);
            holder.setTextColor(R.id.tv_price, Color.parseColor("#3D7CFF"));
            holder.setText(R.id.tv_price,"+"+item.getAmount());
        }

        holder.setText(R.id.tv_time,item.getTime());
        holder.setText(R.id.tv_type,item.getName());

    }
}
