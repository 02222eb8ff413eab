/*
 * Lists group-purchase offers. Each offer shows its name and a horizontal row of coach avatars
 * built by a nested GroupCoachAdapter. Tapping an avatar opens a mini program detail page through
 * the WeChat open SDK, passing the offer id and that coach's id as query parameters. The inner
 * adapter is a non-static inner class, so it uses the outer mContext and calls the outer
 * skipMiniApplet.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.custom.CircleImageView;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.GroupPurchaseListModel;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class GroupPurchaseAdapter extends CommonAdapter<GroupPurchaseListModel> {

    private IWXAPI api;
    public GroupPurchaseAdapter(Context context, List<GroupPurchaseListModel> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, GroupPurchaseListModel model) {

        holder.setText(R.id.tv_name, model.getName());

        RecyclerView rvPhoto = holder.getView(R.id.rv_photo);

        // A new coach adapter and layout manager are made on every bind. The offer id is turned
        // into text for the query string.
        GroupCoachAdapter groupCoachAdapter = new GroupCoachAdapter(mContext, model.getCoach(), R.layout.item_group_header, model.getId() + "");
        rvPhoto.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvPhoto.setAdapter(groupCoachAdapter);

    }

    class GroupCoachAdapter extends CommonAdapter<GroupPurchaseListModel.CoachBean> {

        /**
         * Offer id as text, fixed for the life of this nested adapter and sent with every avatar
         * tap.
         */
        String groupPurchaseId;

        public GroupCoachAdapter(Context context, List<GroupPurchaseListModel.CoachBean> data, int layoutId,String groupPurchaseId) {
            super(context, data, layoutId);
            this.groupPurchaseId = groupPurchaseId;
        }

        @Override
        public void convert(ViewHolder holder, GroupPurchaseListModel.CoachBean coachBean) {

            CircleImageView civHeader = holder.getView(R.id.civ_header);
            ImageUtils.setHeaderImage(mContext, civHeader, coachBean.getAvatar());
            civHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: offer 12 and coach 7 call skipMiniApplet("12", "7").
                    skipMiniApplet(groupPurchaseId, coachBean.getId() + "");
                }
            });

        }

    }

    //微信小程序跳转到小程序
    public void skipMiniApplet(String groupPurchaseId, String initiator) {
        // A new IWXAPI is made on each tap, and the api field keeps only the latest one.
        api = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER");
        String path;
        // Values are inserted as is; "12" and "7" give
        // "pages/member/group/detail?groupPurchaseId=12&initiator=7".
        path = "pages/member/group/detail?groupPurchaseId=" + groupPurchaseId + "&initiator=" + initiator;

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // The release type opens the published build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
        req.path = path;                  //拉起小程序页面的可带参路径
        // The request is handed to the WeChat app; the boolean result of sendReq is not checked
        // here.
        api.sendReq(req);

    }

}
