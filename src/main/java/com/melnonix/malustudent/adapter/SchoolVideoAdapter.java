/*
 * Shows school video cards with a cover, name and address, and opens playback on tap. convert
 * loads the cover through ImageUtils, sets the card's top margin by position and attaches a click
 * listener that checks the stored user id first.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.common.utils.IntentUtil;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.VideoActivity;
import com.melnonix.malustudent.activity.account.LoginActivity;
import com.melnonix.malustudent.model.SchoolVideoModel;

import java.util.List;

public class SchoolVideoAdapter extends CommonAdapter<SchoolVideoModel.RecordsBean> {

    public SchoolVideoAdapter(Context context, List<SchoolVideoModel.RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SchoolVideoModel.RecordsBean item) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_streaming_cover);
        CardView cardView = holder.getView(R.id.cardView);
        holder.setText(R.id.tv_streaming_status, item.getAddress());
        holder.setText(R.id.tv_streaming_name, item.getName());
        holder.setText(R.id.tv_streaming_people, item.getAddress());
        ImageUtils.setImageUrlDefaultPlaceholder(mContext,imageView,item.getCoverUrl());
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();

        // Only the first card gets a 10dp top margin. Others are reset to 0 because a recycled
        // card may still carry the first card's margin.
        if (holder.getLayoutPosition() ==0){
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 10);
        }else {
            layoutParams.topMargin = DeviceUtil.dip2px(mContext, 0);
        }

        // The params are set back on the card so the margin change takes effect.
        cardView.setLayoutParams(layoutParams);

        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty stored user id the tap opens LoginActivity; otherwise
                // VideoActivity opens with the item's name and URL. The cast needs the adapter to
                // be built with an Activity as its context.
                if (PrefsUtil.getUserId(mContext).equals("")){
                    IntentUtil.get().goActivity(mContext, LoginActivity.class);
                }else {
                    VideoActivity.newInstance((Activity) mContext,item.getName(),item.getUrl());
                }
            }
        });
    }
}
