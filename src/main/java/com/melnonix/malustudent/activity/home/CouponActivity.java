/*
 * Shows a coupon screen whose title and single tab are set in initView. A CouponPagerAdapter is
 * built with one tab label and the schoolId extra, and the TabLayout is linked to the pager so it
 * shows that label. newInstance is the entry point that puts schoolId into the Intent. initData
 * and initEvent do nothing here.
 */
package com.melnonix.malustudent.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.melnonix.common.ui.BaseActivity;
import com.melnonix.malustudent.R;
import com.melnonix.malustudent.pager.CouponPagerAdapter;

/**
 * 领取优惠券: the school's claimable coupons (CouponFragment); tapping one claims it.
 */
public class CouponActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.vp_coupon)
    ViewPager vpCoupon;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("领取优惠券");
        // schoolId comes only from the extra that newInstance writes, and it is handed straight to
        // the pager adapter.
        vpCoupon.setAdapter(new CouponPagerAdapter(getSupportFragmentManager(), new String[]{"可领取"}, getIntent().getStringExtra("schoolId")));
        // Called after setAdapter so the tabs are filled from the adapter's page titles.
        tabs.setupWithViewPager(vpCoupon);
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

    /**
     * Starts the screen from any activity. The schoolId passed here is the one the pager adapter
     * receives.
     */
    public static void newInstance(Activity activity, String schoolId) {
        Intent intent = new Intent(activity, CouponActivity.class);
        intent.putExtra("schoolId", schoolId);
        activity.startActivity(intent);
    }
}
