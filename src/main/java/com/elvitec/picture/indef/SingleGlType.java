/*
 * Three int codes starting at 0, so a default int matches SINGLE_GL_TYPE_LUT.
 */
package com.elvitec.picture.indef;

public @interface SingleGlType {
    /**
     * 单LUT
     */
    int SINGLE_GL_TYPE_LUT = 0;
    /**
     * 单纹理
     */
    int SINGLE_GL_TYPE_TEXTURE = 1;
    /**
     * 模板
     */
    int SINGLE_GL_TYPE_TEMPLATE = 2;
}
