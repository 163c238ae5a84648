package com.cyranor.filter.glfilter.base;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ShortBuffer;

/**
 * A filter that draws an indexed mesh: subclasses fill the vertex, texture and index buffers
 * (mIndexBuffer with mIndexLength indices) to warp parts of the picture.
 */
public class GLImageDrawElementsFilter extends GLImageFilter {
    protected ShortBuffer mIndexBuffer;
    protected int mIndexLength;

    public GLImageDrawElementsFilter(Context context) {
        super(context);
    }

    public GLImageDrawElementsFilter(Context context, String vertexShader, String fragmentShader) {
        super(context, vertexShader, fragmentShader);
        // Vertices carry x, y and z here; the one-argument constructor keeps the base's two.
        mCoordsPerVertex = 3;
    }

    @Override
    protected void onDrawArrays() {
        // With no indices nothing is drawn, so a frame buffer target keeps only the clear colour.
        if (mIndexBuffer == null || mIndexLength <= 0) {
            return;
        }
        mIndexBuffer.position(0);
        // Unsigned short indices reach at most 65536 vertices; GL reads the client buffer from its
        // current position, hence the rewind.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, mIndexLength, GLES20.GL_UNSIGNED_SHORT, mIndexBuffer);
    }

    @Override
    public void releaseBuffers() {
        if (mIndexBuffer != null) {
            mIndexBuffer.clear();
            mIndexBuffer = null;
        }
    }
}
