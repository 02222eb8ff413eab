/*
 * GridLayoutManager subclass that only passes span count, orientation and the reverse flag to its
 * superclass; it overrides no measuring.
 */
package com.melnonix.malustudent.comment.adapter;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 网格布局，随内容撑开高度（可放在滚动布局中）
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
