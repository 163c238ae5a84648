/*
 * Adds a lookup image and an intensity uniform to the base draw path. At the first draw,
 * initProgramHandle decodes the LUT file and uploads it as a texture. Before every draw call,
 * onDrawFrameBegin binds it to unit 1 and pushes the current intensity. Subclasses only choose the
 * shader that reads the LUT layout.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import com.elvitec.picture.egl.helper.TextureHelper;

/**
 * A colour lookup filter: each pixel's colour is looked up in a LUT image read from a file, and
 * the result is mixed with the original by the intensity (0..1).
 */
public abstract class GLImageLookupTableFilter extends GLImageFilter {
    public final String lutPath;
    /**
     * Volatile because it may be written from the UI thread and is read on the GL thread at each
     * draw.
     */
    public volatile float intensity = 1.0f;
    protected int mLutTexture;
    protected int mLutTextureHandle = -1;
    protected int mIntensityHandle = -1;

    protected GLImageLookupTableFilter(Context context, String fragmentShader, String lutPath) {
        super(context, VERTEX_SHADER, fragmentShader);
        this.lutPath = lutPath;
    }

    public String getLutPath() {
        return lutPath;
    }

    public float getIntensity() {
        return intensity;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    protected void initProgramHandle() {
        super.initProgramHandle();
        mLutTextureHandle = uniform("lookupTexture");
        mIntensityHandle = uniform("intensity");
        // Decoded on the GL thread at the first draw, because texture upload needs the current GL
        // context. BitmapFactory.decodeFile returns null if the file cannot be decoded.
        Bitmap lut = BitmapFactory.decodeFile(lutPath);
        mLutTexture = TextureHelper.loadBitmapTexture(lut, true);
    }

    @Override
    protected void onDrawFrameBegin() {
        // Uses unit 1 so that unit 0 keeps the input texture, then switches unit 0 back as the
        // base class expects.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mLutTexture);
        GLES20.glUniform1i(mLutTextureHandle, 1);
        GLES20.glUniform1f(mIntensityHandle, intensity);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    @Override
    public void release() {
        // Deletes the LUT before the base release; after this, a later draw would reload it.
        if (mLutTexture != 0) {
            GLES20.glDeleteTextures(1, new int[]{mLutTexture}, 0);
            mLutTexture = 0;
        }
        super.release();
    }
}
