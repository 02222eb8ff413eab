/*
 * Supplies a pager with one coupon page per title. The page count and each tab label come from the
 * titles array, while every page is a coupon fragment built for the same school id.
 */
package com.melnonix.malustudent.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melnonix.common.adapter.SaveFragmentPagerAdapter;
import com.melnonix.malustudent.fragment.home.CouponFragment;

public class CouponPagerAdapter extends SaveFragmentPagerAdapter {
    String[] titles;
    String schoolId;
    public CouponPagerAdapter(@NonNull FragmentManager fm, String[] titles, String schoolId) {
        super(fm);
        this.titles = titles;
        this.schoolId = schoolId;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is ignored, so every page gets the same school's coupons and only the tab
        // titles differ.
        return CouponFragment.newInstance(schoolId);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the titles array directly, so a position outside 0 to length minus 1 throws.
        return titles[position];
    }
}
