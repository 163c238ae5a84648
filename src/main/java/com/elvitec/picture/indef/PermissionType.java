/*
 * Int codes 1 through 16, one for each screen or action that can lead to a permission request,
 * with each value used once.
 */
package com.elvitec.picture.indef;

/**
 * 权限请求场景
 *
 */
public @interface PermissionType {
    /**
     * 主页
     */
    int HOME = 1;

    /**
     * 完成页返回
     */
    int FINISH = 2;

    /**
     * 模板预览页返回
     */
    int DETAIL = 3;

    /**
     * 发现
     */
    int CATE = 4;

    /**
     * banner
     */
    int BANNER = 5;

    /**
     * 拼图
     */
    int PUZZLE = 6;

    /**
     * 收藏
     */
    int COLLECT = 7;

    /**
     * 预览页下载
     */
    int DETAIL_DOWNLOAD = 8;

    /**
     * 相机
     */
    int CAMERA = 9;

    /**
     * FIND_BANNER, WALLER and FIND_GRAFFITI share names with JumpEntranceMode constants, but their
     * values differ (10, 11 and 16 here; 14, 16 and 20 there).
     */
    int FIND_BANNER = 10;

    int WALLER = 11;
    /**
     * 图片列表类型下载 ,普通的火山
     */
    int VOLCANO = 12;

    /**
     * 多item的火山
     */
    int VOLCANO_FINISH = 13;

    /**
     *  我的素材贴纸
     */
    int MY_SOURCE_STICKER = 14;
    /**
     *  我的素材滤镜
     */
    int MY_SOURCE_FILTER = 15;

    int FIND_GRAFFITI = 16;
}
