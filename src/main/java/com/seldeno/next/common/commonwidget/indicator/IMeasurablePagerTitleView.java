/*
 * A title that reports its own content bounds, which CommonNavigator copies into PositionData's
 * content fields after layout.
 */
package com.seldeno.next.common.commonwidget.indicator;

/**
 * 能给出文字内容边界的标题，指示器可按内容宽度摆放
 */
public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
