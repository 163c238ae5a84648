/*
 * Turns the raw vertical offsets an AppBarLayout reports into three states: expanded at offset
 * zero, collapsed once the offset's size reaches the total scroll range, and idle in between. The
 * last state is kept in mCurrentState, so subclasses get onStateChanged only when the state
 * changes, not on every offset event.
 */
package com.elvitec.picture.callback;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    //定义了一个枚举，用于记录AppBarLayout的状态
    public enum State {
        EXPANDED,  //完全展开
        COLLAPSED,  //合并
        IDLE  //中间状态
    }

    /**
     * Starts as IDLE, so a first offset that lands on expanded or collapsed reports a change,
     * while a first offset in between reports nothing.
     */
    public State mCurrentState = State.IDLE;  //定义一个State类型的访问同伴变量

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //verticalOffset表示垂直偏移值，若为0则表示完全展开
        if (verticalOffset == 0) {
            //如果偏移为0，而之前的不是展开状态，则说明AppBarLayout完全展开了
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;  //更新状态
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            /*若偏移值的绝对值大于等于AppBarLayout的总滑动范围，则说明AppBarLayout完全折叠
            (getTotalScrollRange这个方法返回此视图的子级的高度减去此视图的最小高度
            ，并在滚动条及其边缘效果（如果存在）上折叠。永远不要小于零。)*/
            //若之前的状态不是折叠状态，则更新为折叠状态
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;  //更新状态
        } else {  //其他情况  说明AppBarLayout在展开和折叠的过程中（就是中间状态）
            //若之前的状态不是中间状态，则更新为中间状态
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;  //更新状态
        }
    }

    //定义一个抽象方法，需要在实例化此监听器是实现
    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state);
}
