/*
 * Tracks the selected page, the page count and the pager scroll state, and turns pager events into
 * per-title callbacks on one listener. A selection goes out to every index as either selected or
 * deselected. Each scroll step sends leave to the page at position and enter to the next one.
 * CommonNavigator owns it, sets itself as the listener and supplies the count from its adapter.
 */
package com.seldeno.next.common.commonwidget.indicator;

/**
 * 记住当前页、滚动状态，把翻页事件换成各标题的选中、取消选中、进入、离开
 */
public class NavigatorHelper {

    /** ViewPager.SCROLL_STATE_IDLE */
    private static final int SCROLL_STATE_IDLE = 0;

    private int mTotalCount;
    private int mCurrentIndex;
    private int mScrollState = SCROLL_STATE_IDLE;
    private OnNavigatorScrollListener mNavigatorScrollListener;

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Positions outside 0 to count-1 are dropped, and so is every event while no listener is
        // set.
        if (mNavigatorScrollListener == null || position < 0 || position >= mTotalCount) {
            return;
        }
        // 向后滑：position 离开，position + 1 进入
        boolean leftToRight = position >= mCurrentIndex;
        // Both calls get the same offset: swiping from page 2 toward 3 at offset 0.3 sends
        // leave(2, 0.3) and enter(3, 0.3). leftToRight is true whenever position is at or after
        // the selected page.
        mNavigatorScrollListener.onLeave(position, mTotalCount, positionOffset, leftToRight);
        if (position + 1 < mTotalCount) {
            mNavigatorScrollListener.onEnter(position + 1, mTotalCount, positionOffset, leftToRight);
        }
    }

    public void onPageSelected(int position) {
        // The index is stored even when there is no listener, so a later init can select it again.
        mCurrentIndex = position;
        if (mNavigatorScrollListener == null) {
            return;
        }
        // Every title gets exactly one callback per selection, so a count of 5 gives one
        // onSelected and four onDeselected.
        for (int i = 0; i < mTotalCount; i++) {
            if (i == position) {
                mNavigatorScrollListener.onSelected(i, mTotalCount);
            } else {
                mNavigatorScrollListener.onDeselected(i, mTotalCount);
            }
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    public void setNavigatorScrollListener(OnNavigatorScrollListener listener) {
        mNavigatorScrollListener = listener;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getScrollState() {
        return mScrollState;
    }

    public interface OnNavigatorScrollListener {
        void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);

        void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

        void onSelected(int index, int totalCount);

        void onDeselected(int index, int totalCount);
    }
}
