package com.melnonix.malustudent.view;

/**
 * 城市按首字母分组排序（同common.utils.CommUtils）
 */
public class CommUtils extends com.melnonix.common.utils.CommUtils {
}
