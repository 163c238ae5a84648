/*
 * Holds a title's outer bounds within the title row, and its content bounds. horizontalCenter uses
 * integer division, so left 10 and right 25 give 17.
 */
package com.seldeno.next.common.commonwidget.indicator;

/**
 * 一个标题在导航中的位置，及其内容的位置
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
