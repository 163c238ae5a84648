/*
 * A serializable tab model whose setters return this, so a tab can be built in one expression.
 * SmartBottomTabAdapter reads its name, icon, colour and selected flag to draw a cell.
 */
package com.cyranor.entity;

import java.io.Serializable;

/**
 * One function tab: its name, icon and text colour resources, the function it opens, and whether
 * it is new or selected.
 */
public class FunctionEntity implements Serializable {
    public String name;
    public int res;
    /**
     * SmartBottomTabAdapter passes this to getColorStateList, so it must name a colour or
     * colour-selector resource, not a colour value.
     */
    public int colorRes;
    public int functionType;
    /**
     * SmartBottomTabAdapter does not read this flag; in that adapter only the name, icon, colour
     * and selected fields reach the cell.
     */
    public boolean isNew;
    public boolean selected;

    public String getName() {
        return name;
    }

    public FunctionEntity setName(String name) {
        this.name = name;
        return this;
    }

    public int getRes() {
        return res;
    }

    public FunctionEntity setRes(int res) {
        this.res = res;
        return this;
    }

    public int getColorRes() {
        return colorRes;
    }

    public FunctionEntity setColorRes(int colorRes) {
        this.colorRes = colorRes;
        return this;
    }

    public int getFunctionType() {
        return functionType;
    }

    public FunctionEntity setFunctionType(int functionType) {
        this.functionType = functionType;
        return this;
    }

    public boolean isNew() {
        return isNew;
    }

    public FunctionEntity setNew(boolean isNew) {
        this.isNew = isNew;
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public FunctionEntity setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }
}
