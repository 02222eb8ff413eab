/*
 * Shows each string as a label in tv_label, one row per string. getItemCount caps the list at four
 * rows.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;

import java.util.List;

public class NoColorLabelAdapter extends CommonAdapter<String> {

    public NoColorLabelAdapter(Context context, List<String> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, String s) {
        viewHolder.setText(R.id.tv_label,s);
    }

    // 最多显示4个标签
    @Override
    public int getItemCount() {

        // With more than four items only positions 0 to 3 are bound; four or fewer, or a null
        // list, fall back to the base count.
        if(getDatas()!=null){
            if(getDatas().size()>4){
                return 4;
            }
            return super.getItemCount();
        }

        return super.getItemCount();

    }

}
