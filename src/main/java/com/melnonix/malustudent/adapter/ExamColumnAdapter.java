/*
 * Renders a row of column-header cells for an exam grid, each a text cell on a fixed blue
 * background. Cell size depends on mSubject: 20x20dp when it is 1, otherwise 29dp wide by 20dp
 * high. Every cell after the first gets a 1dp left gap.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.malustudent.R;

import java.util.List;

public class ExamColumnAdapter extends CommonAdapter<String> {
    /**
     * Fixed at construction; only the value 1 selects the square cell size.
     */
    int mSubject;
    public ExamColumnAdapter(Context mContext, List<String> datas, int layoutId,int mSubject) {
        super(mContext, datas, layoutId);
        this.mSubject=mSubject;
    }

    @Override
    public void convert(ViewHolder viewHolder, String s) {
        TextView tvName = viewHolder.getView(R.id.tv_name);
        viewHolder.setText(R.id.tv_name,s);
        viewHolder.setBackgroundColor(R.id.tv_name, Color.parseColor("#5AA8FA"));
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) tvName.getLayoutParams();
        // The first cell sits flush, and the others get 1dp spacing; the margin is reassigned on
        // every bind because recycled views keep earlier params.
        lp.leftMargin=viewHolder.getLayoutPosition()==0?0: DeviceUtil.dip2px(mContext,1);
        if (mSubject==1){
            lp.height=DeviceUtil.dip2px(mContext,20);
            lp.width=DeviceUtil.dip2px(mContext,20);
        }else{
            lp.height=DeviceUtil.dip2px(mContext,20);
            lp.width=DeviceUtil.dip2px(mContext,29);
        }
        tvName.setLayoutParams(lp);
    }
}
