/*
 * Binds coach records to home-list cards. Each card shows an avatar, name, school, distance,
 * review count and score, plus an optional class-type and price line. It also has a row of tag
 * labels and a group-buy badge that opens GroupPurchaseActivity for that coach's user id.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.activity.home.GroupPurchaseActivity;
import com.melnonix.malustudent.model.HomeCoachModel;

import java.util.List;

public class HomeTeacherAdapter extends CommonAdapter<HomeCoachModel.RecordsBean> {
    public HomeTeacherAdapter(Context context,List<HomeCoachModel.RecordsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, HomeCoachModel.RecordsBean homeSchoolModel) {

        RatingBar seekBar = holder.getView(R.id.seekBar);
        ImageView ivHeader = holder.getView(R.id.iv_header);
        RecyclerView rvMerit = holder.getView(R.id.rv_merit);

        ImageUtils.setImgUrl(mContext, ivHeader,homeSchoolModel.getAvatar(),R.mipmap.teach_head_default,3);
        holder.setText(R.id.tv_teacher_name,homeSchoolModel.getName());
        holder.setText(R.id.tv_school_name,homeSchoolModel.getSchoolName());
        // A null distance prints "-", giving for example "North -km" instead of "North 2.5km".
        holder.setText(R.id.tv_distance,homeSchoolModel.getArea()+" "+ (homeSchoolModel.getDistance() == null ?"-": homeSchoolModel.getDistance())+"km");
        // The review count is wrapped in label text; 12 reviews gives "共12评价".
        holder.setText(R.id.tv_comment_num,"共"+homeSchoolModel.getEvaluateNum()+"评价");
        holder.setText(R.id.tv_score,homeSchoolModel.getStarLevel()+"分");

        // A score above 5 shows the iv_zhuan icon in place of the rating bar; for example, 4.5
        // shows 4.5 stars, while 6 shows only the icon.
        if(homeSchoolModel.getStarLevel()>5){
            holder.setVisible(R.id.iv_zhuan,true);
            seekBar.setVisibility(View.GONE);
        }else {
            holder.setVisible(R.id.iv_zhuan,false);
            seekBar.setVisibility(View.VISIBLE);
            seekBar.setRating((float) homeSchoolModel.getStarLevel());
        }



        // The info line shows only when a licence type is present. Its text uses the first trained
        // licence entry, and "-" stands in for a null class name or price.
        if (homeSchoolModel.getDrivingLicenseType() != null) {
            holder.setVisible(R.id.tv_info, true);
            holder.setText(R.id.tv_info,  homeSchoolModel.getTrainDrivingLicense().get(0) + " " +
                    (homeSchoolModel.getClassTypeName() == null ? "-" : homeSchoolModel.getClassTypeName() )+ " ￥" +(homeSchoolModel.getPrice() == null ? "-" : homeSchoolModel.getPrice()));

        } else {
            holder.setVisible(R.id.tv_info, false);
        }

        // An empty tag list hides the row, but an adapter is still attached to it.
        rvMerit.setVisibility(homeSchoolModel.getCoachTag().size()==0?View.GONE:View.VISIBLE);
        NoColorLabelAdapter noColorLabelAdapterFeature = new NoColorLabelAdapter(mContext, homeSchoolModel.getCoachTag(), R.layout.item_nocolor_label);
        rvMerit.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rvMerit.setAdapter(noColorLabelAdapterFeature);

        // The badge shows only when isPromotions is 1, though the click listener is attached in
        // every case.
        holder.setVisible(R.id.tv_tuan,homeSchoolModel.getIsPromotions() == 1);
        holder.setOnClickListener(R.id.tv_tuan, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳到团购
                GroupPurchaseActivity.newInstance((Activity) mContext,"",homeSchoolModel.getUserId());
            }
        });

    }
}
