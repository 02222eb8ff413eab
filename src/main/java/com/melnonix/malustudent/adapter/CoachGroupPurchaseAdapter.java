/*
 * Binds each group-purchase entry to a row that shows its name and a horizontal nested list of
 * coach avatars. Tapping an avatar opens a WeChat mini program page for that group purchase. On
 * each bind, the outer convert builds a fresh GroupCoachAdapter and passes it the entry's id as a
 * string. The inner adapter's click handler calls back into the outer skipMiniApplet with that id
 * and the tapped coach's id.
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

public class CoachGroupPurchaseAdapter extends CommonAdapter<GroupPurchaseListModel> {

    /**
     * Assigned anew on every skipMiniApplet call, so it holds the handle from the most recent
     * launch.
     */
    private IWXAPI api;

    public CoachGroupPurchaseAdapter(Context mContext, List<GroupPurchaseListModel> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, GroupPurchaseListModel groupPurchaseListModel) {
        holder.setText(R.id.tv_name, groupPurchaseListModel.getName());
        RecyclerView recyclerView = holder.getView(R.id.rv_photo);
        // Each bind creates a new inner adapter and layout manager, so a recycled row never keeps
        // the coaches of the entry it showed before. The numeric id becomes a string by
        // concatenation with an empty string.
        GroupCoachAdapter coachAdapter = new GroupCoachAdapter(mContext, groupPurchaseListModel.getCoach(), R.layout.item_coach_group_header, "" + groupPurchaseListModel.getId());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(coachAdapter);
    }

    class GroupCoachAdapter extends com.mcxtzhang.commonadapter.rv.CommonAdapter<GroupPurchaseListModel.CoachBean> {

        /**
         * Fixed at construction, so every avatar in one nested list launches the same group
         * purchase.
         */
        String groupPurchaseId;

        public GroupCoachAdapter(Context mContext, List<GroupPurchaseListModel.CoachBean> datas, int layoutId, String groupPurchaseId) {
            super(mContext, datas, layoutId);
            this.groupPurchaseId = groupPurchaseId;
        }

        @Override
        public void convert(ViewHolder viewHolder, GroupPurchaseListModel.CoachBean coachBean) {
            CircleImageView civHeader = viewHolder.getView(R.id.civ_header);
            ImageUtils.setHeaderImage(mContext, civHeader, coachBean.getAvatar());
            viewHolder.setText(R.id.tv_coach_name, coachBean.getName());
            civHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures coachBean, so each avatar passes its own coach id as
                    // the initiator; group 12 and coach 7 give the query
                    // groupPurchaseId=12&initiator=7.
                    skipMiniApplet(groupPurchaseId, coachBean.getId() + "");
                }
            });
        }
    }

    /**
     * @param groupPurchaseId 拼团ID
     * @param initiator       拼团发起人ID
     */
    public void skipMiniApplet(String groupPurchaseId, String initiator) {
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        // The ids are concatenated into the query exactly as given, with no encoding step.
        String path = "pages/member/group/detail?groupPurchaseId=" + groupPurchaseId + "&initiator=" + initiator;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // Targets the release build of the mini program, identified by the userName set below.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = path;
        api.sendReq(req);
    }
}
