/*
 * A single-pass GLES fragment filter that applies six adjustments in a fixed order: sharpen,
 * exposure, brightness, contrast, saturation and temperature, then clamp to 0..1. All values come
 * from one AdjustParam, which setAdjustParam swaps whole. The field is volatile and is read once
 * per frame, so a frame sees either the old set or the new one, as long as callers replace the
 * object instead of editing its fields. onDrawFrameBegin uploads the uniforms each frame, so a
 * change shows on the next draw.
 */
package com.cyranor.filter.glfilter.adjust;

import android.content.Context;
import android.opengl.GLES20;

import com.cyranor.filter.glfilter.adjust.bean.AdjustParam;
import com.cyranor.filter.glfilter.base.GLImageFilter;

/**
 * Brightness, contrast, saturation, exposure, colour temperature and sharpness in one pass.
 */
public class GLImageAdjustFilter extends GLImageFilter {
    /**
     * The centre weight is 1 + sharpness and each of the four neighbours gets -sharpness/4, so the
     * weights sum to 1 and flat areas stay unchanged. For example, sharpness 0.3 gives 1.3 and
     * -0.075. Exposure multiplies by 2^exposure, so 1 stop doubles the colour. Contrast pivots
     * around 0.5. Temperature adds 0.1·t to red and takes it from blue.
     */
    public static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform float brightness;\n"
            + "uniform float contrast;\n"
            + "uniform float saturation;\n"
            + "uniform float exposure;\n"
            + "uniform float temperature;\n"
            + "uniform float sharpness;\n"
            + "uniform vec2 texelSize;\n"
            + "const vec3 luminanceWeight = vec3(0.2125, 0.7154, 0.0721);\n"
            + "void main() {\n"
            + "    vec4 center = texture2D(inputTexture, textureCoordinate);\n"
            + "    vec3 around = texture2D(inputTexture, textureCoordinate + vec2(texelSize.x, 0.0)).rgb\n"
            + "        + texture2D(inputTexture, textureCoordinate - vec2(texelSize.x, 0.0)).rgb\n"
            + "        + texture2D(inputTexture, textureCoordinate + vec2(0.0, texelSize.y)).rgb\n"
            + "        + texture2D(inputTexture, textureCoordinate - vec2(0.0, texelSize.y)).rgb;\n"
            + "    vec3 color = center.rgb * (1.0 + 4.0 * sharpness * 0.25) - around * sharpness * 0.25;\n"
            + "    color = color * pow(2.0, exposure);\n"
            + "    color = color + vec3(brightness);\n"
            + "    color = (color - vec3(0.5)) * contrast + vec3(0.5);\n"
            + "    float luminance = dot(color, luminanceWeight);\n"
            + "    color = mix(vec3(luminance), color, saturation);\n"
            + "    color = color + vec3(0.1, 0.0, -0.1) * temperature;\n"
            + "    gl_FragColor = vec4(clamp(color, 0.0, 1.0), center.a);\n"
            + "}\n";

    public volatile AdjustParam adjustParam = new AdjustParam();

    public GLImageAdjustFilter(Context context) {
        super(context, VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public AdjustParam getAdjustParam() {
        return adjustParam;
    }

    public void setAdjustParam(AdjustParam adjustParam) {
        // A null argument falls back to neutral values, so onDrawFrameBegin never reads from a
        // null object.
        this.adjustParam = adjustParam == null ? new AdjustParam() : adjustParam;
    }

    @Override
    protected void onDrawFrameBegin() {
        // Read once into a local, so all six uniforms come from the same object even if another
        // thread calls setAdjustParam during the upload.
        AdjustParam param = adjustParam;
        GLES20.glUniform1f(uniform("brightness"), param.brightness);
        GLES20.glUniform1f(uniform("contrast"), param.contrast);
        GLES20.glUniform1f(uniform("saturation"), param.saturation);
        GLES20.glUniform1f(uniform("exposure"), param.exposure);
        GLES20.glUniform1f(uniform("temperature"), param.temperature);
        GLES20.glUniform1f(uniform("sharpness"), param.sharpness);
        // One pixel in texture coordinates, for example 1/1080 ≈ 0.000926. A zero size gives 0, so
        // the four neighbours equal the centre, sharpening has no effect, and no division by zero
        // happens.
        GLES20.glUniform2f(uniform("texelSize"), mImageWidth > 0 ? 1f / mImageWidth : 0f, mImageHeight > 0 ? 1f / mImageHeight : 0f);
    }
}
