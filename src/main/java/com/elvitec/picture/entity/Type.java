/*
 * Groups a list of ImageItem with an int height and an int widthSpace. Setters return void and
 * store values unchanged, and the class does not implement Serializable.
 */
package com.elvitec.picture.entity;

import java.util.List;

public class Type {
    public int widthSpace;
    public int height;
    /**
     * The list is kept by reference and is null until setPic or a direct assignment sets it.
     */
    public List<ImageItem> pic;

    public int getHeight() {
        return height;
    }

    public List<ImageItem> getPic() {
        return pic;
    }

    public int getWidthSpace() {
        return widthSpace;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setPic(List<ImageItem> pic) {
        this.pic = pic;
    }

    public void setWidthSpace(int widthSpace) {
        this.widthSpace = widthSpace;
    }
}
