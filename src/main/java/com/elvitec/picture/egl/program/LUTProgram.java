/*
 * Builds a two-texture program from the multi-texture vertex shader and the LUT fragment shader,
 * and caches its attribute and uniform locations. A caller first activates the program. It then
 * calls setUniforms to bind the source and lookup textures, and sets the intensity and usingLut
 * values before drawing with the two vertex attributes.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;
import android.opengl.GLES20;

import com.elvitec.picture.R;

/**
 * 滤镜着色器程序
 */

public class LUTProgram extends ShaderProgram {

    // Uniform locations
    public final int glUsingLut;

    public final int glUniIntensity;

    // Attribute locations
    public final int aPositionLocation;

    public final int aTextureCoordinatesLocation;

    // Uniform locations
    public final int[] uTextureUnitLocation = new int[2];

    public LUTProgram(Context context) {
        super(context, R.raw.multi_texture_vertex_shader,
                R.raw.lut_new_fragment_shader);
        // Retrieve attribute locations for the shader program.
        aPositionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        aTextureCoordinatesLocation = GLES20.glGetAttribLocation(program, "a_TextureCoordinates");

        // Retrieve uniform locations for the shader program.
        for (int i = 0; i < uTextureUnitLocation.length; i++) {
            // The sampler names are built by suffixing the index, so the shader must declare
            // u_TextureUnit0 and u_TextureUnit1.
            uTextureUnitLocation[i] = GLES20.glGetUniformLocation(program, "u_TextureUnit" + i);
        }
        glUniIntensity = GLES20.glGetUniformLocation(program, "intensity");
        glUsingLut = GLES20.glGetUniformLocation(program, "usingLut");
    }

    /**
     * Texture i is bound to unit GL_TEXTURE0 + i, and sampler i is pointed at that unit. For
     * example, {photoId, lutId} puts photoId on unit 0 and lutId on unit 1. An array longer than 2
     * overruns uTextureUnitLocation and throws.
     */
    public void setUniforms(int[] textureId) {
        for (int i = 0; i < textureId.length; i++) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId[i]);
            // glUniform1i writes to the currently used program, so the program must already be
            // active.
            GLES20.glUniform1i(uTextureUnitLocation[i], i);
        }
    }

    /**
     * The float is passed through unchanged, so any range limit is up to the shader.
     */
    public void setIntensity(float intensity) {
        GLES20.glUniform1f(glUniIntensity, intensity);
    }

    /**
     * This is sent as an int uniform, so the shader reads it as an int or bool flag.
     */
    public void setGlUsingLut(int usingLUT) {
        GLES20.glUniform1i(glUsingLut, usingLUT);
    }

    public int getPositionAttributeLocation() {
        return aPositionLocation;
    }

    public int getTextureCoordinatesAttributeLocation() {
        return aTextureCoordinatesLocation;
    }
}
