// Stand-in for RongCloud's Event: events posted on io.rong.eventbus.EventBus.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class Event {

    /** Asks the kit to drop a conversation and its messages. */
    public static class ConversationRemoveEvent {
        private final Conversation.ConversationType type;
        private final String targetId;

        public ConversationRemoveEvent(Conversation.ConversationType type, String targetId) {
            this.type = type;
            this.targetId = targetId;
        }

        public Conversation.ConversationType getType() {
            return type;
        }

        public String getTargetId() {
            return targetId;
        }
    }
}
