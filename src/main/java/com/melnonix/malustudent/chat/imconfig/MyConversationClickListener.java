package com.melnonix.malustudent.chat.imconfig;

import io.rong.imkit.RongIM;

/**
 * 会话界面的点击监听
 */
public class MyConversationClickListener implements RongIM.ConversationClickListener {
}
