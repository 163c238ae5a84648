/*
 * A pager title navigator that, after each layout, records the on-screen box of each title view
 * and hands the list to the indicator. The title container, indicator, adapter and helper are
 * public fields that must be assigned from outside, because the constructor builds none of them.
 * The page, scroll and selection callbacks have empty bodies, so the work done at layout time is
 * building that list.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.seldeno.next.common.commonwidget.indicator.CommonNavigatorAdapter;
import com.seldeno.next.common.commonwidget.indicator.IMeasurablePagerTitleView;
import com.seldeno.next.common.commonwidget.indicator.IPagerIndicator;
import com.seldeno.next.common.commonwidget.indicator.IPagerNavigator;
import com.seldeno.next.common.commonwidget.indicator.NavigatorHelper;
import com.seldeno.next.common.commonwidget.indicator.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigatorNew extends FrameLayout implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {

    public HorizontalScrollView mScrollView;
    public LinearLayout mTitleContainer;
    public LinearLayout mIndicatorContainer;
    public IPagerIndicator mIndicator;
    public CommonNavigatorAdapter mAdapter;
    public boolean mAdjustMode;     // 自适应模式
    public boolean mFollowTouch = true;
    public boolean mReselectWhenLayout = true;
    public boolean mIndicatorOnTop;   // 指示器是否在选项卡上面
    public int mRightPadding;
    public int mLeftPadding;
    public boolean mSkimOver;
    public boolean mSmoothScroll = true;
    public NavigatorHelper mNavigatorHelper;
    public float mScrollPivotX = 0.5f;
    public boolean mEnablePivotScroll;
    /**
     * Cleared and refilled on each layout, and the same list object is passed to the indicator
     * every time.
     */
    public List<PositionData> mPositionDataList = new ArrayList<>();

    public CommonNavigatorNew(@NonNull Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged() {

    }


    /**
     * Position data is rebuilt after super.onLayout, from the titles as this pass placed them, and
     * a reselect is replayed only when scrolling is idle. This reads mNavigatorHelper, which
     * nothing shown sets, so a non-null adapter with a null helper would throw.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (mAdapter != null) {
            preparePositionData();
            if (mIndicator != null) {
                mIndicator.onPositionDataProvide(mPositionDataList);
            }
            // 0: 滚动空闲状态
            if (mReselectWhenLayout && mNavigatorHelper.getScrollState() == 0) {
                // Calls the page callbacks with the helper's current index and zero offset, as if
                // that page had just settled.
                onPageSelected(mNavigatorHelper.getCurrentIndex());
                onPageScrolled(mNavigatorHelper.getCurrentIndex(), 0.0f, 0);
            }
        }
    }

    // 准备数据
    private void preparePositionData() {
        mPositionDataList.clear();
        // The count comes from the helper, not the container, so it can exceed the children
        // present. For example, with a count of 5 and 3 titles, entries 3 and 4 are added with
        // their fields left as constructed.
        int totalCount = mNavigatorHelper.getTotalCount();
        for (int i = 0; i < totalCount; i++) {
            PositionData data = new PositionData();
            View v = mTitleContainer.getChildAt(i);
            if (v != null) {
                data.mLeft = v.getLeft();
                data.mTop = v.getTop();
                data.mRight = v.getRight();
                data.mBottom = v.getBottom();
                // Titles that can measure themselves report their content box, such as text
                // narrower than the tab; other views use their full bounds for both boxes.
                if (v instanceof IMeasurablePagerTitleView) {
                    IMeasurablePagerTitleView measurablePagerTitleView = (IMeasurablePagerTitleView) v;
                    data.mContentLeft = measurablePagerTitleView.getContentLeft();
                    data.mContentTop = measurablePagerTitleView.getContentTop();
                    data.mContentRight = measurablePagerTitleView.getContentRight();
                    data.mContentBottom = measurablePagerTitleView.getContentBottom();
                } else {
                    data.mContentLeft = data.mLeft;
                    data.mContentTop = data.mTop;
                    data.mContentRight = data.mRight;
                    data.mContentBottom = data.mBottom;
                }
            }
            mPositionDataList.add(data);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {

    }

    @Override
    public void onDetachFromMagicIndicator() {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSelected(int index, int totalCount) {

    }

    @Override
    public void onDeselected(int index, int totalCount) {

    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }
}
