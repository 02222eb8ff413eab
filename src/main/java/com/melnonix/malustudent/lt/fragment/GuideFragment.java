/*
 * Lazily loaded fragment that only inflates the fragment_guide layout; its view, data and event
 * setup hooks do nothing.
 */
package com.melnonix.malustudent.lt.fragment;

import com.melnonix.malustudent.R;
import com.melnonix.common.ui.BaseLazyFragment;

public class GuideFragment extends BaseLazyFragment {
    @Override
    protected int getContentLayout() {
        return R.layout.fragment_guide;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {

    }
}
