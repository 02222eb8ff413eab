package com.melnonix.common.custom.interfaces;

/**
 * 该接口定义了一个对象，该对象需要被外部观察滚动事件。
 */
public interface ObservableScrollable {
	
	/**
	 * 设置滚动事件回调。
	 * @param callback 回调
	 */
	void setOnScrollChangedCallback(final OnScrollChangedCallback callback);
}
