/*
 * Shows each string as a label in tv_label and sets its text color to the white color resource on
 * every bind, so every row has white text whatever the layout defines.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;

import java.util.List;

public class NoColorLabel1Adapter extends CommonAdapter<String> {

    public NoColorLabel1Adapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, String s) {
        viewHolder.setText(R.id.tv_label, s);
        viewHolder.setTextColorRes(R.id.tv_label, R.color.white);
    }

}
