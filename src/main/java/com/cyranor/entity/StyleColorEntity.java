package com.cyranor.entity;

/**
 * One tab of the text style bar (content, stroke, background, shadow).
 */
public class StyleColorEntity {
    public String name;
    public boolean selected;

    public String getName() {
        return name;
    }

    public StyleColorEntity setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns this for chaining; clearing the other tabs' selection is left to the caller.
     */
    public StyleColorEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
