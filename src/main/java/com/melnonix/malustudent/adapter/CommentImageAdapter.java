/*
 * Shows comment images from their URLs as square thumbnails, sized so three fit across the screen
 * after 50dp is set aside for margins and gaps.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;

import java.util.List;

public class CommentImageAdapter extends CommonAdapter<String> {
    public CommentImageAdapter(Context mContext, List<String> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, String url) {
        ImageView image = (ImageView) viewHolder.getView(R.id.image);
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) image.getLayoutParams();
        // Example: a 1080px-wide screen at density 3 reserves 150px, giving (1080 - 150) / 3 =
        // 310px per side. The context must be an Activity for the screen-size cast.
        lp.width= (DeviceUtil.getScreenSize((Activity)mContext)[0]-DeviceUtil.dip2px(mContext,50))/3;
        // Height copies width to keep each thumbnail square.
        lp.height= lp.width;
        image.setLayoutParams(lp);
        ImageUtils.setImageUrlDefaultPlaceholder(mContext,image,url, 5
                );
    }
}
