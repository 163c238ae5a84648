package com.elvitec.picture.entity;

/**
 * Width and height of a sticker frame.
 */
public class SelfRect {
    /**
     * No checks are made, so zero or negative sizes pass through.
     */
    public int width;
    public int height;

    public SelfRect(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
