/*
 * Holds an int resource value and a selected flag, both with chainable setters, so an item can be
 * built and marked in one expression such as new TopEntity().setRes(r).setSelected(true).
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class TopEntity implements Serializable {
    public int res;
    public boolean selected;

    public int getRes() {
        return res;
    }

    public boolean isSelected() {
        return selected;
    }

    public TopEntity setRes(int res) {
        this.res = res;
        return this;
    }

    public TopEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
