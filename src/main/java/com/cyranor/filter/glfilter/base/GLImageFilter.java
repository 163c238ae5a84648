/*
 * The constructor stores the shader sources, sets an identity MVP matrix and calls initBuffers.
 * Both draw entry points build the program if needed, set the viewport, clear, and then share
 * onDrawTexture. onDrawTexture uses the program, runs queued tasks, binds the attributes, the
 * matrix and texture unit 0, and calls onDrawFrameBegin then onDrawArrays as subclass hooks. Tasks
 * queued through runOnDraw are guarded by the queue's own lock and run only inside a draw, with
 * the program in use. drawFrameBuffer rebuilds its frame buffer whenever the input size no longer
 * matches the stored frame size.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import java.nio.FloatBuffer;
import java.util.LinkedList;

/**
 * One step of the picture's GL filter chain: draws an input texture with its shader, either into
 * its own frame buffer (drawFrameBuffer, whose texture the next step reads) or into the current
 * target (drawFrame). The program is built lazily on the GL thread at the first draw, so filters
 * can be created and configured from any thread.
 */
public class GLImageFilter {
    /**
     * Transforms each position by uMVPMatrix and passes only the xy of the texture coordinate on
     * to the fragment stage.
     */
    public static final String VERTEX_SHADER = ""
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform mat4 uMVPMatrix;\n"
            + "void main() {\n"
            + "    gl_Position = uMVPMatrix * aPosition;\n"
            + "    textureCoordinate = aTextureCoord.xy;\n"
            + "}\n";
    /**
     * Default pass-through: outputs the input texture unchanged.
     */
    public static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(inputTexture, textureCoordinate);\n"
            + "}\n";

    protected final Context mContext;
    protected final String mVertexShader;
    protected final String mFragmentShader;
    /**
     * Holds work, such as setting uniforms, that callers on other threads hand to the GL thread.
     * It is drained at the start of the next onDrawTexture.
     */
    protected final LinkedList<Runnable> mRunOnDraw = new LinkedList<>();
    /**
     * Stays false until initProgramHandle runs. release sets it false again, so the next draw
     * rebuilds the program.
     */
    protected boolean mIsInitialized;
    protected int mProgramHandle;
    protected int mPositionHandle = -1;
    protected int mTextureCoordinateHandle = -1;
    protected int mInputTextureHandle = -1;
    protected int mMVPMatrixHandle = -1;
    protected float[] mMVPMatrix = new float[16];
    /**
     * Number of components per aPosition vertex: 2 for a flat quad. Subclasses may raise it to 3.
     */
    protected int mCoordsPerVertex = 2;
    /**
     * Four vertices make the default full-frame triangle strip.
     */
    protected int mVertexCount = 4;
    /**
     * The image size sets the frame buffer size in drawFrameBuffer; the display size sets the
     * viewport in drawFrame.
     */
    protected int mImageWidth;
    protected int mImageHeight;
    protected int mDisplayWidth;
    protected int mDisplayHeight;
    protected int[] mFrameBuffers;
    protected int[] mFrameBufferTextures;
    /**
     * -1 means no frame buffer exists, so the size check in drawFrameBuffer never matches a real
     * image size.
     */
    protected int mFrameWidth = -1;
    protected int mFrameHeight = -1;

