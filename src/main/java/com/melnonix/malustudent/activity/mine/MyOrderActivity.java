/*
 * Shows the user's orders as three swipeable pages with a tab row. initView gives the pager an
 * OrderPagerAdapter, links the tabs to the pager, and then writes each tab's label from titles by
 * index. The back button closes the screen.
 */
package com.melnonix.malustudent.activity.mine;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.pager.OrderPagerAdapter;

/**
 * 我的订单：全部 / 已支付 / 待支付
 */
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    /**
     * In the order of OrderPagerAdapter's pages: status "", "2", "1".
     */
    String[] titles = {"全部", "已支付", "待支付"};

    @Override
    protected int getContentLayout() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("我的订单");
        vpOrder.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // With three pages, a limit of 3 covers both neighbours any page can have, so no page is
        // torn down while switching tabs.
        vpOrder.setOffscreenPageLimit(3);
        // setupWithViewPager rebuilds the tab row from the adapter, so the labels in the loop
        // below have to be written after this call.
        tabs.setupWithViewPager(vpOrder);
        // The adapter has no page titles, so the tabs are labelled here.
        for (int i = 0; i < titles.length; i++) {
            tabs.getTabAt(i).setText(titles[i]);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
