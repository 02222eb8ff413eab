/*
 * Binds each campus row with its name, address, distance and image. It marks the campus whose id
 * equals currentId and gives every other row a change button that returns that campus to the
 * calling activity.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.custom.CircleImageView;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.CampusListModel;

import java.util.List;

/**
 * 类名 全校区列表
 */

public class AllCampusAdapter extends CommonAdapter<CampusListModel> {
    String currentId;

    public AllCampusAdapter(Context context, List<CampusListModel> datas, int layoutId ,String currentId) {
        super(context, datas, layoutId);
        this.currentId = currentId;

    }

    @Override
    public void convert(final ViewHolder holder, final CampusListModel campusListModel) {
        CircleImageView imageview=holder.getView(R.id.image);
        //当前校区或者其他校区设置
        holder.setText(R.id.tv_name,campusListModel.getId().equals(currentId)? "当前校区："+campusListModel.getName():campusListModel.getName());
        holder.setText(R.id.tv_address, campusListModel.getAddress());
        // A null distance is shown as -km.
        holder.setText(R.id.tv_distance, (campusListModel.getDistance()==null?"-": campusListModel.getDistance())+ "km");

        holder.setVisible(R.id.tv_change,!campusListModel.getId().equals(currentId));

        ImageUtils.setImageUrlDefaultPlaceholder(mContext,imageview, campusListModel.getShowImage());

        holder.setOnClickListener(R.id.tv_change, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //更改校区
                Intent intent=new Intent();
                intent.putExtra("campusListModel",campusListModel);
                ((Activity) mContext).setResult(10,intent);
                ((Activity)mContext).finish();
            }
        });
    }
}
