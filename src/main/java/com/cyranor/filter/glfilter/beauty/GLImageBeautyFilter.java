/*
 * Applies edge-aware skin smoothing and tone-lifting whitening in one fragment pass. The shader
 * blends each pixel with its colour-similar neighbours, then lifts the result on a log curve. The
 * two intensity fields are written from outside. onDrawFrameBegin copies them, together with the
 * texel size taken from the picture size, into the shader uniforms.
 */
package com.cyranor.filter.glfilter.beauty;

import android.content.Context;
import android.opengl.GLES20;

import com.cyranor.filter.glfilter.base.GLImageFilter;

/**
 * Skin smoothing and whitening. Smoothing averages neighbours whose colour is close to the
 * pixel's (so edges stay sharp) and mixes that in by its intensity; whitening lifts the tones on
 * a log curve by its intensity. Both intensities run from 0 (off) to 1.
 */
public class GLImageBeautyFilter extends GLImageFilter {
    /**
     * Samples a 5x5 grid spaced two texels apart, skipping the centre, so 24 neighbours plus the
     * centre at weight 1. A neighbour's weight falls linearly to 0 at colour distance 0.25; a
     * distance of 0.1 gives weight 0.6. The max(…, 0.001) keeps beta above 1 so log(beta) is never
     * zero. With whiteIntensity 1, beta is 5 and a tone of 0.5 becomes log(3)/log(5), about 0.68,
     * while 0 and 1 stay put. step() turns whitening fully off below 0.001.
     */
    public static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform vec2 texelSize;\n"
            + "uniform float smoothIntensity;\n"
            + "uniform float whiteIntensity;\n"
            + "void main() {\n"
            + "    vec4 center = texture2D(inputTexture, textureCoordinate);\n"
            + "    vec3 sum = center.rgb;\n"
            + "    float weight = 1.0;\n"
            + "    for (int x = -2; x <= 2; x++) {\n"
            + "        for (int y = -2; y <= 2; y++) {\n"
            + "            if (x == 0 && y == 0) continue;\n"
            + "            vec3 s = texture2D(inputTexture, textureCoordinate + vec2(float(x), float(y)) * texelSize * 2.0).rgb;\n"
            + "            float w = 1.0 - min(distance(s, center.rgb) * 4.0, 1.0);\n"
            + "            sum += s * w;\n"
            + "            weight += w;\n"
            + "        }\n"
            + "    }\n"
            + "    vec3 color = mix(center.rgb, sum / weight, smoothIntensity);\n"
            + "    float beta = 1.0 + max(whiteIntensity, 0.001) * 4.0;\n"
            + "    vec3 white = log(color * (beta - 1.0) + vec3(1.0)) / log(beta);\n"
            + "    color = mix(color, white, step(0.001, whiteIntensity));\n"
            + "    gl_FragColor = vec4(color, center.a);\n"
            + "}\n";

    public volatile float smoothIntensity;
    public volatile float whiteIntensity;

    public GLImageBeautyFilter(Context context) {
        super(context, VERTEX_SHADER, FRAGMENT_SHADER);
    }

    public float getSmoothIntensity() {
        return smoothIntensity;
    }

    public void setSmoothIntensity(float smoothIntensity) {
        this.smoothIntensity = smoothIntensity;
    }

    public float getWhiteIntensity() {
        return whiteIntensity;
    }

    public void setWhiteIntensity(float whiteIntensity) {
        this.whiteIntensity = whiteIntensity;
    }

    @Override
    protected void onDrawFrameBegin() {
        // Before the picture size is known the texel size is 0, so every sample lands on the
        // centre and smoothing returns the centre colour unchanged.
        GLES20.glUniform2f(uniform("texelSize"), mImageWidth > 0 ? 1f / mImageWidth : 0f, mImageHeight > 0 ? 1f / mImageHeight : 0f);
        GLES20.glUniform1f(uniform("smoothIntensity"), smoothIntensity);
        GLES20.glUniform1f(uniform("whiteIntensity"), whiteIntensity);
    }
}
