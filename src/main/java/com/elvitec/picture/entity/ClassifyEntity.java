/*
 * Serializable holder of a label type, a name, a selected flag and a text size for one category
 * choice, with setters that return this for chaining.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * package com.elvitec.picture.entity
 * des 分类选择
 */
public class ClassifyEntity implements Serializable {

    public int labelType;

    public String classifyName;

    public boolean selected;

    public int textSize;

    public int getLabelType() {
        return labelType;
    }

    public ClassifyEntity setLabelType(int labelType) {
        this.labelType = labelType;
        return this;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public ClassifyEntity setClassifyName(String classifyName) {
        this.classifyName = classifyName;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public ClassifyEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public int getTextSize() {
        return textSize;
    }

    public ClassifyEntity setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    /**
     * Returns the same field as isSelected, giving two names for one value.
     */
    public boolean getSelected() {
        return selected;
    }
}
