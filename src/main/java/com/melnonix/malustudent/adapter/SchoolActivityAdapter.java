/*
 * Maps integer codes to banner images in a list row. Codes 1, 2 and 3 each pick their own banner,
 * and any other value falls back to a default background image.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;

import java.util.List;

public class SchoolActivityAdapter extends CommonAdapter<Integer> {
    String isCoupon,isPromotions;

    public SchoolActivityAdapter(Context context, List<Integer> datas, int layoutId, String isCoupon, String isPromotions) {
        super(context, datas, layoutId);
        this.isCoupon = isCoupon;
        this.isPromotions = isPromotions;
    }

    @Override
    public void convert(ViewHolder holder, Integer item) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_activity);
        // Comparing the boxed Integer with an int literal unboxes it, so a null entry in the list
        // throws here.
        if (item == 1){
            imageView.setImageResource(R.mipmap.class_banner_one);
        }else if (item == 2){
            imageView.setImageResource(R.mipmap.class_banner_two);
        }else if (item == 3){
            imageView.setImageResource(R.mipmap.class_banner_three);
        }else {
            imageView.setImageResource(R.mipmap.details_more_bg);
        }
    }
}
