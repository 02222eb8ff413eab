package com.melnonix.malustudent.lt.custom.interfaces;

/**
 * 自带滚动相关回调 listener
 */
public interface OnScrollChangedCallback {
    /**
     * Slide related callback
     * 
     * @param dx
     *            x
     * @param dy
     *            y
     */
    void onScroll(int dx, int dy);
}
