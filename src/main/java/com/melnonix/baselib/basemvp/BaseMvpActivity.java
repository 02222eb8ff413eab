/*
 * An untitled MVP screen base that adds a loading dialog, built on first use, and a lifecycle
 * scope for RxJava streams. onDestroy closes the dialog, then completes mDestroyed so every stream
 * bound through bindAutoDispose is disposed, then runs the parent.
 */
package com.melnonix.baselib.basemvp;

import android.app.ProgressDialog;
import android.content.Context;

import com.melnonix.baselib.basepacket.BaseActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;

import io.reactivex.subjects.CompletableSubject;

/**
 * 无标题栏的MVP Activity基类，Presenter由子类在initView中创建
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements BaseView {
    protected P mPresenter;
    private ProgressDialog mDialog;
    private final CompletableSubject mDestroyed = CompletableSubject.create();

    public Context getContext() {
        return this;
    }

    public void showDialog() {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setMessage("加载中…");
        }
        // A finishing screen skips show(), so a late call after finish() does not pop a dialog
        // over a closing window.
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(mDestroyed);
    }

    @Override
    protected void onDestroy() {
        closeDialog();
        mDestroyed.onComplete();
        super.onDestroy();
    }
}
