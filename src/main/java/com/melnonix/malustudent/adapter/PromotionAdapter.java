/*
 * Binds each referral record into a list row through the CommonAdapter base, which inflates the
 * given layout and calls convert once per item shown. Each row shows the referral's avatar, name
 * and creation time.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.custom.CircleImageView;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.PromotionModel;

import java.util.List;

public class PromotionAdapter extends CommonAdapter<PromotionModel.MyReferralsDTOSBean> {

    public PromotionAdapter(Context context, List<PromotionModel.MyReferralsDTOSBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PromotionModel.MyReferralsDTOSBean item) {
        // The avatar goes into a circular image view, loaded by ImageUtils from the item's avatar
        // value rather than set directly.
        CircleImageView circleImageView = (CircleImageView) holder.getView(R.id.civ_header);
        ImageUtils.setHeaderImage(mContext, circleImageView, item.getAvatar());
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_time, item.getCreateTime());

    }
}
