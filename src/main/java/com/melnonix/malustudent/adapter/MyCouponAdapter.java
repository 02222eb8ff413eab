/*
 * Binds coupon groups to list rows. Each row shows the group's school name, or a fixed label when
 * the name is null, and hosts a nested vertical list of that group's coupons built with
 * CouponAdapter. Tapping any coupon in the nested list opens the school's detail screen with the
 * stored latitude and longitude. For school id "0" it instead asks the hosting MyCouponActivity to
 * show coupon info. The constructor's context is cast to Activity and to MyCouponActivity on
 * click, so it must be that activity.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.PrefsUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.home.SchoolDetailActivity;
import com.melnonix.malustudent.activity.mine.MyCouponActivity;
import com.melnonix.malustudent.model.MyCouponModel;

import java.util.List;

public class MyCouponAdapter extends CommonAdapter<MyCouponModel> {

    public MyCouponAdapter(Context context, List<MyCouponModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, MyCouponModel myCouponModel) {

        // The divider view is hidden only on the first row, so separators fall between groups and
        // never above the top one.
        holder.setVisible(R.id.view, holder.getLayoutPosition() != 0);
        holder.setText(R.id.tv_name, myCouponModel.getSchoolName() == null ? "通用券" : myCouponModel.getSchoolName());

        RecyclerView rvCoupon = holder.getView(R.id.rv_coupon);

        // A new layout manager and adapter are made on every bind because the row view may be
        // recycled from another group; the trailing 0 is handed to CouponAdapter unchanged.
        rvCoupon.setLayoutManager(new LinearLayoutManager(mContext));
        CouponAdapter couponAdapter = new CouponAdapter(mContext, myCouponModel.getCoupons(), R.layout.item_coupon, 0);
        rvCoupon.setAdapter(couponAdapter);

        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup viewGroup, View view, Object o, int i) {
                // The clicked item and its position are ignored, so every coupon in a group leads
                // to the same place. Any school id other than "0" opens that school's detail
                // screen, and "0" goes to the activity's coupon info.
                if (!myCouponModel.getSchoolId().equals("0")) {
                    SchoolDetailActivity.newInstance((Activity) mContext, myCouponModel.getSchoolId(), PrefsUtil.getString(mContext,"latitude"),PrefsUtil.getString(mContext,"longitude"));
                } else {
                    ((MyCouponActivity) mContext).showCouponInfo();
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup viewGroup, View view, Object o, int i) {
                // Returning false leaves long presses unhandled by this listener.
                return false;
            }
        });
    }
}
