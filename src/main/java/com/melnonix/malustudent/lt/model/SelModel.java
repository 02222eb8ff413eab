package com.melnonix.malustudent.lt.model;

/**
 * A choice in a selection grid, shown by its name.
 */
public class SelModel {
    private String name;

    public SelModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
