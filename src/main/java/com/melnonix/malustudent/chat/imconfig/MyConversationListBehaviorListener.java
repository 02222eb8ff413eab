package com.melnonix.malustudent.chat.imconfig;

import io.rong.imkit.RongIM;

/**
 * 会话列表的操作监听
 */
public class MyConversationListBehaviorListener implements RongIM.ConversationListBehaviorListener {
}
