/*
 * Binds driving-school records to home-list cards. Each card shows a cover, name, area and
 * distance, a star rating, and a horizontal row of coloured tag labels. It also shows up to two
 * class-type price lines and badge icons for the activity, authorisation, coupon and promotion
 * flags.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.utils.ImageUtils;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.HomeSchoolModel;

import java.util.List;

public class HomeSchoolAdapter extends CommonAdapter<HomeSchoolModel.RecordsBean> {
    public HomeSchoolAdapter(Context context, List<HomeSchoolModel.RecordsBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, HomeSchoolModel.RecordsBean model) {

        ImageView ivCover = holder.getView(R.id.iv_cover);
        RatingBar seekBar = holder.getView(R.id.seekBar);
        RecyclerView rvFeature = holder.getView(R.id.rv_feature);
        // The tag row gets a fresh layout manager and ColorLabelAdapter on every bind.
        rvFeature.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        rvFeature.setAdapter(new ColorLabelAdapter(mContext, model.getSchoolTagList(), R.layout.item_color_label));
        seekBar.setRating(model.getStarLevel());
        // No class types hides both lines, one type shows only the first line, and two or more
        // show the first two; any others are not shown.
        if (model.getClassTypeNameList().size() == 0) {
            holder.setVisible(R.id.tv_type1, false);
            holder.setVisible(R.id.tv_type2, false);
        } else if (model.getClassTypeNameList().size() == 1) {
            holder.setVisible(R.id.tv_type1, true);
            holder.setVisible(R.id.tv_type2, false);
            // Each line reads driving type, class name, then "￥" and the price, e.g. "C1 Standard
            // ￥3800".
            holder.setText(R.id.tv_type1,
                    model.getClassTypeNameList().get(0).getIncreasesDrivingType() + " " +
                            model.getClassTypeNameList().get(0).getClassTypeName() + " ￥" + model.getClassTypeNameList().get(0).getPrice());
        } else {
            holder.setVisible(R.id.tv_type1, true);
            holder.setVisible(R.id.tv_type2, true);
            holder.setText(R.id.tv_type1,
                    model.getClassTypeNameList().get(0).getIncreasesDrivingType() + " " +
                            model.getClassTypeNameList().get(0).getClassTypeName() + " ￥" + model.getClassTypeNameList().get(0).getPrice());
            holder.setText(R.id.tv_type2,
                    model.getClassTypeNameList().get(1).getIncreasesDrivingType() + " " +
                            model.getClassTypeNameList().get(1).getClassTypeName() + " ￥" + model.getClassTypeNameList().get(1).getPrice());
        }
        // The activity icon shows only for the value 1. The three badges below show for any
        // non-zero value.
        holder.setVisible(R.id.iv_activity, model.getIsPlatformActivity() == 1);
        holder.setText(R.id.tv_name, model.getName());
        // A null distance prints "-"; area "North" gives "North -km", or "North 2.5km" with
        // distance 2.5.
        holder.setText(R.id.tv_distance, model.getArea() + " " + (model.getCampusDistance() == null ? "-" : model.getCampusDistance()) + "km");
        holder.setVisible(R.id.iv_v, model.getIsAuthorization() != 0);
        holder.setVisible(R.id.iv_quan, model.getIsCoupon() != 0);
        holder.setVisible(R.id.iv_tuan, model.getIsPromotions() != 0);
        ImageUtils.setImageUrlDefaultPlaceholder(mContext, ivCover, model.getShowImage(), 3);

    }
}
