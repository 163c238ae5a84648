/*
 * Mutable, serializable record of one item's vertical placement: its top location, an optional
 * border with its height, a width and height, an empty flag, a template flag and a picture. Every
 * setter returns the same instance, so values can be chained in one expression such as new
 * MoveData().setLocationTop(10).setHeight(200). The fields are public too and can be written
 * directly.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class MoveData implements Serializable {

    public int locationTop;
    public int borderHeight;
    public boolean border;
    public boolean isEmpty;
    /**
     * haveTemplate has no getter or setter here, so it is reached only through the public field.
     */
    public boolean haveTemplate;
    public LocationEntity.Picture picture;
    public int width;
    public int height;

    public int getBorderHeight() {
        return borderHeight;
    }

    public int getHeight() {
        return height;
    }

    public int getLocationTop() {
        return locationTop;
    }

    public LocationEntity.Picture getPicture() {
        return picture;
    }

    public int getWidth() {
        return width;
    }

    public boolean isBorder() {
        return border;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public MoveData setBorder(boolean border) {
        this.border = border;
        return this;
    }

    public MoveData setBorderHeight(int borderHeight) {
        this.borderHeight = borderHeight;
        return this;
    }

    public MoveData setEmpty(boolean empty) {
        isEmpty = empty;
        return this;
    }

    public MoveData setHeight(int height) {
        this.height = height;
        return this;
    }

    public MoveData setLocationTop(int locationTop) {
        this.locationTop = locationTop;
        return this;
    }

    public MoveData setPicture(LocationEntity.Picture picture) {
        this.picture = picture;
        return this;
    }

    public MoveData setWidth(int width) {
        this.width = width;
        return this;
    }
}
