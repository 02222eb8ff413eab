/*
 * Shows a small popup of order actions, with a complaint entry and, for type 1, a cancel entry. A
 * type of 1 shows the cancel entry, its divider and the pop_bg background; any other type hides
 * both and uses pop_bg2. Complaint builds a description of the order's time slot and service kind,
 * opens ComplaintsActivity and dismisses the popup. Cancel calls cancelOrder on the host and
 * dismisses. The context must be an Activity for complaint and an OrderDetailsActivity for cancel,
 * or the casts throw.
 */
package com.melnonix.malustudent.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melnonix.common.Global;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.mine.ComplaintsActivity;
import com.melnonix.malustudent.activity.order.OrderDetailsActivity;
import com.melnonix.malustudent.model.OrderDetailModel;

/**
 * 订单操作pop类
 */
public class OrderPop extends PopupWindow {
    Context mContext;
    int mType=1;
    OrderDetailModel detailModel;


    public OrderPop(View popview, Context context,int type,OrderDetailModel model) {
        super(popview);

        mContext = context;
        this.mType=type;
        detailModel =model;
        init();
    }

    @Override
    public void setHeight(int height) {
        // The height argument is ignored and the popup always wraps its content.
        super.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setWidth(int width) {
        // Unlike the other popups, the width also wraps content.
        super.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    void init() {

        // 设置菜单弹出和消失的动画效果
        this.setAnimationStyle(android.R.style.Animation_InputMethod);
        // 键盘弹出时调整布局大小
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View contentView = getContentView();
         TextView tvComplaint = (TextView) contentView.findViewById(R.id.tv_complaint);
         View view = (View) contentView.findViewById(R.id.view);
         TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
         LinearLayout llRoot = (LinearLayout) contentView.findViewById(R.id.ll_root);

        if (mType==1){
            tvCancel.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            llRoot.setBackgroundResource(R.mipmap.pop_bg);
        }else {
            tvCancel.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            llRoot.setBackgroundResource(R.mipmap.pop_bg2);
        }
        tvComplaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The end time is the start timestamp plus duration hours times 3600000 ms; a
                // start at 14:00 with duration "2" adds 7200000 ms, giving 16:00. Duration must be
                // a whole number in string form or parseInt throws, and type "1" picks the first
                // service label while anything else picks the second.
                ComplaintsActivity.newInstance((Activity) mContext,4, detailModel.getId(),Global.removeTime(detailModel.getStartTime(),"MM月dd日  EEEE  HH:mm")+"-"
                        +Global.stampToTime(Long.parseLong(Global.Date2TimeStamp(detailModel.getStartTime()))+Integer.parseInt(detailModel.getDuration())*60*60*1000+"","HH:mm")+"的"
                        +(detailModel.getType().equals("1")?"考前强化":"陪练强化")+"服务订单",detailModel.getType());
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((OrderDetailsActivity)mContext).cancelOrder();
                // Dismisses right after cancelOrder returns.
                dismiss();
            }
        });
    }

}
