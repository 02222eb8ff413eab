/*
 * Declares a lazily loaded fragment that reports layout id 0 and whose view, data and event hooks
 * all do nothing.
 */
package com.melnonix.malustudent.fragment.mine;

import com.melnonix.common.ui.BaseLazyFragment;

public class ChatFragment  extends BaseLazyFragment {
    public ChatFragment() {
    }
    @Override
    protected int getContentLayout() {
        return 0;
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
