package com.elvitec.picture.indef;

/**
 * GL渲染类型
 *
 */
public @interface GlType {
    /**
     * 空
     */
    int GL_TYPE_EMPTY = 0;
    /**
     * 纹理+lut
     */
    int GL_TYPE_TEXTURE_LUT_GL = 1;
    /**
     * 纹理
     */
    int GL_TYPE_TEXTURE_GL = 2;
    /**
     * lut
     */
    int GL_TYPE_LUT_GL = 3;
    /**
     * 贴纸+ lut
     */
    int GL_TYPE_LUT_STICKER = 4;
    /**
     * 单lut
     */
    int GL_TYPE_SINGLE_LUT = 5;
    /**
     * 单纹理
     */
    int GL_TYPE_SINGLE_TEXTURE = 6;
    /**
     * 空纹理 + lut
     */
    int GL_TYPE_EMPTY_LUT_TEXTURE = 7;

}
