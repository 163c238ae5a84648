/*
 * Mutable width and height pair whose setters return this, so calls chain, e.g. new
 * ResolutionRectF().setWidth(1080).setHeight(1920); both sides default to 0.
 */
package com.xiaopo.flying.sticker;

import java.io.Serializable;

/**
 * A width and height in pixels, set through chained setters.
 */
public class ResolutionRectF implements Serializable {
    public int width;
    public int height;

    public int getWidth() {
        return width;
    }

    public ResolutionRectF setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public ResolutionRectF setHeight(int height) {
        this.height = height;
        return this;
    }
}
