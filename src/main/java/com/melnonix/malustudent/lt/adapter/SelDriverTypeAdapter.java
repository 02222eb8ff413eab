/*
 * Binds SelModel items into a RecyclerView list where at most one row is highlighted: each row
 * shows its name, and the row whose layout position equals pos gets the selected background.
 */
package com.melnonix.malustudent.lt.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.lt.model.SelModel;

import java.util.List;

public class SelDriverTypeAdapter extends CommonAdapter<SelModel> {
    /**
     * -1 matches no layout position, so no row starts highlighted.
     */
    int pos = -1;

    public SelDriverTypeAdapter(Context context, List<SelModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SelModel selModel) {
        holder.setText(R.id.text, selModel.getName());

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
        // Rebinds every row so the row selected before also loses its highlight.
        notifyDataSetChanged();
    }
}
