/*
 * A ScrollView that reports every scroll offset change to a single registered callback, after the
 * normal scroll handling has run.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.melnonix.common.custom.interfaces.ObservableScrollable;
import com.melnonix.common.custom.interfaces.OnScrollChangedCallback;

/**
 * 可监听滚动位置的ScrollView
 */
public class MyScrollview extends ScrollView implements ObservableScrollable {
    /**
     * Holds at most one callback; setting again replaces it, and null turns reporting off.
     */
    private OnScrollChangedCallback mOnScrollChangedCallback;

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollChangedCallback != null) {
            // Passes only the new offsets; for example, scrolling down to 300 px gives onScroll(0,
            // 300).
            mOnScrollChangedCallback.onScroll(l, t);
        }
    }

    @Override
    public void setOnScrollChangedCallback(OnScrollChangedCallback callback) {
        mOnScrollChangedCallback = callback;
    }
}
