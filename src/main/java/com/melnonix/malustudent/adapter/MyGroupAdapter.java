/*
 * Binds group-purchase records to rows showing the purchase name, initiator, school, a date range
 * at day precision and a status icon. A tap on that icon launches a WeChat mini program page for
 * the record. convert fills the row and wires the click. skipMiniApplet builds the page path from
 * the purchase id and initiator and sends a launch request through the WeChat Open SDK.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.Global;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.MyGroupMode;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class MyGroupAdapter extends CommonAdapter<MyGroupMode> {

    /**
     * Handle to the WeChat SDK, reassigned by skipMiniApplet on each launch right before it is
     * used.
     */
    private IWXAPI api;

    public MyGroupAdapter(Context context, List<MyGroupMode> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, MyGroupMode myGroupMode) {
        viewHolder.setText(R.id.tv_group_name, myGroupMode.getGroupPurchaseName());
        viewHolder.setText(R.id.tv_coach_name, myGroupMode.getInitiatorName());
        viewHolder.setText(R.id.tv_school_name, myGroupMode.getSchoolName());
        // Start and end times both pass through Global.removeTime with a date-only pattern and are
        // joined between a fixed prefix and separator.
        viewHolder.setText(R.id.tv_time, "活动日期：" + Global.removeTime(myGroupMode.getStartTime(), "yyyy-MM-dd") + "至" + Global.removeTime(myGroupMode.getEndTime(), "yyyy-MM-dd"));
        // An isComplete of 1 picks the gray icon; any other value picks the blue one.
        viewHolder.setImageResource(R.id.iv_status, myGroupMode.getIsComplete() == 1 ? R.mipmap.pintuan_gray : R.mipmap.pintuan_bule);

        RelativeLayout rlRoot = viewHolder.getView(R.id.rl_root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlRoot.getLayoutParams();

        // Only the first row gets a 15dp top margin. Every other row is reset to 0 explicitly,
        // because a recycled row may still carry the first row's margin.
        if (viewHolder.getLayoutPosition() == 0) {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 15);
        } else {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 0);
        }
        rlRoot.setLayoutParams(layoutParams);

        viewHolder.setOnClickListener(R.id.iv_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending empty strings turns the purchase id and initiator into strings,
                // whatever their declared types.
                skipMiniApplet(myGroupMode.getGroupPurchaseId() + "", myGroupMode.getInitiator() + "");
            }
        });

    }

    /**
     * 跳转小程序
     */
    public void skipMiniApplet(String id, String uid) {
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");

        // Values go into the query string as given, e.g. id "12" and uid "7" give
        // pages/member/group/detail?groupPurchaseId=12&initiator=7.
        String path = "pages/member/group/detail?groupPurchaseId=" + id + "&initiator=" + uid;
        Log.e("TAG", "skipMiniApplet: " + path);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        req.userName = "YOUR_MINI_PROGRAM_ID"; //小程序原始ID
        req.path = path;//拉起小程序页面的路径

        // The request is handed to the SDK and the boolean result of sendReq is not used.
        api.sendReq(req);
    }
}
