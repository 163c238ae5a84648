/*
 * Describes one draw target for GLRenderer: a native window object or none, the window-or-pbuffer
 * type, the viewport applied before each draw, and the EGLSurface the renderer creates on first
 * use and stores back here.
 */
package com.elvitec.picture.egl.destage;

import android.opengl.EGL14;
import android.opengl.EGLSurface;

/**
 * A surface a {@link com.elvitec.picture.egl.shader.GLRenderer} draws into: an off-screen pbuffer
 * of the given size, or a window surface for a given native window.
 */
public class GLSurface {
    public static final int TYPE_WINDOW_SURFACE = 0;
    public static final int TYPE_PBUFFER_SURFACE = 1;

    public final Object surface;
    public final int type;
    public final Viewport viewport = new Viewport();
    /**
     * GLRenderer.makeCurrent fills this on first use, and destroyEgl sets it back to
     * EGL_NO_SURFACE.
     */
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;

    public GLSurface(int width, int height) {
        this(null, TYPE_PBUFFER_SURFACE, width, height);
    }

    public GLSurface(Object surface, int width, int height) {
        this(surface, TYPE_WINDOW_SURFACE, width, height);
    }

    private GLSurface(Object surface, int type, int width, int height) {
        this.surface = surface;
        this.type = type;
        // The starting width and height also size a pbuffer, because GLRenderer.createSurface
        // reads them for EGL_WIDTH and EGL_HEIGHT.
        setViewport(0, 0, width, height);
    }

    /**
     * Once the EGLSurface exists, a new viewport only changes glViewport in drawFrame, and a
     * pbuffer keeps the size it was created with.
     */
    public void setViewport(int x, int y, int width, int height) {
        viewport.x = x;
        viewport.y = y;
        viewport.width = width;
        viewport.height = height;
    }

    public Viewport getViewport() {
        return viewport;
    }

    public static class Viewport {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
