package com.melnonix.common.network;

/**
 * 分页信息（列表回调的参数类型，调用方不读取任何成员）
 */
public class PageInfo {
}
