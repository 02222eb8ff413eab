/*
 * Shows three order pages, each an order fragment built with a filter string chosen by the page's
 * position.
 */
package com.melnonix.malustudent.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melnonix.common.adapter.SaveFragmentPagerAdapter;
import com.melnonix.malustudent.fragment.mine.OrderFragment;

public class OrderPagerAdapter extends SaveFragmentPagerAdapter {

    public OrderPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 passes an empty string, position 1 passes "2", and any other position, with
        // this count only 2, passes "1"; so the tabs pass "", "2", "1", not in numeric order.
        if (position == 0) return OrderFragment.newInstance("");
        if (position == 1)return OrderFragment.newInstance("2");
        return OrderFragment.newInstance("1");
    }

    @Override
    public int getCount() {
        return 3;
    }
}
