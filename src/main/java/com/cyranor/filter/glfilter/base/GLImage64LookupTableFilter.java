/*
 * Provides the shader for a 64 x 64 lookup image and passes it, with the LUT file path, to the
 * parent lookup filter. The parent loads the LUT, binds it and sets the intensity uniform.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;

/**
 * Lookup with a 64 x 64 table: a 16-level colour cube laid out as 4 x 4 tiles of 16 x 16.
 */
public class GLImage64LookupTableFilter extends GLImageLookupTableFilter {
    /**
     * Scales blue to 0..15 and samples the two tiles on either side of it, blending them by its
     * fraction. For example, blue 0.5 gives 7.5: tile 7 is at column 3, row 1 and tile 8 is at
     * column 0, row 2, mixed half and half. The half-texel offset and the 1/64 shrink keep the
     * red/green position inside one 16 x 16 tile.
     */
    public static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform sampler2D lookupTexture;\n"
            + "uniform float intensity;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(inputTexture, textureCoordinate);\n"
            + "    float blue = color.b * 15.0;\n"
            + "    vec2 quad1;\n"
            + "    quad1.y = floor(floor(blue) / 4.0);\n"
            + "    quad1.x = floor(blue) - quad1.y * 4.0;\n"
            + "    vec2 quad2;\n"
            + "    quad2.y = floor(ceil(blue) / 4.0);\n"
            + "    quad2.x = ceil(blue) - quad2.y * 4.0;\n"
            + "    vec2 pos1 = quad1 * 0.25 + 0.5 / 64.0 + (0.25 - 1.0 / 64.0) * color.rg;\n"
            + "    vec2 pos2 = quad2 * 0.25 + 0.5 / 64.0 + (0.25 - 1.0 / 64.0) * color.rg;\n"
            + "    vec4 lut = mix(texture2D(lookupTexture, pos1), texture2D(lookupTexture, pos2), fract(blue));\n"
            + "    gl_FragColor = mix(color, vec4(lut.rgb, color.a), intensity);\n"
            + "}\n";

    public GLImage64LookupTableFilter(Context context, String lutPath) {
        super(context, FRAGMENT_SHADER, lutPath);
    }
}
