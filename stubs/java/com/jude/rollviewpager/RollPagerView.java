// Stand-in for RollViewPager (not served): an androidx ViewPager that loops through its pages, turns
// them every playDelay ms, shows a dot per page and reports taps. Only the members this app calls.
package com.jude.rollviewpager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;

/**
 * Pages turn through a posted runnable that fake-drags the pager one width over animationDuration
 * ms, or jumps one item when it has no width or no drag can start, and then reposts itself. It
 * runs only with a positive playDelay, more than one real page and an attached view, and it pauses
 * while a finger is down. With a LoopPagerAdapter, positions are taken modulo its real count, and
 * each data change restarts near the middle: 3 real of 300 gives item 150. Taps and page changes
 * report that real position.
 */
public class RollPagerView extends FrameLayout {

    private final ViewPager pager;
    private final GestureDetector tapDetector;
    private PagerAdapter adapter;
    private ColorPointHintView hintView;
    private OnItemClickListener onItemClickListener;
    private int playDelay;
    private int animationDuration = 300;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            nextPage();
            startPlay();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(realPosition());
                }
            }
        });
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onItemClickListener != null && adapter != null && adapter.getCount() > 0) {
                    onItemClickListener.onItemClick(realPosition());
                }
                return false;
            }
        });
    }

    private int realCount() {
        if (adapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    private int realPosition() {
        int real = realCount();
        return real == 0 ? 0 : pager.getCurrentItem() % real;
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                dataChanged();
            }
        });
        dataChanged();
    }

    // Starts in the middle of the repeated pages so the user can swipe either way.
    private void dataChanged() {
        int real = realCount();
        pager.setCurrentItem(real > 1 ? real * (adapter.getCount() / real / 2) : 0, false);
        if (hintView != null) {
            hintView.initView(real);
            hintView.setCurrent(realPosition());
        }
        startPlay();
    }

    public void setHintView(ColorPointHintView hintView) {
        if (this.hintView != null) {
            removeView(this.hintView);
        }
        this.hintView = hintView;
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = margin;
        addView(hintView, lp);
        hintView.initView(realCount());
        hintView.setCurrent(realPosition());
    }

    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        startPlay();
    }

    public void setAnimationDurtion(int duration) {
        animationDuration = duration;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void startPlay() {
        removeCallbacks(turnPage);
        if (playDelay > 0 && realCount() > 1 && isAttachedToWindow()) {
            postDelayed(turnPage, playDelay);
        }
    }

    // Drags the pager one page width over animationDuration ms, so the slide takes that long.
    private void nextPage() {
        final int width = pager.getWidth();
        if (width == 0 || !pager.beginFakeDrag()) {
            pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(0, width);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            int last;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                if (pager.isFakeDragging()) {
                    pager.fakeDragBy(last - value);
                }
                last = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (pager.isFakeDragging()) {
                    pager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        // No page turns while a finger is down.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            removeCallbacks(turnPage);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
