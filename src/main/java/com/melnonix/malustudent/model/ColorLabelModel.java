/*
 * Describes a colored label: its text plus a font color and a background color, both kept as
 * strings for the caller to parse.
 */
package com.melnonix.malustudent.model;

/**
 * 彩色标签
 */
public class ColorLabelModel {
    private String name;
    /**
     * The colors are kept as raw text; turning them into color values, and handling a malformed
     * value, is left to the caller.
     */
    private String fontColor;
    private String background;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
