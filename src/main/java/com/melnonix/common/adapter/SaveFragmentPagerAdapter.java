/*
 * Adds nothing to FragmentStatePagerAdapter except the FragmentManager constructor; subclasses
 * still provide getItem and getCount.
 */
package com.melnonix.common.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * 页面较多的ViewPager适配器父类：离开的页面只保存状态，回来时重建
 */
public abstract class SaveFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public SaveFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }
}
