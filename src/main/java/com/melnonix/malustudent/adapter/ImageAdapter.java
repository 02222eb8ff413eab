/*
 * Shows a class type's images and videos as full-width pictures. It loads the cover URL when
 * present, or else the media URL itself. A play icon shows for any entry whose type is not 1. The
 * view is sized to keep the media's aspect ratio.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.ClassTypeDetailsModel;

import java.util.List;

public class ImageAdapter extends CommonAdapter<ClassTypeDetailsModel.ImageVideoDTOBean> {

    public ImageAdapter(Context context, List<ClassTypeDetailsModel.ImageVideoDTOBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, ClassTypeDetailsModel.ImageVideoDTOBean model) {
        ImageView ivDetail = holder.getView(R.id.iv_detail);
        // The cover is preferred, so entries that have one show that still; entries with a null
        // cover load their own media URL.
        ImageUtils.setImageUrlDefaultPlaceholder(mContext, ivDetail, model.getCoverUrl() != null ? model.getCoverUrl() : model.getImageVideoUrl());
        // Type 1 gets no play icon; every other type shows it.
        holder.setVisible(R.id.iv_play, model.getType() != 1);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivDetail.getLayoutParams();

        // The context is cast to Activity, so the adapter must be built with an Activity.
        int[] ints = DeviceUtil.getScreenSize((Activity) mContext);
        // Example: 30 dp at density 3 is 90 px, so a 1080 px screen gives a width of 990 px.
        params.width = ints[0] - DeviceUtil.dip2px(mContext, 30);
        // The result is assigned to an int field without a cast, so this is integer arithmetic
        // that multiplies first, then divides and truncates: 990 × 720 / 1280 = 556.
        params.height = params.width * model.getImageHeight() / model.getImageWidth();
        ivDetail.setLayoutParams(params);
    }


}
