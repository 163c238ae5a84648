/*
 * A colour swatch item whose setters return this, so a swatch can be built and marked selected in
 * one chained expression.
 */
package com.cyranor.entity;

/**
 * One colour swatch; colorRes holds the resolved colour int.
 */
public class AutoColorEntity {
    /**
     * Unlike FunctionEntity's colorRes, this holds a finished colour value.
     */
    public int colorRes;
    public boolean selected;

    public int getColorRes() {
        return colorRes;
    }

    public AutoColorEntity setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public AutoColorEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
