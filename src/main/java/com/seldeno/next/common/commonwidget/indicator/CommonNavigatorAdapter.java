/*
 * Supplies CommonNavigator with the title count, one title view per index and one indicator.
 * getCount is read in setAdapter and in notifyDataSetChanged.
 */
package com.seldeno.next.common.commonwidget.indicator;

import android.content.Context;

/**
 * CommonNavigator 的数据：标题个数、每个标题、指示器
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
