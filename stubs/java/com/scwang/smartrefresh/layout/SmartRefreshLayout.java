// Stand-in for SmartRefreshLayout 1.x (not served): a layout hosting its content view (the first child);
// pulling it down past a threshold refreshes, pulling up at the end loads more. Only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, no header or footer view is added to show the pull state; a pull only shifts
 * every child by translationY, and a refresh or load holds them at the threshold until its finish
 * method is called.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;

    private final int touchSlop;
    private final float threshold;
    private float downY;
    // 1 while pulling down (refresh), -1 while pulling up (load more), 0 otherwise.
    private int dragDir;
    private float offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    private boolean startDrag(float dy) {
        if (refreshing || loading || getChildCount() == 0) {
            return false;
        }
        View content = getChildAt(0);
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
            dragDir = 1;
        } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
            dragDir = -1;
        }
        return dragDir != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragDir = 0;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && (dragDir != 0 || startDrag(ev.getY() - downY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDir = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragDir != 0 || startDrag(dy)) {
                    // Half the finger distance, never past the start point in the other direction.
                    setOffset(dragDir > 0 ? Math.max(0, (dy - touchSlop) / 2) : Math.min(0, (dy + touchSlop) / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDir != 0 && Math.abs(offset) >= threshold) {
                    setOffset(dragDir * threshold);
                    if (dragDir > 0) {
                        startRefresh();
                    } else {
                        startLoadMore();
                    }
                } else if (dragDir != 0) {
                    settle();
                }
                dragDir = 0;
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void setOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
    }

    private void settle() {
        offset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().translationY(0).setDuration(200).start();
        }
    }

    private void startRefresh() {
        refreshing = true;
        noMoreData = false;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        loading = true;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        settle();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        settle();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        return finishLoadMore();
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /**
     * Starts a refresh on the next frame, so a listener set right after this call still receives it.
     */
    @Override
    public boolean autoRefresh() {
        if (!enableRefresh || refreshing || loading) {
            return false;
        }
        refreshing = true;
        post(new Runnable() {
            @Override
            public void run() {
                setOffset(threshold);
                startRefresh();
            }
        });
        return true;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }
}
