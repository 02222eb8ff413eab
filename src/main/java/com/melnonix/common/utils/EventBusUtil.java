/*
 * Every call goes to the default EventBus. register and unregister check isRegistered first, so
 * lifecycle code may call either more than once, and post forwards the event unchanged.
 */
package com.melnonix.common.utils;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus封装：重复注册或注销不会出错
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
