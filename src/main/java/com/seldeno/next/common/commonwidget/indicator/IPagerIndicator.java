/*
 * Receives the pager events that CommonNavigator forwards, plus the list of title positions after
 * every layout, which it uses to place itself.
 */
package com.seldeno.next.common.commonwidget.indicator;

import java.util.List;

/**
 * 标题下方的指示器
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * 每次布局后收到各标题的位置
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
