/*
 * Serves pages from a fragment list given at construction; the page count equals the list size.
 */
package com.melnonix.malustudent.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melnonix.common.adapter.SaveFragmentPagerAdapter;

import java.util.List;

/**
 * 报名的四个步骤页
 */
public class EnrollPagerAdapter extends SaveFragmentPagerAdapter {
    /**
     * Kept by reference, not copied, so changing the caller's list changes what getItem and
     * getCount return.
     */
    List<Fragment> fragments;

    public EnrollPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same instance on each call; a position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
