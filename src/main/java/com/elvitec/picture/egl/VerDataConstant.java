package com.elvitec.picture.egl;

/**
 * Shared quads: a full-screen rectangle in clip space and the texture coordinates that map a
 * bitmap (top row first) onto it.
 */
public class VerDataConstant {
    /**
     * Vertex positions x, y for a triangle fan: left-top, left-bottom, right-bottom, right-top.
     */
    public static final float[] pointData = {
            -1f, 1f,
            -1f, -1f,
            1f, -1f,
            1f, 1f
    };

    /**
     * Texture coordinates s, t matching pointData; t runs downwards as bitmap rows do.
     */
    public static final float[] verData = {
            0f, 0f,
            0f, 1f,
            1f, 1f,
            1f, 0f
    };

    /**
     * A triangle-strip quad: left-bottom, right-bottom, left-top, right-top.
     */
    public static final float[] CUBE = {
            -1f, -1f,
            1f, -1f,
            -1f, 1f,
            1f, 1f
    };
}
