/*
 * Int codes numbered 1 through 20 with no gaps, each value used once, so a code read back maps to
 * exactly one constant. InterestViewModel puts PROTOCOL_INSERT into an EntranceEntity that it
 * passes to SplashActivity under the ENTRANCE_KEY bundle entry.
 */
package com.elvitec.picture.indef;

/**
 * 首页跳转模式
 *
 */
public @interface JumpEntranceMode {
    /**
     * Values start at 1, so a zero or default int matches no constant here.
     */
    int MY_FRAGMENT_COLLECT = 1;
    int PIC_FRAGMENT_LABEL = 2;
    /**
     * 新引导页
     */
    int LEAD_FRAGMENT_ENTRANCE = 3;
    /**
     * 拼图新引导页
     */
    int PUZZLE_LEAD_FRAGMENT_ENTRANCE = 4;
    /**
     *  用户自定义片
     */
    int PIC_FRAGMENT_LABEL_USER_GENEITY = 5;

    int HOME_FRAGMENT_BANNER = 6;

    /**
     * 图标插屏
     */
    int ICON_INSERT = 7;
    /**
     * 协议插屏
     */
    int PROTOCOL_INSERT = 8;
    /**
     * 精选插屏
     */
    int CHOICENESS_INSERT = 9;
    int GO_TO_RETOUCH = 10;//修脸
    int CUT_OUT_INSERT = 11;//抠图

    /**
     * 智能模板
     */
    int SMART_TEMPLATE = 12;

    /**
     * 相机
     */
    int CAMERA_INSERT = 13;

    /**
     * 发现横幅
     */
    int FIND_BANNER = 14;

    /**
     *  单张页面
     */
    int DETAIL_SINGLE = 15;

    /**
     *  壁纸详情
     */
    int WALLER = 16;

    /**
     *  火山详情
     */
    int VOLCANO = 17;

    /**
     *  我的素材列表贴纸
     */
    int MY_SOURCE_STICKER = 18;

    /**
     *  我的素材滤镜
     */
    int MY_SOURCE_FILTER = 19;

    /**
     *  修图的页的发现涂鸦
     */
    int FIND_GRAFFITI = 20;

}
