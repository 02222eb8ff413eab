/*
 * Fragment counterpart of the MVP screens: onCreateView inflates getLayoutId(), binds ButterKnife
 * views to this fragment and then calls initView with the root, so bound fields are ready there.
 * The loading dialog is built on the first showDialog and closed in onDestroyView. The BaseView
 * methods are left for concrete subclasses to implement.
 */
package com.melnonix.baselib.basemvp;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * MVP Fragment基类：加载布局、绑定控件后调用initView，Presenter由子类创建
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P mPresenter;
    private ProgressDialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    public void showDialog() {
        if (mDialog == null) {
            mDialog = new ProgressDialog(getActivity());
            mDialog.setMessage("加载中…");
        }
        if (isAdded()) {
            mDialog.show();
        }
    }

    public void closeDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        closeDialog();
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);
}
