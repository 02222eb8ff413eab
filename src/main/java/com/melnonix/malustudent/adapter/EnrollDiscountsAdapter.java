/*
 * Binds each enrollment discount item as a label and value pair in two text views, with no click
 * handling or state.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.EnrollDiscountsModel;

import java.util.List;

public class EnrollDiscountsAdapter extends CommonAdapter<EnrollDiscountsModel.DiscountItemBean> {
    public EnrollDiscountsAdapter(Context mContext, List<EnrollDiscountsModel.DiscountItemBean> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, EnrollDiscountsModel.DiscountItemBean discountItemBean) {
        viewHolder.setText(R.id.tv_discounts_name, discountItemBean.getLabel());
        // The value is shown exactly as the model supplies it, with no formatting or null handling
        // here.
        viewHolder.setText(R.id.tv_coupon, discountItemBean.getValue());
    }
}
