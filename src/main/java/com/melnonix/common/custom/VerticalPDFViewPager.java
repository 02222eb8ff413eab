/*
 * Makes the PDF pager vertical in two ways: a transformer moves each page, and the base pager is
 * given touch coordinates with their axes exchanged, so vertical drags read as horizontal swipes.
 */
package com.melnonix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

/**
 * 上下翻页的网络PDF浏览：页面竖向排列，触摸的横竖方向互换后交给ViewPager
 */
public class VerticalPDFViewPager extends RemotePDFViewPager {

    public VerticalPDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalPDFViewPager(Context context, String url, DownloadFile.Listener listener) {
        super(context, url, listener);
        init();
    }

    private void init() {
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // 抵消横向排列，改为竖向
                page.setTranslationX(page.getWidth() * -position);
                // For example, the next page at position 1 moves back one width and down one
                // height, ending directly below the current page.
                page.setTranslationY(position * page.getHeight());
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        // Each axis is scaled to the other's length, so points stay inside the view; for example,
        // on a 1000x2000 view, (250, 1500) becomes (750, 500).
        ev.setLocation(ev.getY() / height * width, ev.getX() / width * height);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swapping again restores the original point, (750, 500) back to (250, 1500), because the
        // same event goes on to the child views when it is not intercepted.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
