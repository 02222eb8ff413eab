/*
 * Gives titled screens an MVP hook: mPresenter is left for subclasses to fill, and bindAutoDispose
 * ties RxJava streams to mDestroyed. mDestroyed completes in onDestroy, before the parent's
 * teardown closes the dialog and disposes requests.
 */
package com.melnonix.baselib.basemvp;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.subjects.CompletableSubject;

/**
 * 带标题栏的MVP Activity基类，Presenter由子类在initView中创建
 */
public abstract class Base2MvpActivity<P extends BasePresenter> extends Base2Activity implements BaseView {
    protected P mPresenter;
    private final CompletableSubject mDestroyed = CompletableSubject.create();

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(mDestroyed);
    }

    @Override
    protected void onDestroy() {
        mDestroyed.onComplete();
        super.onDestroy();
    }
}
