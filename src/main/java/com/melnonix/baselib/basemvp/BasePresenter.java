/*
 * Holds one view reference; isViewAttached stays false until attachView receives a non-null view.
 */
package com.melnonix.baselib.basemvp;

/**
 * Presenter基类，持有View
 */
public class BasePresenter<V> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
