/*
 * Reads both shader sources from raw resources, compiles each one and links them into one program
 * whose id useProgram binds. Every GLES20 call here needs a GL context that is current on the
 * calling thread.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;
import android.opengl.GLES20;
import android.util.Log;

import com.elvitec.picture.egl.helper.TextResourceReader;

/**
 * A GL program linked from a vertex and a fragment shader kept in res/raw.
 */
public class ShaderProgram {
    public static final String TAG = "ShaderProgram";
    public final int program;

    /**
     * Builds the program at construction, so the object must be created on the thread that holds
     * the GL context. The program field is 0 if creation or linking failed.
     */
    protected ShaderProgram(Context context, int vertexShaderResourceId, int fragmentShaderResourceId) {
        program = buildProgram(TextResourceReader.readTextFileFromResource(context, vertexShaderResourceId),
                TextResourceReader.readTextFileFromResource(context, fragmentShaderResourceId));
    }

    public void useProgram() {
        GLES20.glUseProgram(program);
    }

    /**
     * Returns the shader id, or 0 when glCreateShader gives no id or compiling fails. A failed
     * shader is logged with its info log and deleted before returning.
     */
    public static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        if (shader == 0) {
            return 0;
        }
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            Log.e(TAG, "compile failed: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }

    /**
     * Returns the linked program id, or 0 when glCreateProgram fails or linking fails.
     */
    public static int buildProgram(String vertexSource, String fragmentSource) {
        int vertex = compileShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = compileShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        int id = GLES20.glCreateProgram();
        if (id == 0) {
            return 0;
        }
        GLES20.glAttachShader(id, vertex);
        GLES20.glAttachShader(id, fragment);
        GLES20.glLinkProgram(id);
        int[] status = new int[1];
        GLES20.glGetProgramiv(id, GLES20.GL_LINK_STATUS, status, 0);
        // On a link failure the program is logged and deleted, so callers get 0 and never an
        // unlinked id.
        if (status[0] == 0) {
            Log.e(TAG, "link failed: " + GLES20.glGetProgramInfoLog(id));
            GLES20.glDeleteProgram(id);
            return 0;
        }
        // Deleting shaders that are still attached only marks them for deletion, so the linked
        // program keeps working.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        return id;
    }
}
