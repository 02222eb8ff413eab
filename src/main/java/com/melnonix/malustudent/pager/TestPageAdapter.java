/*
 * Pages through a list of driving-test questions for practice, building a practice fragment for
 * each position from the question at that index and the int model shared by all pages.
 */
package com.melnonix.malustudent.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melnonix.common.adapter.SaveFragmentPagerAdapter;
import com.melnonix.common.db.DrivingTestBean;
import com.melnonix.malustudent.fragment.study.PracticeFragment;

import java.util.ArrayList;
import java.util.List;

public class TestPageAdapter extends SaveFragmentPagerAdapter {
    /**
     * The initializer is replaced by the constructor argument, so the adapter uses the caller's
     * list itself rather than its own empty one.
     */
    List<DrivingTestBean> models = new ArrayList<>();
    int model;
    public TestPageAdapter(@NonNull FragmentManager fm, List<DrivingTestBean> models, int model) {
        super(fm);
        this.models = models;
        this.model = model;
    }

    @Override
    public Fragment getItem(int i) {
        return PracticeFragment.newInstance(models.get(i), model);
    }

    @Override
    public int getCount() {
        // The page count follows the list size at each call, so a list edited after creation
        // changes how many pages the pager expects.
        return models.size();
    }
}
