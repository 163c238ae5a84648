/*
 * Int tag codes 1 to 4 and 7; values 5 and 6 are unassigned.
 */
package com.elvitec.picture.indef;

public @interface PictureServerTag {
    /**
     * 主页接口广告位ID
     */
    int TAG_HOME = 1;
    int TAG_LUT = 2;
    int TAG_STICKER = 3;
    int TAG_TEXTURE = 4;
    /**
     * 滤镜推荐接口广告位ID
     */
    int TAG_FILTER = 7;
}
