/*
 * Adds a fixed pixel gap above every RecyclerView item except adapter position 0, so gaps appear
 * only between items.
 */
package com.melnonix.common.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表条目间距（像素），第一条上方不留
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // An item being removed reports NO_POSITION (-1), so it still gets the gap.
        if (parent.getChildAdapterPosition(view) != 0) {
            outRect.top = space;
        }
    }
}
