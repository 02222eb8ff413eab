// Stand-in for RollViewPager (not served): a PagerAdapter that repeats the subclass's pages so the
// pager can go round; getView receives the real position.
package com.jude.rollviewpager.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {

    /** How many times the pages are repeated when there are two or more. */
    private static final int LOOPS = 1000;

    // RollPagerView observes the adapter itself once setAdapter is called.
    public LoopPagerAdapter(RollPagerView viewPager) {
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int real = getRealCount();
        return real > 1 ? real * LOOPS : real;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    // Pages are rebuilt after notifyDataSetChanged, so new data shows at once.
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
