/*
 * Fragment base for pager pages. onCreateView runs the layout, ButterKnife binding and the three
 * init steps once, and later visibility hints from the pager become callbacks. Two flags separate
 * the first show and the first hide from later ones. It also offers a window-dimming helper and a
 * WeChat mini program launcher.
 */
package com.melnonix.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * ViewPager里的Fragment父类。onCreateView设置布局并绑定ButterKnife，然后依次调用initView、initData、
 * initEvent（即第一次显示）；之后ViewPager每次切换过来（含隐藏创建的页面第一次显示）调用onUserVisible，切走调用onUserInvisible
 * （第一次切走时调用onFirstUserInvisible）。
 */
public abstract class BaseLazyFragment extends BaseFragment {
    /**
     * Stays true until the first visible hint; that hint triggers onUserVisible only if the view
     * already exists, because otherwise onCreateView has yet to run the init steps.
     */
    private boolean isFirstVisible = true;
    /**
     * Sends the first invisible hint to onFirstUserInvisible instead of onUserInvisible.
     */
    private boolean isFirstInvisible = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        ButterKnife.bind(this, view);
        initView();
        initData();
        initEvent();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 第一次显示由onCreateView处理；已隐藏创建过的页面第一次显示时也刷新
            if (isFirstVisible) {
                isFirstVisible = false;
                if (getView() != null) {
                    onUserVisible();
                }
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }

    protected abstract int getContentLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

    /**
     * 再次对用户可见
     */
    public void onUserVisible() {
    }

    /**
     * 第一次对用户不可见
     */
    public void onFirstUserInvisible() {
    }

    /**
     * 对用户不可见
     */
    public void onUserInvisible() {
    }

    /**
     * 设置添加屏幕的背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Needs the fragment attached to an activity; alpha 1.0 is fully opaque, and lower values
        // dim the whole window.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 微信小程序跳转：userName为小程序原始id，打开其path页面，query为页面参数
     */
    public void skipMiniApplet(String userName, String path, String query) {
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        // For example, path pages/index with query id=5 gives pages/index?id=5; an empty query
        // leaves a trailing question mark.
        req.path = path + "?" + query;
        // Targets the released mini program, not a trial or developer build.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
