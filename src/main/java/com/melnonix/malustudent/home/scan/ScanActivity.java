/*
 * Activity built on BaseActivity that is also its own click listener; getLayoutId returns 0, and
 * initView and onClick have empty bodies.
 */
package com.melnonix.malustudent.home.scan;

import android.view.View;

import com.melnonix.baselib.basepacket.BaseActivity;

public class ScanActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ScanActivity";
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onClick(View v) {

    }
}
