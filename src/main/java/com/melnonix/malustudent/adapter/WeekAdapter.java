/*
 * Shows a row of days built from millisecond timestamps, each as a weekday name and an MM/dd date.
 * The day whose "yyyy-" plus "MM/dd" text equals selDay is highlighted. setSelDay redraws every
 * row. convert stores the highlighted row's layout position in pos, which getPos returns, so pos
 * is valid only after that row has been bound.
 */
package com.melnonix.malustudent.adapter;

import android.content.Context;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malustudent.R;

import java.text.SimpleDateFormat;
import java.util.List;

public class WeekAdapter extends CommonAdapter<Long> {
    /**
     * Must have the same yyyy-MM/dd shape that convert builds, or no row matches; the empty start
     * value matches none.
     */
    String selDay="";//选中的日期
    /**
     * Changes only when the matching row is bound, so it keeps its old value while that row is off
     * screen or when no row matches.
     */
    int pos=0;//选中的位置
    public WeekAdapter(Context context, List<Long> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, Long date) {
        String year = formatDate(date, "yyyy-");
        String day = formatDate(date, "EEEE");
        // Shortens the weekday when the default locale writes it with 星期; in other locales the
        // text passes through unchanged.
        day = day.replace("星期","周");
        String month = formatDate(date, "MM/dd");
        holder.setText(R.id.tv_week,day);
        holder.setText(R.id.tv_date,month);
        // Every branch sets background and both text colors, so a recycled row drops its earlier
        // highlight.
        if (selDay.equals(year+month)){
            holder.setBackgroundRes(R.id.ll_sel,R.drawable.bg_main5);
            holder.setTextColorRes(R.id.tv_week,R.color.white);
            holder.setTextColorRes(R.id.tv_date,R.color.white);
            pos = holder.getLayoutPosition();
        }else{
            holder.setBackgroundRes(R.id.ll_sel,0);
            holder.setTextColorRes(R.id.tv_week,R.color.title_black);
            holder.setTextColorRes(R.id.tv_date,R.color.title_black);
        }
    }

    /**
     * Builds a new SimpleDateFormat per call with the default locale and time zone; the Long is
     * formatted as epoch milliseconds.
     */
    public String formatDate(Long date, String format){

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);

        return simpleDateFormat.format(date);
    }

    public String getSelDay() {
        return selDay;
    }

    public void setSelDay(String selDay) {
        this.selDay = selDay;
        notifyDataSetChanged();
    }

    public int getPos() {
        return pos;
    }
}
