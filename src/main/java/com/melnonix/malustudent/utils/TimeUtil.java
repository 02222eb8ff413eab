/*
 * Formats server timestamps as relative Chinese phrases, and durations in seconds as clock text.
 */
package com.melnonix.malustudent.utils;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间显示
 */
public class TimeUtil {

    /**
     * "yyyy-MM-dd HH:mm:ss" 显示为 刚刚 / N分钟前 / N小时前 / N天前，超过30天显示日期；无法解析时原样返回
     */
    public static String getTime(Context context, String time) {
        Date date;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
        } catch (ParseException | NullPointerException e) {
            return time;
        }
        // Integer division truncates, so a time 59 min 59 s ago counts as 59 minutes. A future
        // time gives a negative count and lands in the first branch.
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            // For example, 150 minutes shows as 2 hours because the division truncates.
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** 秒数显示为 分:秒，满一小时为 时:分:秒 */
    public static String formatTimeS(long seconds) {
        if (seconds >= 3600) {
            // 3725 s gives 01:02:05; under an hour, 125 s gives 02:05.
            return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
