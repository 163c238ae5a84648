package com.elvitec.picture.entity;

/**
 * A point of a collage cell, or a width and height pair.
 */
public class Coordinates {
    /**
     * When used as a size, x is the width and y the height.
     */
    public float x;
    public float y;

    public Coordinates(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
