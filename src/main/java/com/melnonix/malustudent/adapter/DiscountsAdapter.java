/*
 * Shows discount category tabs whose selected state follows each model's isSel flag. Label and
 * icon depend only on position: row 0 is the group-purchase tab and every later row is the coupon
 * tab.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.AreaModel;

import java.util.List;

public class DiscountsAdapter extends CommonAdapter<AreaModel> {

    public DiscountsAdapter(Context mContext, List<AreaModel> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, AreaModel coachModel) {
        // Selection is set in both branches, so a recycled view never keeps a stale selected
        // state.
        if (coachModel.isSel()) {
            viewHolder.setSelected(R.id.ll_discounts, true);
        } else {
            viewHolder.setSelected(R.id.ll_discounts, false);
        }
        // Position alone decides the text and icon; nothing from the model except isSel is read.
        if (viewHolder.getLayoutPosition() == 0) {
            viewHolder.setText(R.id.tv_discounts, "拼团");
            viewHolder.setImageResource(R.id.iv_discounts, R.mipmap.home_tuan_icon);
        } else {
            viewHolder.setText(R.id.tv_discounts, "优惠券");
            viewHolder.setImageResource(R.id.iv_discounts, R.mipmap.home_quan_icon);
        }
    }
}
