/*
 * Holds one selectable graffiti option: an int type, an int thumbRes, a list of paintRes ints and
 * a selection flag. Setters return this for chaining. paintRes stays null until set, and
 * setPaintRes stores the caller's list reference, so later changes to that list show through this
 * entity.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

public class GraffitiEntity implements Serializable {

    public int type;
    public int thumbRes;
    public List<Integer> paintRes;
    public boolean isSelected;

    public List<Integer> getPaintRes() {
        return paintRes;
    }

    public int getThumbRes() {
        return thumbRes;
    }

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public GraffitiEntity setPaintRes(List<Integer> paintRes) {
        this.paintRes = paintRes;
        return this;
    }

    public GraffitiEntity setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public GraffitiEntity setThumbRes(int thumbRes) {
        this.thumbRes = thumbRes;
        return this;
    }

    public GraffitiEntity setType(int type) {
        this.type = type;
        return this;
    }
}
