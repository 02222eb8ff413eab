package com.melnonix.common.custom.interfaces;

/**
 * 在ObservableScrollable实现中使用的滚动事件回调，帮助外部了解对象的滚动。
 */
public interface OnScrollChangedCallback {
	/**
	 * Callback method to be invoked when the object has been scrolled.
	 *
	 * @param scrollX The current horizontal scroll origin.
	 * @param scrollY The current vertical scroll origin.
	 */
	void onScroll(int scrollX, int scrollY);
}
