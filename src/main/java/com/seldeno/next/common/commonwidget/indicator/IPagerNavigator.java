/*
 * The contract MagicIndicator drives: attach and detach when it swaps navigators, plus the pager
 * events it forwards. CommonNavigator implements it.
 */
package com.seldeno.next.common.commonwidget.indicator;

/**
 * MagicIndicator 中的导航，接收 ViewPager 的翻页事件
 */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
