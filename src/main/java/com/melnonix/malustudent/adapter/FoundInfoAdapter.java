/*
 * Binds article records into cards for a two-column grid. Each card is half the screen width minus
 * margins, and its height keeps the cover image's aspect ratio. The cover, title, view count and
 * publish date are then filled in.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.Global;
import com.melnonix.common.custom.ResizableImageView;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.FoundInfoModel;

import java.util.List;

public class FoundInfoAdapter extends CommonAdapter<FoundInfoModel.RecordsBean> {
    public FoundInfoAdapter(Context context, List<FoundInfoModel.RecordsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, FoundInfoModel.RecordsBean model) {

        ResizableImageView ivCover = holder.getView(R.id.iv_cover);

        CardView cardView = holder.getView(R.id.card);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cardView.getLayoutParams();
        // The context is cast to Activity, so this adapter must be built with an Activity.
        int[] ints = DeviceUtil.getScreenSize((Activity) mContext);
        // Example: a 1080 px wide screen at density 3 turns 45 dp into 135 px, so each card is
        // (1080 − 135) / 2 = 472 px wide.
        params.width = (ints[0] - DeviceUtil.dip2px(mContext, 45)) / 2;
        // Height scales the width by the image's height-to-width ratio; a 800×600 image at 472 px
        // wide gives 354 px.
        params.height = (int) (params.width * model.getImageHeight() / model.getImageWidth());
        cardView.setLayoutParams(params);

        ImageUtils.setImageUrlDefaultPlaceholder(mContext, ivCover, model.getCoverPicture());
        holder.setText(R.id.tv_title, model.getTitle());
        // Concatenating with "" turns the view count into a string for setText.
        holder.setText(R.id.tv_num, "" + model.getBrowse());
        holder.setText(R.id.tv_time, Global.removeTime(model.getPublishTime(), "yyyy.MM.dd"));

    }
}
