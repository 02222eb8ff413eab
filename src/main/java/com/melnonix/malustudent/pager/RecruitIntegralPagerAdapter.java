/*
 * Builds one RecruitIntegralFragment per title, passing it the page index, and uses the titles
 * array for both the count and the page titles.
 */
package com.melnonix.malustudent.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melnonix.common.adapter.SaveFragmentPagerAdapter;
import com.melnonix.malustudent.fragment.mine.RecruitIntegralFragment;

/**
 * 招生积分记录：每个标题一页，页码即记录类型
 */
public class RecruitIntegralPagerAdapter extends SaveFragmentPagerAdapter {
    String[] titles;

    public RecruitIntegralPagerAdapter(@NonNull FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Creates a fresh fragment on every call. With three titles, positions 0, 1 and 2 map to
        // newInstance(0), newInstance(1) and newInstance(2).
        return RecruitIntegralFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position at or beyond titles.length throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
