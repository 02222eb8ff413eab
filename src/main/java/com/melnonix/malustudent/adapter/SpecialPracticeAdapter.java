/*
 * Binds each CateLogBean to a row showing its 1-based position, its name and its question count
 * followed by "题". The position badge's background cycles through five drawables according to the
 * position modulo 5.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.db.CateLogBean;
import com.melnonix.malustudent.R;

import java.util.List;

public class SpecialPracticeAdapter extends CommonAdapter<CateLogBean> {

    public SpecialPracticeAdapter(Context context, List<CateLogBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, CateLogBean model) {

        viewHolder.setText(R.id.tv_pos, (viewHolder.getLayoutPosition() + 1) + "");
        viewHolder.setText(R.id.tv_name, model.getName());

        // Example: position 7 gives 7 % 5 = 2 and the third drawable; position 10 gives 0 and
        // starts the cycle again.
        if (viewHolder.getLayoutPosition() % 5 == 0) {
            viewHolder.setBackgroundRes(R.id.tv_pos, R.drawable.bg_3d7cff_255);
        } else if (viewHolder.getLayoutPosition() % 5 == 1) {
            viewHolder.setBackgroundRes(R.id.tv_pos, R.drawable.bg_ff9e04_255);
        } else if (viewHolder.getLayoutPosition() % 5 == 2) {
            viewHolder.setBackgroundRes(R.id.tv_pos, R.drawable.bg_9162ff_255);
        } else if (viewHolder.getLayoutPosition() % 5 == 3) {
            viewHolder.setBackgroundRes(R.id.tv_pos, R.drawable.bg_5ad199_255);
        } else if (viewHolder.getLayoutPosition() % 5 == 4) {
            viewHolder.setBackgroundRes(R.id.tv_pos, R.drawable.bg_f5655c_255);
        }
        viewHolder.setText(R.id.tv_num, model.getNum() + "题");

    }

}
