/*
 * Serializable width and height pair set by the constructor; the public fields stay writable
 * afterwards.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class Params implements Serializable {

    public int width;
    public int height;

    public Params(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
