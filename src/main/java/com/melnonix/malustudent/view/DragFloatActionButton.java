/*
 * An image view the user can drag inside its parent. The raw screen position of the last touch is
 * kept between events, and a move counts as a drag only once it passes the system touch slop. On
 * release, a drag slides the view horizontally to the nearer parent edge, while an undragged touch
 * is left to the normal click handling of the base class.
 */
package com.melnonix.malustudent.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮按钮：拖动时跟随手指（不超出父布局），松手时贴到较近的左右边；没有拖动时按点击处理
 */
public class DragFloatActionButton extends AppCompatImageView {
    /**
     * Raw screen position of the previous event. It is reset on every drag step, so each move
     * applies only the distance since the last one.
     */
    private float mDownX, mDownY;
    private boolean mDragging;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownX;
                float dy = event.getRawY() - mDownY;
                // Before a drag starts, distance is measured from the down point. For example,
                // with a slop of 8 px, a move of 3 px and 4 px (hypot 5) is still a possible
                // click.
                if (!mDragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    break;
                }
                mDragging = true;
                // Clamped to the range 0 to parent width minus own width, so the button never
                // leaves the parent; y is clamped the same way below.
                setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + dx)));
                setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + dy)));
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    // The view's centre decides the side. With parent 1000, width 100 and x 380,
                    // the centre is 430, which is less than 500, so it snaps to 0; at x 520 it
                    // would snap to 900.
                    float x = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                    animate().x(x).setDuration(200).start();
                    setPressed(false);
                    // Returning without calling super keeps a finished drag from also counting as
                    // a click, and clears the pressed look first.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
