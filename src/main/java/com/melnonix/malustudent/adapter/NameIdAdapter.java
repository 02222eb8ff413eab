/*
 * Shows NameIdModel names as a single-choice list. The row whose layout position equals pos gets
 * the highlight color and background, and every other row gets the plain look. Because pos starts
 * at -1, nothing is highlighted until setPos is called.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.NameIdModel;

import java.util.List;

public class NameIdAdapter extends CommonAdapter<NameIdModel> {

    int pos = -1;

    public NameIdAdapter(Context context, List<NameIdModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }


    @Override
    public void convert(ViewHolder holder, NameIdModel nameIdModel) {
        if (holder.getLayoutPosition() == pos) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#3d7cff"));
            holder.setBackgroundRes(R.id.tv_name, R.drawable.bg_complaints);
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#ff727477"));
            holder.setBackgroundRes(R.id.tv_name, R.drawable.bg_border_a8abb0);

        }

        holder.setText(R.id.tv_name, nameIdModel.getName());

    }

    public int getPos() {
        return pos;

    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously selected row loses its highlight
     * as the new one gains it.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
}
