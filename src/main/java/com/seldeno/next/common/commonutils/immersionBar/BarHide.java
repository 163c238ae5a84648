package com.seldeno.next.common.commonutils.immersionBar;

/**
 * 隐藏哪些系统栏
 */
public enum BarHide {
    /** 隐藏状态栏 */
    FLAG_HIDE_STATUS_BAR,
    /** 状态栏和导航栏都隐藏 */
    FLAG_HIDE_BAR,
    /** 都显示 */
    FLAG_SHOW_BAR
}
