/*
 * A render thread that owns one EGL display and context, and draws into any number of GLSurfaces.
 * The surface list, task queue and the rendering/release flags are shared with caller threads
 * through a single lock. startRender launches the thread. run then sets up EGL, calls onCreated
 * and onCreateBgColor, and runs queued tasks one at a time. After release the loop ends with
 * onDestroy and destroyEgl. requestRender queues drawFrame, which calls onUpdate once and then
 * draws and swaps each surface.
 */
package com.elvitec.picture.egl.shader;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.util.Log;

import com.elvitec.picture.egl.destage.GLSurface;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Renders off the main thread with its own EGL context. Posted runnables and requested frames run
 * on the render thread in the order they were asked for, so a pixel read posted after
 * {@link #requestRender()} sees that frame.
 */
public abstract class GLRenderer extends Thread {
    public static final String TAG = "GLRenderer";
    private final Object lock = new Object();
    private final List<GLSurface> surfaces = new ArrayList<>();
    private final LinkedList<Runnable> queue = new LinkedList<>();
    /**
     * One shared Runnable is used for every frame, so each requestRender queues the same instance
     * again and each queued copy draws once.
     */
    private final Runnable drawTask = this::drawFrame;
    private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLConfig eglConfig;
    /**
     * While this is false, tasks stay queued without running and resume in order after
     * startRender.
     */
    private boolean rendering;
    /**
     * Once set, the loop exits even with tasks still queued, and those tasks never run.
     */
    private boolean release;

    public GLRenderer() {
        super("GLRenderer");
    }

    /** Called on the render thread once its context is current. */
    public abstract void onCreated();

    public abstract void onDrawFrame(GLSurface glSurface);

    public abstract void onDestroy();

    public abstract void onUpdate();

    /** Sets the clear colour; called once after onCreated. */
    public abstract void onCreateBgColor();

    public void addSurface(GLSurface surface) {
        synchronized (lock) {
            surfaces.add(surface);
        }
    }

    public void removeSurface(GLSurface surface) {
        synchronized (lock) {
            surfaces.remove(surface);
        }
    }

    /**
     * A Thread can only be started from NEW, so the state check lets startRender also resume after
     * stopRender without an IllegalThreadStateException.
     */
    public void startRender() {
        synchronized (lock) {
            rendering = true;
            if (getState() == State.NEW) {
                start();
            }
            lock.notifyAll();
        }
    }

    public void stopRender() {
        synchronized (lock) {
            rendering = false;
            lock.notifyAll();
        }
    }

    public void requestRender() {
        postRunnable(drawTask);
    }

    public void postRunnable(Runnable runnable) {
        synchronized (lock) {
            queue.add(runnable);
            lock.notifyAll();
        }
    }

    /**
     * Only sets the flag; teardown happens on the render thread, so nothing is freed here if the
     * thread was never started.
     */
    public void release() {
        synchronized (lock) {
            release = true;
            lock.notifyAll();
        }
    }

    public boolean isRelease() {
        return release;
    }

    @Override
    public void run() {
        // EGL is set up and a context made current before onCreated, so subclasses can issue GL
        // calls there. With no surface added yet, the context is bound without a surface.
        initEgl();
        makeCurrent(firstSurface());
        onCreated();
        onCreateBgColor();
        while (true) {
            Runnable task;
            synchronized (lock) {
                // Sleeps until release is set, or until a task is waiting while rendering is on.
                // An interrupt ends the thread here, without onDestroy or destroyEgl.
                while (!release && (queue.isEmpty() || !rendering)) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (release) {
                    break;
                }
                // The task is taken under the lock but run outside it, so posting threads are not
                // blocked while it draws.
                task = queue.removeFirst();
            }
            // drawFrame leaves the last surface current, so the first surface is rebound before
            // every task. Posted runnables therefore always act on surfaces.get(0).
            makeCurrent(firstSurface());
            task.run();
        }
        onDestroy();
        destroyEgl();
    }

    private GLSurface firstSurface() {
        synchronized (lock) {
            return surfaces.isEmpty() ? null : surfaces.get(0);
        }
    }

    /**
     * Iterates over a copy so add/removeSurface from other threads cannot disturb the loop. With
     * two surfaces, onUpdate runs once and onDrawFrame twice, each with its own viewport and swap.
     */
    private void drawFrame() {
        List<GLSurface> copy;
        synchronized (lock) {
            copy = new ArrayList<>(surfaces);
        }
        onUpdate();
        for (GLSurface surface : copy) {
            makeCurrent(surface);
            GLSurface.Viewport viewport = surface.getViewport();
            GLES20.glViewport(viewport.x, viewport.y, viewport.width, viewport.height);
            onDrawFrame(surface);
            EGL14.eglSwapBuffers(eglDisplay, surface.eglSurface);
        }
    }

    private void initEgl() {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        EGL14.eglInitialize(eglDisplay, version, 0, version, 1);
        int[] attributes = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT | EGL14.EGL_WINDOW_BIT,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Takes the first RGBA8888 ES2 config that supports both pbuffer and window surfaces, so
        // the one context can be made current with either kind.
        EGL14.eglChooseConfig(eglDisplay, attributes, 0, configs, 0, 1, count, 0);
        eglConfig = configs[0];
        int[] contextAttributes = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        if (eglContext == EGL14.EGL_NO_CONTEXT) {
            Log.e(TAG, "eglCreateContext failed: " + EGL14.eglGetError());
        }
    }

    private void makeCurrent(GLSurface surface) {
        if (surface == null) {
            EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, eglContext);
            return;
        }
        // Creates the EGLSurface lazily on the render thread the first time the surface is bound.
        if (surface.eglSurface == null || surface.eglSurface == EGL14.EGL_NO_SURFACE) {
            surface.eglSurface = createSurface(surface);
        }
        EGL14.eglMakeCurrent(eglDisplay, surface.eglSurface, surface.eglSurface, eglContext);
    }

    private EGLSurface createSurface(GLSurface surface) {
        if (surface.type == GLSurface.TYPE_WINDOW_SURFACE) {
            return EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface.surface, new int[]{EGL14.EGL_NONE}, 0);
        }
        int[] attributes = {
                EGL14.EGL_WIDTH, surface.getViewport().width,
                EGL14.EGL_HEIGHT, surface.getViewport().height,
                EGL14.EGL_NONE};
        return EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, attributes, 0);
    }

    private void destroyEgl() {
        // Unbinds the context before destroying the surfaces and the context. Only surfaces still
        // in the list are destroyed.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        synchronized (lock) {
            for (GLSurface surface : surfaces) {
                if (surface.eglSurface != null && surface.eglSurface != EGL14.EGL_NO_SURFACE) {
                    EGL14.eglDestroySurface(eglDisplay, surface.eglSurface);
                    surface.eglSurface = EGL14.EGL_NO_SURFACE;
                }
            }
        }
        EGL14.eglDestroyContext(eglDisplay, eglContext);
        EGL14.eglTerminate(eglDisplay);
    }
}
