// Stand-in for RongCloud's UIConversation: one row of the conversation list (title and last message).
package io.rong.imkit.model;

import android.text.Spannable;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UIConversation {

    private final String title;
    private final Message lastMessage;

    public UIConversation(String title, Message lastMessage) {
        this.title = title;
        this.lastMessage = lastMessage;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public long getUIConversationTime() {
        return lastMessage == null ? 0 : lastMessage.getSentTime();
    }

    /** Drafts, mentions and do-not-disturb are not kept by this stand-in. */
    public String getDraft() {
        return null;
    }

    public boolean getMentionedFlag() {
        return false;
    }

    public Message.SentStatus getSentStatus() {
        return lastMessage == null ? null : lastMessage.getSentStatus();
    }

    public String getConversationSenderId() {
        return lastMessage == null ? null : lastMessage.getSenderUserId();
    }

    public MessageContent getMessageContent() {
        return lastMessage == null ? null : lastMessage.getContent();
    }

    public Conversation.ConversationNotificationStatus getNotificationStatus() {
        return null;
    }

    /** No text summary of message contents is kept by this stand-in. */
    public Spannable getConversationContent() {
        return null;
    }
}
