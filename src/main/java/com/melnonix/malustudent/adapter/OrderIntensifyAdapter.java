/*
 * Lists practice-training orders, each with a type label, a time span, an amount and a colored
 * status badge. The end of the span is derived from the start time plus a duration in hours,
 * through Global's date and timestamp helpers. Status strings "1" to "8" each pick a badge color
 * and label; any other value sets neither.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.Global;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.OrderListModel;

import java.util.List;

public class OrderIntensifyAdapter extends CommonAdapter<OrderListModel> {
    public OrderIntensifyAdapter(Context context, List<OrderListModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, OrderListModel orderListModel) {
        LinearLayout llOrder = viewHolder.getView(R.id.ll_order);
        CardView card = viewHolder.getView(R.id.card);


        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llOrder.getLayoutParams();

        // Only the first row gets a 15dp top margin; others are set back to 0 because rows are
        // recycled.
        if (viewHolder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 15);
        } else {
            layoutParams.topMargin = 0;
        }
        llOrder.setLayoutParams(layoutParams);

        // Type "1" selects the first label, and any other type the second.
        viewHolder.setText(R.id.tv_type, orderListModel.getType().equals("1") ? "考前强化" : "陪练强化");
        // The start is shown with month, day, weekday and time. The end is the
        // Global.Date2TimeStamp value plus duration * 60 * 60 * 1000, e.g. a duration of "2" adds
        // 7,200,000, formatted as hour and minute. The duration must parse as an integer, or
        // parseInt throws.
        viewHolder.setText(R.id.tv_time, "陪练时间：" + Global.removeTime(orderListModel.getStartTime(), "MM月dd日  EEEE  HH:mm") + "-" + Global.stampToTime(Long.parseLong(Global.Date2TimeStamp(orderListModel.getStartTime())) + (Integer.parseInt(orderListModel.getDuration()) * 60 * 60 * 1000) + "", "HH:mm"));
        viewHolder.setText(R.id.tv_price, "陪练金额：" + orderListModel.getTotalAmount() + "元");

        // Statuses "3" and "4" share one badge color but keep different labels.
        if (orderListModel.getStatus().equals("1")) {
            card.setCardBackgroundColor(Color.parseColor("#FFB338"));
            viewHolder.setText(R.id.tv_status, "待支付");
        } else if (orderListModel.getStatus().equals("2")) {
            card.setCardBackgroundColor(Color.parseColor("#727273"));
            viewHolder.setText(R.id.tv_status, "已支付");
        } else if (orderListModel.getStatus().equals("3")) {
            card.setCardBackgroundColor(Color.parseColor("#FF9E04"));
            viewHolder.setText(R.id.tv_status, "待教练确认");
        } else if (orderListModel.getStatus().equals("4")) {
            card.setCardBackgroundColor(Color.parseColor("#FF9E04"));
            viewHolder.setText(R.id.tv_status, "待培训");
        } else if (orderListModel.getStatus().equals("5")) {
            card.setCardBackgroundColor(Color.parseColor("#5AD199"));
            viewHolder.setText(R.id.tv_status, "培训中");
        } else if (orderListModel.getStatus().equals("6")) {
            card.setCardBackgroundColor(Color.parseColor("#3D7CFF"));
            viewHolder.setText(R.id.tv_status, "已完成");
        } else if (orderListModel.getStatus().equals("7")) {
            card.setCardBackgroundColor(Color.parseColor("#F5655C"));
            viewHolder.setText(R.id.tv_status, "已取消");
        } else if (orderListModel.getStatus().equals("8")) {
            card.setCardBackgroundColor(Color.parseColor("#D8D9DA"));
            viewHolder.setText(R.id.tv_status, "已关闭");
        }

    }
}
