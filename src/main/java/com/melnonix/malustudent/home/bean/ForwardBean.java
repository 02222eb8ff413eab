package com.melnonix.malustudent.home.bean;

/**
 * One entry of the home shortcut row: an image resource and a name.
 */
public class ForwardBean {
    private int image;
    private String name;

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
