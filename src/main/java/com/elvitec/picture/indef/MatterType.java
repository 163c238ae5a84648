/*
 * Three int codes, 1 to 3, for filter, sticker and texture kinds.
 */
package com.elvitec.picture.indef;

public @interface MatterType {
    /**
     * 滤镜
     */
    int MATTER_LUT = 1;

    /**
     * 贴纸
     */
    int MATTER_STICKER = 2;

    /**
     * 素材
     */
    int MATTER_TEXTURE = 3;
}
