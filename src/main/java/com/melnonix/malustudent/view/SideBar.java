/*
 * Only passes the constructor through to com.melnonix.common.custom.SideBar and adds no behaviour.
 */
package com.melnonix.malustudent.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 城市列表右侧字母索引（同common.custom.SideBar）
 */
public class SideBar extends com.melnonix.common.custom.SideBar {

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
