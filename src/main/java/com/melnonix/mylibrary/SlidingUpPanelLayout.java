/*
 * A ViewGroup that gives its first child the full width above a strip of panelHeight pixels, and
 * places its second child, the panel, according to slideOffset: 0 leaves only the panel's top
 * strip visible, and 1 shows its full measured height. Every offset change moves the panel,
 * redraws the dim layer over the first child and notifies listeners. Touches decide between
 * dragging the strip, tapping it to toggle, and tapping the dim area above an open panel.
 * setPanelState animates the offset, and listeners hear state changes only when the state really
 * changes.
 */
package com.melnonix.mylibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 上滑面板布局：第一个子 View 为主内容，第二个为面板。面板收起时只露出顶部一条，展开时整块露出；
 * 点这一条或上下拖动来展开/收起，展开时点上方的阴影区回调 setFadeOnClickListener 的监听。
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /**
     * 收起时面板露出的高度
     */
    private final int panelHeight;
    private final int touchSlop;
    private final Paint fadePaint = new Paint();
    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private OnClickListener fadeOnClickListener;
    /**
     * Only DRAGGING, EXPANDED and COLLAPSED are ever set by the touch code; ANCHORED appears only
     * if a caller passes it.
     */
    private PanelState panelState = PanelState.COLLAPSED;
    /**
     * 0 收起，1 展开
     */
    private float slideOffset;
    /**
     * The running settle animation. It is cancelled before a new one starts and when a drag
     * begins, so two writers never change slideOffset at once.
     */
    private ValueAnimator animator;
    private float downY;
    /**
     * Offset at the down event. Drag positions are computed from it plus the total finger travel,
     * not step by step.
     */
    private float downOffset;
    /**
     * Where the current gesture began. Both flags are set by startTouch and read by the intercept
     * and touch handlers.
     */
    private boolean onHandle;
    private boolean onFade;
    private boolean dragging;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 56 dp in pixels, for example 112 px at density 2.
        panelHeight = (int) (56 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public PanelState getPanelState() {
        return panelState;
    }

    /**
     * 动画滑到该状态，ANCHORED 与 EXPANDED 相同
     */
    public void setPanelState(final PanelState state) {
        // DRAGGING can't be requested from outside; it only comes from a touch drag.
        if (state == PanelState.DRAGGING) {
            return;
        }
        float target = state == PanelState.COLLAPSED ? 0f : 1f;
        if (animator != null) {
            animator.cancel();
        }
        // Before the first layout there is nothing to animate. The offset is stored and applied by
        // onLayout through panelTop, and listeners get the state change but no onPanelSlide call.
        if (getHeight() == 0) {
            slideOffset = target;
            setState(state);
            requestLayout();
            return;
        }
        // Starts from the current offset, so an interrupted animation or a released drag continues
        // from where the panel is.
        animator = ValueAnimator.ofFloat(slideOffset, target);
        animator.addUpdateListener(animation -> setSlideOffset((float) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            // onAnimationEnd also runs after a cancel, so this flag keeps a cancelled animation
            // from reporting its target state.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled) {
                    setState(state);
                }
            }
        });
        animator.start();
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setFadeOnClickListener(OnClickListener listener) {
        fadeOnClickListener = listener;
    }

    private void setState(PanelState state) {
        // Repeated states are dropped, so listeners see each transition once.
        if (state == panelState) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        for (PanelSlideListener listener : listeners) {
            listener.onPanelStateChanged(getChildAt(1), previous, state);
        }
    }

    private void setSlideOffset(float offset) {
        slideOffset = offset;
        View panel = getChildAt(1);
        // Shifts the panel by the difference instead of running a new layout. For example, a top
        // of 900 with a target of 700 moves it by -200.
        panel.offsetTopAndBottom(panelTop() - panel.getTop());
        invalidate();
        for (PanelSlideListener listener : listeners) {
            listener.onPanelSlide(panel, offset);
        }
    }

    private int panelTop() {
        // Example: height 1920, strip 168, panel 1000 and offset 0.5 give 1920 - 168 - (int)(0.5 ×
        // 832) = 1336.
        return getHeight() - panelHeight - (int) (slideOffset * (getChildAt(1).getMeasuredHeight() - panelHeight));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        // The main child ends above the strip, so the collapsed strip never covers it.
        getChildAt(0).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.max(0, height - panelHeight), MeasureSpec.EXACTLY));
        int panelH = getChildAt(1).getLayoutParams().height;
        // A fixed panel height is kept between the strip height and the parent height, so 40 px
        // with a 168 px strip becomes 168. MATCH_PARENT and WRAP_CONTENT, both negative, give the
        // full parent height.
        panelH = panelH >= 0 ? Math.min(Math.max(panelH, panelHeight), height) : height;
        getChildAt(1).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(panelH, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View main = getChildAt(0);
        View panel = getChildAt(1);
        main.layout(0, 0, main.getMeasuredWidth(), main.getMeasuredHeight());
        int top = panelTop();
        panel.layout(0, top, panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        // 面板拉起时主内容上盖一层阴影
        if (child == getChildAt(0) && slideOffset > 0) {
            // Alpha grows with the offset, reaching 0x99 when fully open. The rectangle stops at
            // the panel's current top, so only the uncovered main content is dimmed.
            fadePaint.setColor(Color.argb((int) (0x99 * slideOffset), 0, 0, 0));
            canvas.drawRect(0, 0, getWidth(), getChildAt(1).getTop(), fadePaint);
        }
        return result;
    }

    private void startTouch(MotionEvent ev) {
        downY = ev.getY();
        downOffset = slideOffset;
        dragging = false;
        int top = getChildAt(1).getTop();
        // The strip is the top panelHeight pixels of the panel wherever it currently sits, so it
        // can also be grabbed while open.
        onHandle = downY >= top && downY <= top + panelHeight;
        // The dim area counts only while the panel is at least partly open.
        onFade = slideOffset > 0 && downY < top;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                // A down on the dim area is taken at once, so children of the main content never
                // see that tap.
                return onFade;
            case MotionEvent.ACTION_MOVE:
                // A strip touch is taken from the panel's children only after a vertical move past
                // the slop, so taps on views in the strip still reach them. onTouchEvent then
                // reuses the down values that startTouch recorded here.
                return onHandle && Math.abs(ev.getY() - downY) > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(ev);
                // Reached when no child took the down. Touches outside the strip and the dim area
                // are declined.
                return onHandle || onFade;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // The drag starts once, on the first move past the slop, and any running animation
                // is stopped so it doesn't fight the finger.
                if (onHandle && !dragging && Math.abs(dy) > touchSlop) {
                    dragging = true;
                    if (animator != null) {
                        animator.cancel();
                    }
                    setState(PanelState.DRAGGING);
                }
                int range = getChildAt(1).getMeasuredHeight() - panelHeight;
                // Moving up (negative dy) raises the offset. With range 832, downOffset 0 and the
                // finger 416 px higher, the offset is 0.5. A panel no taller than the strip gives
                // range 0 or less and never drags.
                if (dragging && range > 0) {
                    setSlideOffset(Math.max(0f, Math.min(1f, downOffset - dy / range)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Release settles to the nearer end: above half opens fully, otherwise the
                    // panel collapses.
                    setPanelState(slideOffset > 0.5f ? PanelState.EXPANDED : PanelState.COLLAPSED);
                } else if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    // A cancelled tap changes nothing.
                    return true;
                } else if (onFade) {
                    if (fadeOnClickListener != null) {
                        fadeOnClickListener.onClick(this);
                    }
                } else if (onHandle) {
                    // A tap on the strip toggles. Any state other than COLLAPSED counts as open
                    // and collapses.
                    setPanelState(panelState == PanelState.COLLAPSED ? PanelState.EXPANDED : PanelState.COLLAPSED);
                }
                return true;
        }
        return true;
    }
}