    public GLImageFilter(Context context) {
        this(context, VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public GLImageFilter(Context context, String vertexShader, String fragmentShader) {
        mContext = context;
        mVertexShader = vertexShader;
        mFragmentShader = fragmentShader;
        Matrix.setIdentityM(mMVPMatrix, 0);
        // Runs during construction, so a subclass override runs before that subclass's own field
        // initialisers and constructor body.
        initBuffers();
    }

    /** Builds the program; runs on the GL thread before the first draw. */
    protected void initProgramHandle() {
        // Attribute and uniform lookups return -1 for names the shaders do not declare.
        mProgramHandle = com.elvitec.picture.egl.program.ShaderProgram.buildProgram(mVertexShader, mFragmentShader);
        mPositionHandle = GLES20.glGetAttribLocation(mProgramHandle, "aPosition");
        mTextureCoordinateHandle = GLES20.glGetAttribLocation(mProgramHandle, "aTextureCoord");
        mInputTextureHandle = GLES20.glGetUniformLocation(mProgramHandle, "inputTexture");
        mMVPMatrixHandle = GLES20.glGetUniformLocation(mProgramHandle, "uMVPMatrix");
        mIsInitialized = true;
    }

    /** Allocates CPU-side buffers; called by the constructor. */
    public void initBuffers() {
    }

    public void releaseBuffers() {
    }

    public void onInputSizeChanged(int width, int height) {
        mImageWidth = width;
        mImageHeight = height;
    }

    public void onDisplaySizeChanged(int width, int height) {
        mDisplayWidth = width;
        mDisplayHeight = height;
    }

    public void setMVPMatrix(float[] matrix) {
        System.arraycopy(matrix, 0, mMVPMatrix, 0, 16);
    }

    /** Draws into the current target at the display size. */
    public boolean drawFrame(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Texture 0 means there is no input: nothing is drawn and false is returned.
        if (textureId == 0) {
            return false;
        }
        if (!mIsInitialized) {
            initProgramHandle();
        }
        // Viewport at the display size; until onDisplaySizeChanged is called this is 0 x 0.
        GLES20.glViewport(0, 0, mDisplayWidth, mDisplayHeight);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        onDrawTexture(textureId, vertexBuffer, textureBuffer);
        return true;
    }

    /**
     * Draws into this filter's frame buffer at the input size and returns its texture (or the
     * input texture when nothing could be drawn).
     */
    public int drawFrameBuffer(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        // Without an input texture or a known image size, the input is handed back unchanged so
        // the chain can go on with it.
        if (textureId == 0 || mImageWidth <= 0 || mImageHeight <= 0) {
            return textureId;
        }
        if (!mIsInitialized) {
            initProgramHandle();
        }
        // Rebuilds on the first call and on any size change; for example, input going from 1080 x
        // 1920 to 720 x 1280 replaces the texture.
        if (mFrameBuffers == null || mFrameWidth != mImageWidth || mFrameHeight != mImageHeight) {
            initFrameBuffer(mImageWidth, mImageHeight);
        }
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        GLES20.glViewport(0, 0, mFrameWidth, mFrameHeight);
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        onDrawTexture(textureId, vertexBuffer, textureBuffer);
        // Unbinds so later drawing goes to the default frame buffer again.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        return mFrameBufferTextures[0];
    }

    protected void onDrawTexture(int textureId, FloatBuffer vertexBuffer, FloatBuffer textureBuffer) {
        GLES20.glUseProgram(mProgramHandle);
        // Runs after glUseProgram, so uniform calls made by queued tasks apply to this program.
        runPendingOnDrawTasks();
        // GL reads from the buffer's current position, so it is rewound each time.
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(mPositionHandle, mCoordsPerVertex, GLES20.GL_FLOAT, false, 0, vertexBuffer);
        GLES20.glEnableVertexAttribArray(mPositionHandle);
        textureBuffer.position(0);
        GLES20.glVertexAttribPointer(mTextureCoordinateHandle, 2, GLES20.GL_FLOAT, false, 0, textureBuffer);
        GLES20.glEnableVertexAttribArray(mTextureCoordinateHandle);
        GLES20.glUniformMatrix4fv(mMVPMatrixHandle, 1, false, mMVPMatrix, 0);
        // The input is always on unit 0; onDrawFrameBegin may bind other units but must leave unit
        // 0 active.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glUniform1i(mInputTextureHandle, 0);
        // Subclass uniforms are set after the shared state, and just before the draw call.
        onDrawFrameBegin();
        onDrawArrays();
        // Disables the attributes and unbinds the texture and program so the next filter starts
        // from a neutral state.
        GLES20.glDisableVertexAttribArray(mPositionHandle);
        GLES20.glDisableVertexAttribArray(mTextureCoordinateHandle);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glUseProgram(0);
    }

    /** Sets the filter's own uniforms; the program is in use. */
    protected void onDrawFrameBegin() {
    }

    protected void onDrawArrays() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, mVertexCount);
    }

    public void initFrameBuffer(int width, int height) {
        // Deletes any previous objects first so a resize does not leave old GL objects behind.
        destroyFrameBuffer();
        mFrameBuffers = new int[1];
        mFrameBufferTextures = new int[1];
        GLES20.glGenFramebuffers(1, mFrameBuffers, 0);
        GLES20.glGenTextures(1, mFrameBufferTextures, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mFrameBufferTextures[0]);
        // Null data allocates storage only; the content comes from the draw.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        // Linear filtering and edge clamping let the next filter sample this texture at other
        // sizes without wrapping at the borders.
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mFrameBuffers[0]);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, mFrameBufferTextures[0], 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        mFrameWidth = width;
        mFrameHeight = height;
    }

    public int getFrameBuffer() {
        // Returns 0, the default frame buffer, when none has been created.
        return mFrameBuffers == null ? 0 : mFrameBuffers[0];
    }

    public void destroyFrameBuffer() {
        if (mFrameBufferTextures != null) {
            GLES20.glDeleteTextures(1, mFrameBufferTextures, 0);
            mFrameBufferTextures = null;
        }
        if (mFrameBuffers != null) {
            GLES20.glDeleteFramebuffers(1, mFrameBuffers, 0);
            mFrameBuffers = null;
        }
        // Resetting to -1 makes the next drawFrameBuffer create a new frame buffer.
        mFrameWidth = -1;
        mFrameHeight = -1;
    }

    /** Frees the GL objects; call on the GL thread. */
    public void release() {
        // The program is deleted only if it was built; otherwise the handle would still be 0.
        if (mIsInitialized) {
            GLES20.glDeleteProgram(mProgramHandle);
            mProgramHandle = 0;
            mIsInitialized = false;
        }
        destroyFrameBuffer();
    }

    protected void runOnDraw(Runnable runnable) {
        // Locked because callers may be on a thread other than the GL thread.
        synchronized (mRunOnDraw) {
            mRunOnDraw.addLast(runnable);
        }
    }

    protected void runPendingOnDrawTasks() {
        synchronized (mRunOnDraw) {
            // The lock is reentrant, so a task that queues another task on the same thread has
            // that task run in this same loop.
            while (!mRunOnDraw.isEmpty()) {
                mRunOnDraw.removeFirst().run();
            }
        }
    }

    /**
     * Looked up on every call; returns -1 if the name is not an active uniform.
     */
    protected int uniform(String name) {
        return GLES20.glGetUniformLocation(mProgramHandle, name);
    }
}
