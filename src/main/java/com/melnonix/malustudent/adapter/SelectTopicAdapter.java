/*
 * Binds each DrivingTestBean to a square cell labelled with its 1-based position and styles it by
 * the bean's answer state. The cell width is the screen width minus 104dp, divided by six, so six
 * cells with their 8dp side margins take up all but 8dp of the width. The background and text
 * colour depend on three things: the night-mode preference, the type field and the bean's state.
 * When type is 1 the state comes from getIsAnswer, otherwise from getIsRight. The cell whose
 * layout position equals pos gets the "_sel" variant of its background.
 */
package com.melnonix.malustudent.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.common.PrefsUtil;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.common.utils.DeviceUtil;
import com.melnonix.malustudent.R;

import java.util.ArrayList;
import java.util.List;

public class SelectTopicAdapter extends CommonAdapter<DrivingTestBean> {

    List<DrivingTestBean> models = new ArrayList<>();
    /**
     * Layout position drawn with the selected background. It is fixed by the constructor, and this
     * class has no setter for it.
     */
    int pos;
    /**
     * Chooses where the state is read from: 1 reads getIsAnswer, and any other value, including
     * the default 0 from the four-argument constructor, reads getIsRight.
     */
    int type = 0;

    public SelectTopicAdapter(Context context, List<DrivingTestBean> datas, int layoutId, int pos) {
        super(context, datas, layoutId);
        this.models = datas;
        this.pos = pos;

    }

    public SelectTopicAdapter(Context context, List<DrivingTestBean> datas, int layoutId, int pos, int type) {
        super(context, datas, layoutId);
        this.models = datas;
        this.pos = pos;
        this.type = type;

    }


    @Override
    public void convert(final ViewHolder viewHolder, final DrivingTestBean model) {
        RelativeLayout rl_topic = viewHolder.getView(R.id.rl_topic);
        TextView tv_num = viewHolder.getView(R.id.tv_num);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl_topic.getLayoutParams();
        // Cells at positions 0 to 5 get a 15dp top margin as well as the bottom one. All later
        // cells have no top margin, so only the 15dp bottom margin of the cell above separates
        // them.
        if (viewHolder.getLayoutPosition() == 0 || viewHolder.getLayoutPosition() == 1 || viewHolder.getLayoutPosition() == 2 ||
                viewHolder.getLayoutPosition() == 3 || viewHolder.getLayoutPosition() == 4 || viewHolder.getLayoutPosition() == 5) {
            layoutParams.setMargins(DeviceUtil.dip2px(mContext, 8), DeviceUtil.dip2px(mContext, 15), DeviceUtil.dip2px(mContext, 8), DeviceUtil.dip2px(mContext, 15));
        } else {
            layoutParams.setMargins(DeviceUtil.dip2px(mContext, 8), 0, DeviceUtil.dip2px(mContext, 8), DeviceUtil.dip2px(mContext, 15));
        }

        // Example: a 1080px-wide screen at density 3 turns 104dp into 312px, and (1080 - 312) / 6
        // gives 128px for both width and height. The cast requires mContext to be an Activity, or
        // binding throws ClassCastException.
        int width = (DeviceUtil.getScreenSize((Activity) mContext)[0] - DeviceUtil.dip2px(mContext, 104)) / 6;
        layoutParams.width = width;
        layoutParams.height = width;
        rl_topic.setLayoutParams(layoutParams);


        // The label is the layout position plus one, so position 0 shows "1".
        tv_num.setText((viewHolder.getLayoutPosition() + 1) + "");
        // A night flag of 0 selects the daytime drawables and colours; any other value falls
        // through to the night set.
        if (PrefsUtil.getIsNight(mContext) == 0) {
            if (type == 1) {
                // States 0, 1 and 2 map to the error, neutral and right drawables, each with its
                // matching text colour. Any other state sets neither background nor colour, so a
                // recycled cell keeps the look of the item it showed before.
                if (model.getIsAnswer() == 0) {
                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_error_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_error_nor);
                    tv_num.setTextColor(Color.parseColor("#F5655C"));
                } else if (model.getIsAnswer() == 1) {
                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_nor);
                    tv_num.setTextColor(Color.parseColor("#868686"));
                } else if (model.getIsAnswer() == 2) {
                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_right_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_right_nor);
                    tv_num.setTextColor(Color.parseColor("#3D7CFF"));
                }
            } else {
                // Same three-way mapping as above, but the state is read from getIsRight.
                if (model.getIsRight() == 0) {
                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_error_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_error_nor);
                    tv_num.setTextColor(Color.parseColor("#F5655C"));
                } else if (model.getIsRight() == 1) {
                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_nor);
                    tv_num.setTextColor(Color.parseColor("#868686"));
                } else if (model.getIsRight() == 2) {

                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_right_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_daytime_right_nor);
                    tv_num.setTextColor(Color.parseColor("#3D7CFF"));
                }

            }
        } else {
            // The night branch repeats the daytime logic with the night drawables and darker
            // colours.
            if (type == 1) {
                if (model.getIsAnswer() == 0) {
                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_night_error_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_night_error_nor);
                    tv_num.setTextColor(Color.parseColor("#823035"));
                } else if (model.getIsAnswer() == 1) {
                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_night_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_night_nor);
                    tv_num.setTextColor(Color.parseColor("#6B7581"));
                } else if (model.getIsAnswer() == 2) {
                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_night_right_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_night_right_nor);
                    tv_num.setTextColor(Color.parseColor("#306694"));
                }
            } else {
                if (model.getIsRight() == 0) {
                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_night_error_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_night_error_nor);
                    tv_num.setTextColor(Color.parseColor("#823035"));
                } else if (model.getIsRight() == 1) {
                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_night_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_night_nor);
                    tv_num.setTextColor(Color.parseColor("#6B7581"));
                } else if (model.getIsRight() == 2) {

                    if (pos == viewHolder.getLayoutPosition())
                        rl_topic.setBackgroundResource(R.drawable.bg_night_right_sel);
                    else
                        rl_topic.setBackgroundResource(R.drawable.bg_night_right_nor);
                    tv_num.setTextColor(Color.parseColor("#306694"));
                }

            }
        }

    }

}
