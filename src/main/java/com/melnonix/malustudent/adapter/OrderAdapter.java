/*
 * Lists orders. Each row shows the order number, amount, transaction id, creation and payment
 * times and a pay action, with a nested list of the order's content lines built by the inner
 * OrderContentAdapter. Order status decides the action's label, style and visibility. A tap on the
 * action starts PayActivity only while the status is 1, and the constructor's context is cast to
 * Activity for that call, so it must be one.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.home.enroll.PayActivity;
import com.melnonix.malustudent.model.OrderModel;

import java.util.List;

public class OrderAdapter extends CommonAdapter<OrderModel.RecordsBean> {
    public OrderAdapter(Context context, List<OrderModel.RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, OrderModel.RecordsBean orderModel) {
        LinearLayout rlOrder = holder.getView(R.id.ll_order);
        RecyclerView rvContent = holder.getView(R.id.rv_content);

        RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) rlOrder.getLayoutParams();

        // The first row gets a 10dp top margin; other rows are reset to 0 because a recycled row
        // may keep the first row's margin.
        if (holder.getLayoutPosition() == 0) {
            layoutParams1.topMargin = DeviceUtil.dip2px(mContext, 10);
        } else {
            layoutParams1.topMargin = DeviceUtil.dip2px(mContext, 0);

        }
        rlOrder.setLayoutParams(layoutParams1);

        holder.setText(R.id.tv_code, "订单编号：" + orderModel.getOrderNo());
        holder.setText(R.id.tv_total, "¥" + orderModel.getMoney());
        // A null transaction id or creation time shows "--", while the payment time is
        // concatenated as returned, so a null there prints as "null".
        holder.setText(R.id.tv_jyh, "交易号：" + (orderModel.getAdapayId() == null ? "--" : orderModel.getAdapayId()));
        holder.setText(R.id.tv_cjsj, "创建时间：" + (orderModel.getCreateTime() != null ? orderModel.getCreateTime() : "--"));
        holder.setText(R.id.tv_fksj, "付款时间：" + orderModel.getOrderTime());

        // Status 1 shows the white pay button. Status 2 shows a gray paid badge. Any other status
        // hides the button and sets tv_xzf to the same text as status 1.
        if (orderModel.getStatus() == 1) {
            holder.setText(R.id.tv_ljzf, "立即支付");
            holder.setTextColor(R.id.tv_ljzf, Color.parseColor("#ffffff"));
            holder.setVisible(R.id.tv_ljzf, true);
            holder.setBackgroundRes(R.id.tv_ljzf, R.mipmap.indent_but);
            holder.setText(R.id.tv_xzf, "需支付");
        } else if (orderModel.getStatus() == 2) {
            holder.setText(R.id.tv_ljzf, "已付款");
            holder.setTextColor(R.id.tv_ljzf, Color.parseColor("#999999"));
            holder.setVisible(R.id.tv_ljzf, true);
            holder.setBackgroundRes(R.id.tv_ljzf, R.mipmap.indent_btu_del);
            holder.setText(R.id.tv_xzf, "已支付");
        } else {
            holder.setVisible(R.id.tv_ljzf, false);
            holder.setText(R.id.tv_xzf, "需支付");
        }


        // A new inner adapter and layout manager are set on each bind, so a recycled row never
        // shows another order's contents.
        OrderContentAdapter orderContentAdapter = new OrderContentAdapter(mContext, orderModel.getContents(), R.layout.item_order_content);
        rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        rvContent.setAdapter(orderContentAdapter);

        holder.setOnClickListener(R.id.tv_ljzf, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked again at tap time, so taps on the paid badge do nothing. A
                // pay tap passes type 2 with the order number and amount to PayActivity.
                if (orderModel.getStatus() == 1) {
                    PayActivity.newInstance((Activity) mContext, 2, orderModel.getOrderNo(), orderModel.getMoney());
                }
            }
        });

    }

    /**
     * Binds one order content line: an icon chosen by type, the description, price, name, coupon
     * name and discount. The coupon block is hidden when there is no coupon id.
     */
    class OrderContentAdapter extends CommonAdapter<OrderModel.RecordsBean.ContentsBean> {
        public OrderContentAdapter(Context context, List<OrderModel.RecordsBean.ContentsBean> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder viewHolder, OrderModel.RecordsBean.ContentsBean trainCoursesBean) {
            LinearLayout mCouponLayout = viewHolder.getView(R.id.ll_coupon);
            // Only type "ENROLL_FEE" gets the fee icon; every other type shares the second icon.
            viewHolder.setImageResource(R.id.iv_icon, trainCoursesBean.getType().equals("ENROLL_FEE") ? R.mipmap.indent_money_icon : R.mipmap.order_cont_iocn03);
            viewHolder.setText(R.id.tv_school_name, trainCoursesBean.getDescription());
            viewHolder.setText(R.id.tv_price, "¥" + trainCoursesBean.getPrice());
            viewHolder.setText(R.id.tv_class_type, trainCoursesBean.getName());
            viewHolder.setText(R.id.tv_coupon_type, trainCoursesBean.getCouponName());
            Log.e("LT", "convert: " + trainCoursesBean.getDiscounts());
            // The discount is written with a leading minus sign even when the coupon block below
            // ends up hidden.
            viewHolder.setText(R.id.tv_pt_price, "-" + trainCoursesBean.getDiscounts());
            // A null couponId hides the whole coupon block, and any non-null id shows it.
            if (trainCoursesBean.getCouponId() == null) {
                viewHolder.setVisible(R.id.ll_coupon, false);
            } else {
                viewHolder.setVisible(R.id.ll_coupon, true);
            }

        }

    }
}
