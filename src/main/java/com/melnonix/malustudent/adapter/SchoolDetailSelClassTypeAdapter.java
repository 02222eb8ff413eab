/*
 * A tab-like list of class-type names in which one position, 0 at first, is drawn in the main
 * color with its indicator view shown, while the other rows use another color with the indicator
 * hidden. setSelPos moves the highlight and redraws the whole list.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;

import java.util.List;

public class SchoolDetailSelClassTypeAdapter extends CommonAdapter<String> {
    int selPos = 0;
    public SchoolDetailSelClassTypeAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, String item) {
        if (selPos == holder.getLayoutPosition()){
            holder.setTextColorRes(R.id.tv_type, R.color.main_color);
            holder.setVisible(R.id.view, true);
        }else {
            holder.setTextColorRes(R.id.tv_type, R.color.color_868686);
            holder.setVisible(R.id.view, false);
        }
        holder.setText(R.id.tv_type,item);
    }


    public int getSelPos() {
        return selPos;
    }

    /**
     * No range check is made: a position outside the list leaves every row unhighlighted.
     */
    public void setSelPos(int selPos) {
        this.selPos = selPos;
        notifyDataSetChanged();
    }
}
