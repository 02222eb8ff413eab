/*
 * Holds a single unread-message count, which defaults to 0 when never set.
 */
package com.melnonix.malustudent.model;

/**
 * 未读消息数
 */
public class CountNoReadModel {
    /**
     * A primitive int, so a missing count cannot be told apart from a real zero.
     */
    private int countUnread;

    public int getCountUnread() {
        return countUnread;
    }

    public void setCountUnread(int countUnread) {
        this.countUnread = countUnread;
    }
}
