package com.melnonix.malustudent.chat.entity;

/**
 * Posted when a group got a new name.
 */
public class UpdateGroupNameEvent {
    private String groupName;

    public UpdateGroupNameEvent(String groupName) {
        this.groupName = groupName;
    }
}
