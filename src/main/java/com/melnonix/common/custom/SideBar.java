/*
 * Draws 27 index labels evenly down the view and turns a touch position into a label index. A
 * press or drag onto a new label highlights it and notifies the listener; lifting or cancelling
 * clears the highlight. Drawing and touch use the same row height, so the drawn row and the
 * touched row match.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的字母索引：按下或滑到某个字母时通知它
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no label is highlighted.
     */
    private int choose = -1;
    private indexChangeListener listener;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexChangeListener(indexChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each label gets an equal slice of the padded height; for example, 540 px with no padding
        // gives 20 px per row.
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#3D7CFF") : Color.parseColor("#666666"));
            // Subtracting half of top plus bottom centres each glyph vertically in its row,
            // instead of sitting it on the baseline.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 - (fm.top + fm.bottom) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) LETTERS.length;
        // For example, y = 65 with 20 px rows gives index 3, the letter D; positions past the last
        // row give 27 or more, which the range check below ignores.
        int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Comparing with choose fires the listener once per new label, not on every move
                // event.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.indexChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true on the down event keeps the following move and up events coming
                // to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface indexChangeListener {
        void indexChanged(String index);
    }
}
