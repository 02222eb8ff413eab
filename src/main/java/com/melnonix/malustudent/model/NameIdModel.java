/*
 * Pairs an id and a name with a third string, subject. All three are independent: setters store
 * them as given, null included, and getters return them unchanged.
 */
package com.melnonix.malustudent.model;

/**
 * 名称和id
 */
public class NameIdModel {
    private String id;
    private String name;
    private String subject;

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
