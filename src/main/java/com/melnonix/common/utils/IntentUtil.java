package com.melnonix.common.utils;

/**
 * 页面跳转（同baselib.util.IntentUtil）
 */
public class IntentUtil extends com.melnonix.baselib.util.IntentUtil {
}
