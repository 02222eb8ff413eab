package com.melnonix.malustudent.subject.bean;

/**
 * A category row of the special practice list.
 */
public class SpecialItemBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
