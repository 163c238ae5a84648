package com.cyranor.filter.glfilter.base;

import android.content.Context;

/**
 * The first step of the chain: draws the picture's bitmap texture (rows top first) upright into a
 * frame buffer, so every later filter reads GL-ordered input.
 */
public class GLImageNewInputFilter extends GLImageFilter {

    /**
     * Uses the pass-through shaders; orientation comes only from the buffers and matrix given to
     * it.
     */
    public GLImageNewInputFilter(Context context) {
        super(context);
    }
}
