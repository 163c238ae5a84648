/*
 * Maps each pixel through a 512 x 512 lookup image and blends the result with the original colour
 * by intensity. It adds only this shader and passes it to its parent together with the table path.
 */
package com.cyranor.filter.glfilter.base;

import android.content.Context;

/**
 * Lookup with a 512 x 512 table: a 64-level colour cube laid out as 8 x 8 tiles of 64 x 64.
 */
public class GLImage512LookupTableFilter extends GLImageLookupTableFilter {
    /**
     * Blue scaled to 0..63 picks two tiles, its floor and its ceiling: row = index / 8 and column
     * = the remainder. Red and green then pick the point inside each tile, inset half a texel. The
     * two lookups are mixed by blue's fraction. Example: blue 0.5 gives 31.5, so tile 31 (row 3,
     * column 7) and tile 32 (row 4, column 0) each get weight 0.5. Intensity 0 keeps the original
     * and 1 gives the full lookup.
     */
    public static final String FRAGMENT_SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputTexture;\n"
            + "uniform sampler2D lookupTexture;\n"
            + "uniform float intensity;\n"
            + "void main() {\n"
            + "    vec4 color = texture2D(inputTexture, textureCoordinate);\n"
            + "    float blue = color.b * 63.0;\n"
            + "    vec2 quad1;\n"
            + "    quad1.y = floor(floor(blue) / 8.0);\n"
            + "    quad1.x = floor(blue) - quad1.y * 8.0;\n"
            + "    vec2 quad2;\n"
            + "    quad2.y = floor(ceil(blue) / 8.0);\n"
            + "    quad2.x = ceil(blue) - quad2.y * 8.0;\n"
            + "    vec2 pos1 = quad1 * 0.125 + 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;\n"
            + "    vec2 pos2 = quad2 * 0.125 + 0.5 / 512.0 + (0.125 - 1.0 / 512.0) * color.rg;\n"
            + "    vec4 lut = mix(texture2D(lookupTexture, pos1), texture2D(lookupTexture, pos2), fract(blue));\n"
            + "    gl_FragColor = mix(color, vec4(lut.rgb, color.a), intensity);\n"
            + "}\n";

    public GLImage512LookupTableFilter(Context context, String lutPath) {
        super(context, FRAGMENT_SHADER, lutPath);
    }
}
