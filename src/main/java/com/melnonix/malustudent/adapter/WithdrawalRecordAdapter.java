/*
 * Formats one ledger row for each WithdrawalRecordBean. An item whose isIncomeOrPayments is 0 is a
 * withdrawal, and any other value is income. For withdrawals, auditStatus picks the icon, label
 * and label color, and the amount shows with a minus sign. Income rows get a fixed icon and label
 * and a plus sign. Every row shows getDate as its time.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.WithdrawalRecordBean;

import java.util.List;

public class WithdrawalRecordAdapter extends CommonAdapter<WithdrawalRecordBean> {


    public WithdrawalRecordAdapter(Context context, List<WithdrawalRecordBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, WithdrawalRecordBean item) {
        // Compares with 0 only, so any other value, negative included, is shown as income.
        if(item.getIsIncomeOrPayments()==0){
            //提现
            if(item.getAuditStatus().equals("2")){
                holder.setImageResource(R.id.iv_type,R.mipmap.car_icon_sb);
                // A failed withdrawal uses the same label color as the amount set below, while the
                // "1" and "0" statuses use the darker color shared with income labels.
                holder.setTextColor(R.id.tv_type, Color.parseColor("#F5655C"));
                holder.setText(R.id.tv_type,"提现失败");
            }else if(item.getAuditStatus().equals("1")){
                holder.setImageResource(R.id.iv_type,R.mipmap.car_icon04);
                holder.setTextColor(R.id.tv_type, Color.parseColor("#22272E"));
                holder.setText(R.id.tv_type,"提现");
            }else if(item.getAuditStatus().equals("0")){
                holder.setImageResource(R.id.iv_type,R.mipmap.car_icon04);
                holder.setTextColor(R.id.tv_type, Color.parseColor("#22272E"));
                holder.setText(R.id.tv_type,"提现审核中");
            }
            holder.setTextColor(R.id.tv_price, Color.parseColor("#F5655C"));
            // The sign is joined to getMoney's string form, so a money value of 50 shows as "-50";
            // a negative value would give a double sign.
            holder.setText(R.id.tv_price, "-"+item.getMoney());
        }else{
            //收益
            holder.setImageResource(R.id.iv_type,R.mipmap.car_icon05);
            holder.setTextColor(R.id.tv_price, Color.parseColor("#3D7CFF"));
            // The price color and the text are both set in each branch, so recycled rows never
            // keep the other kind's color.
            holder.setText(R.id.tv_price,  "+"+item.getMoney());
            holder.setTextColor(R.id.tv_type, Color.parseColor("#22272E"));
            holder.setText(R.id.tv_type,"招生奖励");
        }
        // Shown as returned, with no date formatting.
        holder.setText(R.id.tv_time,item.getDate());
    }
}
