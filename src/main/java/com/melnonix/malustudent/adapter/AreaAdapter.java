/*
 * Binds area names into a list. Each model's own sel flag drives both the selected state and the
 * text colour of the name view, so selection changes by updating the models and rebinding.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.graphics.Color;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.AreaModel;

import java.util.List;

public class AreaAdapter extends CommonAdapter<AreaModel> {


    public AreaAdapter(Context context, List<AreaModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, AreaModel o) {
        // Both branches set the state and the colour, so a recycled row never keeps an earlier
        // row's highlight.
        if (o.isSel()){
            holder.setSelected(R.id.tv_name,true);
            holder.setTextColor(R.id.tv_name, Color.parseColor("#3D7CFF"));
        }else {
            holder.setSelected(R.id.tv_name,false);
            holder.setTextColor(R.id.tv_name, Color.parseColor("#727477"));
        }
        holder.setText(R.id.tv_name,o.getName());
    }
}
