/*
 * Reports each fragment to the analytics library as a page that starts on resume and ends on
 * pause, keyed by the simple name of the runtime subclass.
 */
package com.melnonix.common.network;

import androidx.fragment.app.Fragment;

import com.umeng.analytics.MobclickAgent;

/**
 * 使用友盟统计页面：每个Fragment按类名记录页面的开始和结束
 */
public class UmengFragment extends Fragment {

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
