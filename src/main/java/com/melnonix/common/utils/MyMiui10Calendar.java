/*
 * Calendar view built on the library's BaseCalendar, adding only the XML-inflation constructor so
 * it can be used in layouts.
 */
package com.melnonix.common.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.necer.calendar.BaseCalendar;

/**
 * 月历（约课日期）
 */
public class MyMiui10Calendar extends BaseCalendar {

    public MyMiui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
