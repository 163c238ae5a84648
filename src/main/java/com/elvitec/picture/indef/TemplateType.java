package com.elvitec.picture.indef;

public @interface TemplateType {
    /**
     * 独立模板
     */
    int TEMPLATE = 1;

    /**
     * 智能模板
     */
    int SMART = 2;
    /**
     * 相机
     */
    int CAMERA = 3;

    /**
     * 拼图
     */
    int PUZZLE = 4;

    /**
     * 水印资源
     */
    int WATTER = 5;

    /**
     * 滤镜
     */
    int LUT = 6;

    /**
     * 贴纸
     */
    int STICK = 7;

    /**
     * 照片素材
     */
    int TEXTURE = 8;

    /**
     * 火山 表情包
     */
    int VOLCANO_MEME = 9;

    /**
     * 卡通 表情包
     */
    int VOLCANO_CARTOON = 10;

    /**
     * Codes 1 to 12 must stay unique; WEB and LABEL extend the list.
     */
    int WEB = 11;

    int LABEL = 12;
}
