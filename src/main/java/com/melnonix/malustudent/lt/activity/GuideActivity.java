/*
 * Binds a ViewPager from the activity_guide layout with ButterKnife. Its initEvent, initData and
 * initView hooks are empty, so nothing here gives the pager an adapter or pages.
 */
package com.melnonix.malustudent.lt.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malustudent.R;
import com.melnonix.common.ui.BaseActivity;

public class GuideActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks up R.id.viewpager in the window, so it runs after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
      
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_guide;
    }
}
