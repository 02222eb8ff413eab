package com.melnonix.malustudent.mine.valueadd.replacement;

/**
 * A reason that can be ticked when asking to change the coach.
 */
public class Model {
    private String text;
    private boolean selected;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
