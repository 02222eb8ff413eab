package com.melnonix.malustudent.chat.entity;

/**
 * Body of the group rename call.
 */
public class UpdateGroupJson {
    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
