/*
 * Supplies a fixed, caller-built list of fragments to a ViewPager: page position N shows
 * fragments.get(N), and the page count is the list size.
 */
package com.melnonix.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定几个Fragment的ViewPager适配器（主页各栏、学习页各科）
 */
public class MainAdapter extends FragmentPagerAdapter {
    /**
     * Held by reference and not copied, so the caller's list order is the page order.
     */
    private List<Fragment> fragments;

    public MainAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
