/*
 * Refuses every touch by returning false from both touch hooks, so only code can change the page.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不能滑动切换的ViewPager，只能用setCurrentItem切页
 */
public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Not consuming the gesture lets it reach the parent views instead of paging.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepting leaves child views free to handle their own swipes.
        return false;
    }
}
