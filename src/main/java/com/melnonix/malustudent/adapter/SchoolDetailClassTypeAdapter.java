/*
 * Lists a school's class packages, each row with license type, package name, price, a
 * platform-activity badge and a horizontal strip of service labels. The list is cut to at most
 * four rows until setSeeAll(true) is called. The divider under the last visible row is hidden.
 * Each row builds its own LabelAdapter, which shows at most four labels.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.SchoolDetailClassTypeModel;

import java.util.List;

public class SchoolDetailClassTypeAdapter extends CommonAdapter<SchoolDetailClassTypeModel>{
    boolean isSeeAll = false;

    public SchoolDetailClassTypeAdapter(Context context, List<SchoolDetailClassTypeModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, SchoolDetailClassTypeModel item) {
        RecyclerView labelRV =  (RecyclerView)holder.getView(R.id.rv_label);
        // A new label adapter and layout manager are created on every bind, so a recycled row
        // always shows the current item's services.
        LabelAdapter labelAdapter = new LabelAdapter(mContext,item.getService(),R.layout.item_nocolor_label);
        labelRV.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        labelRV.setAdapter(labelAdapter);

        // Compared with the capped count from getItemCount: when collapsed with six packages, the
        // row at position 3 is the one without a divider.
        if (holder.getLayoutPosition() == getItemCount() - 1){
            holder.setVisible(R.id.view,false);
        }else {
            holder.setVisible(R.id.view,true);
        }
        // A value of "1" gives the type label the activity background and shows the badge; any
        // other string picks the default background and hides the badge.
        if (item.getIsPlatformActivity().equals("1")){
            holder.setBackgroundRes(R.id.tv_type,R.mipmap.type_details_icon);
            holder.setVisible(R.id.iv_huodong, true);
        }else {
            holder.setBackgroundRes(R.id.tv_type,R.mipmap.details_c1_icon);
            holder.setVisible(R.id.iv_huodong, false);

        }

        holder.setText(R.id.tv_type,item.getDrivingLicenseType());
        holder.setText(R.id.tv_name,item.getComboName());
        holder.setText(R.id.tv_price,"￥"+item.getPrice());

    }

    public boolean isSeeAll() {
        return isSeeAll;
    }

    public void setSeeAll(boolean seeAll) {
        isSeeAll = seeAll;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // When collapsed the count is min(size, 4): 2 packages give 2 rows and 9 give 4.
        if (!isSeeAll) {
            if (getDatas().size() > 4) {
                return 4;
            } else {
                return getDatas().size();
            }
        } else {
            return super.getItemCount();
        }
    }

    class LabelAdapter extends CommonAdapter<String>{

        public LabelAdapter(Context context, List<String> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, String item) {
            // Rows from position 3 on read "..." instead of a label. With the count capped at four
            // this is only the fourth row, so six labels show three labels and then "...".
            if (holder.getLayoutPosition() >= 3) {
                holder.setText(R.id.tv_label,"...");
            }else {
                holder.setText(R.id.tv_label,item);
            }
        }
        @Override
        public int getItemCount() {
            if (getDatas().size() > 4) {
                return 4;
            } else {
                return super.getItemCount();
            }
        }

    }

}
