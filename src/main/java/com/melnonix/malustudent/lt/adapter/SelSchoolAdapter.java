/*
 * Shows site entries by name in a RecyclerView and highlights one chosen row, using the same
 * position check as the driver-type list.
 */
package com.melnonix.malustudent.lt.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.signup.bean.SiteBean;

import java.util.List;

public class SelSchoolAdapter extends CommonAdapter<SiteBean.DataBean> {
    int pos = -1;

    public SelSchoolAdapter(Context context, List<SiteBean.DataBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SiteBean.DataBean dataBean) {
        holder.setText(R.id.text, dataBean.getName());

        // Example: after setPos(2), only the row at layout position 2 takes the bg_d6e8f6
        // drawable, and every other row takes bg_f0f0f0.
        if (pos == holder.getLayoutPosition()) {
            //选中
            holder.setBackgroundRes(R.id.text, R.drawable.bg_d6e8f6_radius5);
        } else {
            holder.setBackgroundRes(R.id.text, R.drawable.bg_f0f0f0_radius5);
        }
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
        // A full refresh is needed because rebinding only the new row would leave the old one
        // highlighted.
        notifyDataSetChanged();
    }
}
