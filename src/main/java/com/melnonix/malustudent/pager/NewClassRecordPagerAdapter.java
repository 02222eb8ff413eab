/*
 * Provides a fixed set of three class-record pages, each a fragment created with its own position,
 * 0, 1 or 2, as the argument.
 */
package com.melnonix.malustudent.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melnonix.common.adapter.SaveFragmentPagerAdapter;
import com.melnonix.malustudent.fragment.study.NewClassRecordFragment;

public class NewClassRecordPagerAdapter extends SaveFragmentPagerAdapter {
    public NewClassRecordPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        return NewClassRecordFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        // Changing this count changes which indexes reach getItem, since the index is passed
        // straight to newInstance.
        return 3;
    }
}
