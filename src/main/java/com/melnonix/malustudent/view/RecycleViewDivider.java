/*
 * An item decoration that first reserves mDividerHeight pixels after each item in getItemOffsets,
 * then paints a rectangle into that gap in onDraw, which runs beneath the item views. Orientation
 * is compared only with LinearLayoutManager.HORIZONTAL, and any other value takes the vertical
 * path.
 */
package com.melnonix.malustudent.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：HORIZONTAL为条目下方的横线，VERTICAL为条目右侧的竖线；margin为线两端留白（像素）
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int mOrientation;
    private final int mDividerHeight;
    private final int mMargin;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** 1像素浅灰色线 */
    public RecycleViewDivider(Context context, int orientation) {
        this(context, orientation, 1, 0xFFEFEFEF, 0);
    }

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, int margin) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mMargin = margin;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // The gap goes under the item, so the HORIZONTAL case draws a line running across,
            // below each row.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // No index is skipped, so the last attached child also gets a line.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                // Starts past the child's bottom margin so the line lands in the reserved gap. For
                // example, child bottom 200, margin 8 and height 1 give a line from 208 to 209.
                int top = child.getBottom() + params.bottomMargin;
                // Spans the parent's width inside its padding, shortened by mMargin at each end.
                c.drawRect(parent.getPaddingLeft() + mMargin, top,
                        parent.getWidth() - parent.getPaddingRight() - mMargin, top + mDividerHeight, mPaint);
            } else {
                // Same idea turned sideways: the line starts right of the child's right margin and
                // spans the padded height, less mMargin at top and bottom.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop() + mMargin,
                        left + mDividerHeight, parent.getHeight() - parent.getPaddingBottom() - mMargin, mPaint);
            }
        }
    }
}
