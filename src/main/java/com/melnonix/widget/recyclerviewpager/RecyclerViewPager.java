/*
 * A RecyclerView that ends every gesture resting on a whole page. fling turns the velocity into a
 * target page, and when scrolling goes idle between pages, onScrollStateChanged picks a page by
 * triggerOffset and starts a second, snapping scroll. Both measure pages by the lowest-positioned
 * attached child and its width or height, chosen by the layout manager's scroll direction.
 * currentPosition moves only when a scroll stops exactly on a page, and listeners hear only real
 * changes.
 */
package com.melnonix.widget.recyclerviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 按页滑动的 RecyclerView（每项占满一屏）：松手后停在整页上，页码变化时回调 OnPageChangedListener。
 * singlePageFling 为 true 时一次快滑只翻一页；否则翻页数为 速度 × flingFactor / 页宽（至少一页）。
 * 拖动超过页宽的 triggerOffset 倍即翻到相邻页，否则退回。
 */
public class RecyclerViewPager extends RecyclerView {

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }

    private boolean singlePageFling;
    private float flingFactor;
    private float triggerOffset;
    /**
     * The page last reported. scrollToPosition sets it without notifying, and onScrollStateChanged
     * uses it to tell the drag direction.
     */
    private int currentPosition;
    private final List<OnPageChangedListener> listeners = new ArrayList<>();

    public RecyclerViewPager(Context context) {
        super(context);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSinglePageFling(boolean singlePageFling) {
        this.singlePageFling = singlePageFling;
    }

    public void setFlingFactor(float flingFactor) {
        this.flingFactor = flingFactor;
    }

    public void setTriggerOffset(float triggerOffset) {
        this.triggerOffset = triggerOffset;
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void scrollToPosition(int position) {
        currentPosition = position;
        super.scrollToPosition(position);
    }

    private boolean horizontal() {
        return getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
    }

    private int start(View child) {
        return horizontal() ? child.getLeft() : child.getTop();
    }

    private int size(View child) {
        return horizontal() ? child.getWidth() : child.getHeight();
    }

    /**
     * 最靠前的可见项（当前页或正被滑出的页）
     */
    private View firstChild() {
        View first = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Compares adapter positions, not child order, so the result is the lowest position
            // among attached children.
            if (first == null || getChildAdapterPosition(child) < getChildAdapterPosition(first)) {
                first = child;
            }
        }
        return first;
    }

    /**
     * 返回是否开始了滚动
     */
    private boolean scrollToPage(View first, int page) {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        // Clamped to the adapter range. An empty adapter gives min(page, -1) and then 0.
        page = Math.max(0, Math.min(page, count - 1));
        int position = getChildAdapterPosition(first);
        // Jumps of more than one page use position-based smooth scrolling, since only the first
        // child's offset and size are known.
        if (Math.abs(page - position) > 1) {
            smoothScrollToPosition(page);
            return true;
        }
        // Example: first child at position 3 with left -300, width 1000 and target page 4 gives a
        // delta of -300 + 1000 = 700.
        int delta = start(first) + (page - position) * size(first);
        if (delta == 0) {
            // Already aligned, so fling reports that no scroll started.
            return false;
        }
        smoothScrollBy(horizontal() ? delta : 0, horizontal() ? 0 : delta);
        return true;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        View first = firstChild();
        if (first == null || size(first) == 0) {
            return super.fling(velocityX, velocityY);
        }
        int velocity = horizontal() ? velocityX : velocityY;
        int position = getChildAdapterPosition(first);
        // A backward fling while the first page is partly scrolled off returns to that page, not
        // the one before. For example, position 3 with left -200 targets 3.
        int page = velocity > 0 ? position + 1 : (start(first) < 0 ? position : position - 1);
        if (!singlePageFling) {
            // Example: velocity 15000, flingFactor 0.2 and width 1000 give 3 pages, so page moves
            // 2 beyond the neighbour. A flingFactor left at 0 also gives a single page.
            int pages = (int) (Math.abs(velocity) * flingFactor / size(first));
            page += velocity > 0 ? Math.max(0, pages - 1) : -Math.max(0, pages - 1);
        }
        return scrollToPage(first, page);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE) {
            return;
        }
        View first = firstChild();
        if (first == null || size(first) == 0) {
            return;
        }
        int position = getChildAdapterPosition(first);
        int offset = -start(first);
        if (offset != 0) {
            // 停在两页之间：按 triggerOffset 决定翻页还是退回
            boolean forward = position >= currentPosition;
            int moved = forward ? offset : size(first) - offset;
            boolean turn = moved > triggerOffset * size(first);
            // Forward with width 1000, offset 400 and triggerOffset 0.25: 400 > 250, so it turns
            // to position + 1. Backward from page 3 with first position 2 and offset 800: moved is
            // 200, so it returns to 3.
            int page = forward ? (turn ? position + 1 : position) : (turn ? position : position + 1);
            // The snap scroll ends in another idle state, which reaches the notification below
            // once aligned.
            scrollToPage(first, page);
            return;
        }
        if (position != currentPosition) {
            int old = currentPosition;
            currentPosition = position;
            for (OnPageChangedListener listener : listeners) {
                listener.OnPageChanged(old, position);
            }
        }
    }
}
