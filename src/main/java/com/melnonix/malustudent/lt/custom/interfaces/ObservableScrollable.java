/*
 * Contract for views that accept a callback to report their scroll changes.
 */
package com.melnonix.malustudent.lt.custom.interfaces;

public interface ObservableScrollable {
    /**
     * 设置新的接口回调给原来的
     * @param mOnScrollChangedCallback
     */
    void setOnScrollChangedCallback(final OnScrollChangedCallback mOnScrollChangedCallback);
}
