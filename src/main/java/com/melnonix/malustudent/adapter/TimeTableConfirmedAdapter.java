/*
 * Binds course entries that show the index, a month-day date, the weekday and the time, and sets
 * the action buttons by comparing status strings. A pending entry gets accept and reject buttons.
 * Status "2" gets sign-in and leave, with sign-in shown only for entries dated today. Every other
 * entry hides the bottom bar, and status "3" additionally shows tv_pxz. The list shows at most
 * four rows until setSeeAll(true) is called, and button clicks go to the listener with their view
 * id and position.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.Global;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.model.NewCoureModel;

import java.util.List;

public class TimeTableConfirmedAdapter extends CommonAdapter<NewCoureModel.TrainCoursesBean> {


    /**
     * Must be set before any button click, since both click handlers call it without a null check.
     */
    private SelCoachAdapter.BindOnClickInterface bindOnClickInterface;
    /**
     * While false, getItemCount caps the visible rows at four.
     */
    boolean isSeeAll = false;

    public TimeTableConfirmedAdapter(Context context, List<NewCoureModel.TrainCoursesBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final NewCoureModel.TrainCoursesBean model) {
        viewHolder.setText(R.id.tv_num, (viewHolder.getLayoutPosition() + 1) + "");
        viewHolder.setText(R.id.tv_time, Global.removeTime(model.getDate() + " 00:00:00", "MM月dd日") + " " + model.getWeek() + " " + model.getTime());

        // The status strings are compared with equals on the getter results, so a null appointment
        // status or status throws NullPointerException during binding.
        if (model.getAppointmentStatus().equals("2") && model.getStatus().equals("1")) {//待确认
            viewHolder.setText(R.id.tv_qiandao, "接受");
            viewHolder.setText(R.id.tv_qingjia, "拒绝");
            viewHolder.setVisible(R.id.ll_bottom, true);
            viewHolder.setVisible(R.id.tv_qiandao, true);
        } else if (model.getStatus().equals("2")) {
            viewHolder.setText(R.id.tv_qiandao, "签到");
            viewHolder.setText(R.id.tv_qingjia, "请假");
            viewHolder.setVisible(R.id.ll_bottom, true);
            viewHolder.setVisible(R.id.tv_qiandao, viewHolder.getLayoutPosition() == 0);

            // This date comparison decides sign-in visibility. Both sides are reduced to MM月dd日,
            // so an entry with the same month and day in a different year also counts as today.
            if (Global.removeTime(model.getDate() + " 00:00:00", "MM月dd日").equals(Global.stampToTime(System.currentTimeMillis() + "", "MM月dd日"))) {
                viewHolder.setVisible(R.id.tv_qiandao, true);
            } else {
                viewHolder.setVisible(R.id.tv_qiandao, false);
            }


        } else {//其他
            viewHolder.setVisible(R.id.ll_bottom, false);
            viewHolder.setVisible(R.id.tv_pxz, false);
        }

        // This runs after the branch above, so tv_pxz is shown for status "3" and hidden for every
        // other status, including on recycled rows.
        if (model.getStatus().equals("3")) {
            viewHolder.setVisible(R.id.tv_pxz, true);
        } else {
            viewHolder.setVisible(R.id.tv_pxz, false);
        }


        //签到
        viewHolder.setOnClickListener(R.id.tv_qiandao, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindOnClickInterface.onItemClick(R.id.tv_qiandao, viewHolder.getLayoutPosition());
            }
        });
        viewHolder.setOnClickListener(R.id.tv_qingjia, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindOnClickInterface.onItemClick(R.id.tv_qingjia, viewHolder.getLayoutPosition());
            }
        });

    }

    /**
     * Switching the flag changes getItemCount, and notifyDataSetChanged rebinds so the list grows
     * or shrinks at once.
     */
    public void setSeeAll(boolean seeAll) {
        isSeeAll = seeAll;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: ten entries show four rows while isSeeAll is false and all ten once it is true;
        // three entries show three rows either way.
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

    public void setBindOnClickInterface(SelCoachAdapter.BindOnClickInterface bindOnClickInterface) {
        this.bindOnClickInterface = bindOnClickInterface;
    }

    /**
     * The setter takes SelCoachAdapter.BindOnClickInterface, so a listener must implement that
     * type, not this nested one.
     */
    public interface BindOnClickInterface {
        void onItemClick(int id, int position);

    }
}
