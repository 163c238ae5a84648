/*
 * Holds one shared constant: the duration for completing animations.
 */
package com.cyranor;

/**
 * 几个widget中使用的常量集合
 */
public class WidgetConstant {

    public static final long ANIMATION_TIME = 200;  // 完成动画的时间
}
