package com.elvitec.picture.egl.data;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Vertex data in a native-order float buffer, handed to a shader attribute.
 */
public class VertexArray {
    public static final int BYTES_PER_FLOAT = 4;
    public final FloatBuffer floatBuffer;

    public VertexArray(float[] vertexData) {
        // The buffer is direct and in native byte order because GL reads this memory itself, not
        // through Java.
        floatBuffer = ByteBuffer.allocateDirect(vertexData.length * BYTES_PER_FLOAT)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
                .put(vertexData);
        floatBuffer.position(0);
    }

    /**
     * Points the attribute at this data, starting at the given float offset; stride is in bytes.
     */
    public void setVertexAttribPointer(int dataOffset, int attributeLocation, int componentCount, int stride) {
        // GL takes the buffer at its current position; for interleaved x, y, s, t the texture uses
        // offset 2 and stride 16. The reset leaves the next caller at 0.
        floatBuffer.position(dataOffset);
        GLES20.glVertexAttribPointer(attributeLocation, componentCount, GLES20.GL_FLOAT, false, stride, floatBuffer);
        GLES20.glEnableVertexAttribArray(attributeLocation);
        floatBuffer.position(0);
    }
}
