package com.melnonix.malustudent.subject.bean;

/**
 * A chapter or special-practice category of the question bank.
 */
public class CateLogBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
