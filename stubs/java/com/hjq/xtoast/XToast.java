// Stand-in for XToast (not served): a small floating window over one activity, optionally draggable,
// removed when that activity is destroyed. Only the members this app calls.
package com.hjq.xtoast;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The setters store window parameters and fill one DragLayout root. show() adds that root to the
 * activity's window once, as a window that takes no focus and lets outside touches pass, and
 * registers a callback that removes it and unregisters itself when that activity is destroyed.
 * setOnClickListener and setVisibility look ids up in the layout already set, so setView must come
 * first. Once a move passes the touch slop, DragLayout takes the gesture and shifts the window by
 * the finger's travel from the down point.
 */
@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(XToast<?> toast, V view);
    }

    private final Activity activity;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final DragLayout root;
    private boolean draggable;
    private boolean showing;

    public XToast(Activity activity) {
        this.activity = activity;
        windowManager = activity.getWindowManager();
        root = new DragLayout(activity);
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.TOP | Gravity.START;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
    }

    public X setView(int layoutId) {
        root.removeAllViews();
        LayoutInflater.from(activity).inflate(layoutId, root, true);
        return (X) this;
    }

    public X setDraggable() {
        draggable = true;
        return (X) this;
    }

    public X setXOffset(int x) {
        params.x = x;
        return (X) this;
    }

    public X setYOffset(int y) {
        params.y = y;
        return (X) this;
    }

    public X setAnimStyle(int style) {
        params.windowAnimations = style;
        return (X) this;
    }

    public <V extends View> X setOnClickListener(int viewId, final OnClickListener<V> listener) {
        root.findViewById(viewId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(XToast.this, (V) v);
            }
        });
        return (X) this;
    }

    public X setVisibility(int viewId, int visibility) {
        root.findViewById(viewId).setVisibility(visibility);
        return (X) this;
    }

    public X show() {
        if (!showing) {
            windowManager.addView(root, params);
            showing = true;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(Activity a) {
                    if (a == activity) {
                        a.getApplication().unregisterActivityLifecycleCallbacks(this);
                        if (showing) {
                            windowManager.removeViewImmediate(root);
                            showing = false;
                        }
                    }
                }

                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            });
        }
        return (X) this;
    }

    /** Moves the window with the finger once it has gone past the touch slop; taps reach the children. */
    private class DragLayout extends FrameLayout {
        private final int slop;
        private float downX, downY;
        private int startX, startY;

        DragLayout(Context context) {
            super(context);
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = params.x;
                startY = params.y;
                return false;
            }
            return draggable && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                    && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > slop;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                onInterceptTouchEvent(ev);
                return draggable;
            }
            if (draggable && ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                params.x = startX + (int) (ev.getRawX() - downX);
                params.y = startY + (int) (ev.getRawY() - downY);
                windowManager.updateViewLayout(this, params);
            }
            return draggable;
        }
    }
}
