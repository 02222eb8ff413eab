/*
 * Lists complaint reasons as text chips and highlights the single row whose layout position equals
 * pos. setPos moves the highlight and redraws every row.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.ComplaintsModel;

import java.util.List;

public class ComplainAdapter extends CommonAdapter<ComplaintsModel.ComplainBean.DataBeanXX> {

    /**
     * -1 matches no layout position, so no row is highlighted until setPos is called.
     */
    int pos=-1;

    public ComplainAdapter(Context mContext, List<ComplaintsModel.ComplainBean.DataBeanXX> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, ComplaintsModel.ComplainBean.DataBeanXX dataBeanXX) {
        // Both branches set the text color and the background, so a recycled view never keeps the
        // previous row's highlight.
        if (viewHolder.getLayoutPosition()==pos){
            viewHolder.setTextColor(R.id.tv_name, Color.parseColor("#3d7cff"));
            viewHolder.setBackgroundRes(R.id.tv_name,R.drawable.bg_complaints);
        }else {
            viewHolder.setTextColor(R.id.tv_name, Color.parseColor("#ff727477"));
            viewHolder.setBackgroundRes(R.id.tv_name,R.drawable.bg_border_a8abb0);
        }
        viewHolder.setText(R.id.tv_name,dataBeanXX.getValue());
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        // A full refresh is needed so the previously highlighted row also returns to the normal
        // style.
        notifyDataSetChanged();
    }
}
