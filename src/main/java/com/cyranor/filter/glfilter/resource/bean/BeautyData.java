package com.cyranor.filter.glfilter.resource.bean;

/**
 * One beauty option in the camera's list: its name, icon and whether it is chosen.
 */
public class BeautyData {
    public String beautyName;
    public int beautyPath;
    public boolean selected;

    public String getBeautyName() {
        return beautyName;
    }

    public BeautyData setBeautyName(String beautyName) {
        this.beautyName = beautyName;
        return this;
    }

    public int getBeautyPath() {
        return beautyPath;
    }

    public BeautyData setBeautyPath(int beautyPath) {
        this.beautyPath = beautyPath;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Returns this for chaining; clearing the previous choice is left to the caller.
     */
    public BeautyData setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
