/*
 * Sets the layout, binds views, then calls initView for untitled screens.
 */
package com.melnonix.baselib.basepacket;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity基类：设置布局（0则不设）、绑定控件后调用initView
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A layout id of 0 skips both setContentView and ButterKnife binding, yet initView still
        // runs.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        }
        initView();
    }

    public abstract int getLayoutId();

    public abstract void initView();
}
