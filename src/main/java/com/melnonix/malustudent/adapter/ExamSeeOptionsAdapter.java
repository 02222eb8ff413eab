/*
 * Displays exam options as plain text for viewing only, with no selection state and no click
 * handling.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;

import java.util.List;

public class ExamSeeOptionsAdapter extends CommonAdapter<String> {

    public ExamSeeOptionsAdapter(Context mContext, List<String> datas, int layoutId) {
        super(mContext, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, String s) {
        viewHolder.setText(R.id.tv_option, s);

    }
}
