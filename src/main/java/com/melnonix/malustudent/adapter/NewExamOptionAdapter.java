/*
 * Shows each exam option string in the tv_option view of its row, one row per string in the list
 * passed to the constructor.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;

import java.util.List;

public class NewExamOptionAdapter extends CommonAdapter<String> {


    public NewExamOptionAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }
    @Override
    public void convert(ViewHolder viewHolder, String s) {
        viewHolder.setText(R.id.tv_option,s);
    }
}
