/*
 * Builds a horizontal tab strip for a pager. init creates a HorizontalScrollView holding a row of
 * title views made by the adapter, with the adapter's indicator layered over the same frame. After
 * each layout, the view measures every title into mPositionDataList and hands that list to the
 * indicator. Pager events go to NavigatorHelper, which calls back here with select, deselect,
 * enter and leave for each title, and also go to the indicator. During a swipe the strip scrolls
 * so that the point under mScrollPivotX slides from the current title's center to the next one's.
 */
package com.seldeno.next.common.commonwidget.indicator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 可横向滚动的标题栏：标题由 CommonNavigatorAdapter 提供，指示器叠在标题上，选中的标题滚到 mScrollPivotX 处
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private CommonNavigatorAdapter mAdapter;
    /**
     * Holds the current index, the title count and the scroll state; the constructor sets this
     * view as its listener.
     */
    private final NavigatorHelper mNavigatorHelper = new NavigatorHelper();
    /**
     * Fraction of the visible width where the selected title's center is placed: 0.5 centers it, 0
     * puts it at the left edge.
     */
    private float mScrollPivotX = 0.5f;
    private boolean mSmoothScroll = true;
    /**
     * When true, each layout that happens while the pager is idle reapplies selection, indicator
     * position and scroll for the current page.
     */
    private boolean mReselectWhenLayout = true;
    /**
     * This list is rebuilt in place on every layout, with one entry per title, and the indicator
     * receives this same instance.
     */
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    public CommonNavigator(Context context) {
        super(context);
        mNavigatorHelper.setNavigatorScrollListener(this);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        // The count is read only here, so a change in the adapter's count needs
        // notifyDataSetChanged to reread it and rebuild the titles.
        mNavigatorHelper.setTotalCount(adapter == null ? 0 : adapter.getCount());
        // The views are rebuilt only after attaching has run init once; before that, attaching
        // builds them.
        if (mScrollView != null) {
            init();
        }
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        mSmoothScroll = smoothScroll;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        mReselectWhenLayout = reselectWhenLayout;
    }

    private void init() {
        // Everything is thrown away, so the adapter recreates every title view and the indicator
        // on each call.
        removeAllViews();
        mScrollView = new HorizontalScrollView(getContext());
        mScrollView.setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the content to the strip's width when the titles together are
        // narrower than the strip.
        mScrollView.setFillViewport(true);
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The indicator is cleared before the adapter check, so a null adapter leaves no old
        // indicator receiving events.
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mNavigatorHelper.getTotalCount(); i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            if (titleView instanceof View) {
                mTitleContainer.addView((View) titleView, new LinearLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        mIndicator = mAdapter.getIndicator(getContext());
        // The indicator fills the same frame as the title row, so it draws over the titles and
        // scrolls with them.
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The current selection is sent again so the new title views get their selected and
        // deselected states.
        mNavigatorHelper.onPageSelected(mNavigatorHelper.getCurrentIndex());
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // There is nothing to measure until an adapter is set and init has built the title row.
        if (mAdapter == null || mTitleContainer == null) {
            return;
        }
        // Title bounds exist only after the row is laid out, so positions are collected here and
        // not in init.
        preparePositionData();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // 0: 滚动空闲状态
        if (mReselectWhenLayout && mNavigatorHelper.getScrollState() == 0) {
            // A selection plus a zero-offset scroll moves the titles, the indicator and the strip
            // onto the current page, including on the first layout after init.
            onPageSelected(mNavigatorHelper.getCurrentIndex());
            onPageScrolled(mNavigatorHelper.getCurrentIndex(), 0.0f, 0);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mNavigatorHelper.getTotalCount(); i++) {
            PositionData data = new PositionData();
            // A missing child still gets an all-zero entry, which keeps list indices aligned with
            // page positions.
            View v = mTitleContainer.getChildAt(i);
            if (v != null) {
                data.mLeft = v.getLeft();
                data.mTop = v.getTop();
                data.mRight = v.getRight();
                data.mBottom = v.getBottom();
                // Measurable titles supply their own content bounds; for other titles the content
                // bounds are the same as their outer bounds.
                if (v instanceof IMeasurablePagerTitleView) {
                    IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) v;
                    data.mContentLeft = measurable.getContentLeft();
                    data.mContentTop = measurable.getContentTop();
                    data.mContentRight = measurable.getContentRight();
                    data.mContentBottom = measurable.getContentBottom();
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
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mAdapter == null) {
            return;
        }
        // The helper turns the offset into leave and enter calls for the title at position and the
        // next one.
        mNavigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        if (mScrollView != null && position >= 0 && position < mPositionDataList.size()) {
            PositionData current = mPositionDataList.get(position);
            // On the last page, next is the current entry, so from equals to and the strip stays
            // still.
            PositionData next = mPositionDataList.get(Math.min(position + 1, mPositionDataList.size() - 1));
            // With a 400 px strip, pivot 0.5, a current center of 250 and a next center of 450,
            // from is 50 and to is 250; at offset 0.25 the strip scrolls to 50 + 200 * 0.25 = 100.
            // HorizontalScrollView.scrollTo clamps targets past either end.
            float from = current.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX;
            float to = next.horizontalCenter() - mScrollView.getWidth() * mScrollPivotX;
            mScrollView.scrollTo((int) (from + (to - from) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // This only records the selection and notifies the titles and the indicator; scrolling to
        // the chosen title happens in onSelected.
        mNavigatorHelper.onPageSelected(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The stored state decides whether onLayout and onSelected may move the strip; they act
        // only at state 0.
        mNavigatorHelper.onPageScrollStateChanged(state);
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Attaching is what first builds the views, so titles exist only after
        // MagicIndicator.setNavigator.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Setting the same adapter again rereads its count and, once attached, rebuilds all titles
        // and the indicator.
        setAdapter(mAdapter);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // The helper calls this for the selected index on every selection, including the one init
        // sends again.
        IPagerTitleView titleView = getTitleView(index);
        if (titleView != null) {
            titleView.onSelected(index, totalCount);
        }
        // 点击标题切换（没有滑动）时把选中的标题滚到 pivot 处
        if (mScrollView != null && mNavigatorHelper.getScrollState() == 0 && index < mPositionDataList.size()) {
            // With a 400 px strip and pivot 0.5, a title centered at 600 scrolls the strip to 400.
            // The size check skips this before the first layout has filled the list.
            int scrollX = (int) (mPositionDataList.get(index).horizontalCenter() - mScrollView.getWidth() * mScrollPivotX);
            if (mSmoothScroll) {
                mScrollView.smoothScrollTo(scrollX, 0);
            } else {
                mScrollView.scrollTo(scrollX, 0);
            }
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        IPagerTitleView titleView = getTitleView(index);
        if (titleView != null) {
            titleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        IPagerTitleView titleView = getTitleView(index);
        if (titleView != null) {
            titleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        IPagerTitleView titleView = getTitleView(index);
        if (titleView != null) {
            titleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    /**
     * Returns null before init and for indices without a child, so the title callbacks above do
     * nothing for them.
     */
    private IPagerTitleView getTitleView(int index) {
        if (mTitleContainer == null) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }
}
