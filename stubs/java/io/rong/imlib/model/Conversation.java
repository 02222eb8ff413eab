// Stand-in for RongCloud's Conversation: the conversation kinds and notification states.
package io.rong.imlib.model;

public class Conversation {

    public enum ConversationType {
        PRIVATE, GROUP, ENCRYPTED
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB
    }
}
