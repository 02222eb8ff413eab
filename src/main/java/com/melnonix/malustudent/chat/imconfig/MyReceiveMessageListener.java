/*
 * Receives incoming IM messages but ignores them, returning false from onReceived for every
 * message, whatever the remaining count, package flag or offline flag.
 */
package com.melnonix.malustudent.chat.imconfig;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * 接收融云消息
 */
public class MyReceiveMessageListener extends RongIMClient.OnReceiveMessageWrapperListener {
    @Override
    public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
        //接收到消息后不做数据刷新
        return false;
    }
}
