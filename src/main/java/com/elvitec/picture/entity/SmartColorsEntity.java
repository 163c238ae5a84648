/*
 * Pairs a color name with an int resource value; both setters return this, so an item can be built
 * in one chained expression, e.g. new SmartColorsEntity().setColorsName(n).setColorRes(r).
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class SmartColorsEntity implements Serializable {
    public String colorsName;
    public int colorRes;

    public int getColorRes() {
        return colorRes;
    }

    public String getColorsName() {
        return colorsName;
    }

    public SmartColorsEntity setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public SmartColorsEntity setColorsName(String colorsName) {
        this.colorsName = colorsName;
        return this;
    }
}
