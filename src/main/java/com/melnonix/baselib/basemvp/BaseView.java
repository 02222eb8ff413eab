/*
 * The contract screens give presenters: loading state, error reporting, and a converter that ends
 * subscriptions when the screen dies.
 */
package com.melnonix.baselib.basemvp;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * MVP中所有View的公共方法
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable throwable);

    /**
     * 绑定生命周期，页面销毁时自动取消订阅
     */
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
