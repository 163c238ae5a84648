/*
 * Keeps one configurator per activity in a static map, so settings chained after with() stay in
 * place across later calls until reset or destroy. init reads all of them in one pass and writes
 * the window flag, the bar colours and the system UI visibility. The chain must end in init for
 * anything to reach the window, and destroy removes the activity's entry, which the map otherwise
 * keeps.
 */
package com.seldeno.next.common.commonutils.immersionBar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

/**
 * 状态栏、导航栏设置：with 取得页面的实例，链式设置后 init 应用到窗口；reset 回到默认设置
 */
public class ImmersionBar {

    /**
     * Keyed by activity instance, so with() returns the same object for every call made with one
     * activity.
     */
    private static final Map<Activity, ImmersionBar> BARS = new HashMap<>();

    private final Activity activity;
    private int statusBarColorRes;
    /**
     * A separate flag, because a colour resource id is only read when it has been set; when
     * nothing is set, init uses 0, which is transparent.
     */
    private boolean hasStatusBarColor;
    private int navigationBarColorRes;
    private boolean hasNavigationBarColor;
    private boolean navigationBarEnable = true;
    private boolean darkFont;
    private BarHide barHide = BarHide.FLAG_SHOW_BAR;
    private int statusBarViewId;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = BARS.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            BARS.put(activity, bar);
        }
        return bar;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform dimension by name and returns 0 when it is missing, which would
        // give a status bar view zero height.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * @param colorRes 颜色资源 id
     */
    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColorRes = colorRes;
        hasStatusBarColor = true;
        return this;
    }

    /**
     * 状态栏文字是否用深色；alpha 为不支持深色文字时状态栏变暗的程度，这里不用
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float alpha) {
        darkFont = isDarkFont;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColorRes = colorRes;
        hasNavigationBarColor = true;
        return this;
    }

    public ImmersionBar navigationBarEnable(boolean enable) {
        navigationBarEnable = enable;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        this.barHide = barHide;
        return this;
    }

    /**
     * 把 viewId 的高度设为状态栏高度，用它的背景作状态栏颜色
     */
    public ImmersionBar statusBarView(int viewId) {
        statusBarViewId = viewId;
        return this;
    }

    /**
     * 回到默认：显示系统栏、透明状态栏、浅色文字
     */
    public ImmersionBar reset() {
        statusBarColorRes = 0;
        hasStatusBarColor = false;
        navigationBarColorRes = 0;
        hasNavigationBarColor = false;
        navigationBarEnable = true;
        darkFont = false;
        barHide = BarHide.FLAG_SHOW_BAR;
        statusBarViewId = 0;
        return this;
    }

    public void init() {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // An unset colour becomes 0, which is fully transparent.
        int statusColor = hasStatusBarColor ? ContextCompat.getColor(activity, statusBarColorRes) : 0;
        if (statusBarViewId != 0) {
            View view = activity.findViewById(statusBarViewId);
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                // The view takes the height of the status bar, so content laid out below it starts
                // under the bar.
                params.height = getStatusBarHeight(activity);
                view.setLayoutParams(params);
                if (hasStatusBarColor) view.setBackgroundColor(statusColor);
            }
            // The window's own bar is made transparent so that the sized view shows through as its
            // colour; if the id is not found, the bar is simply transparent.
            window.setStatusBarColor(0);
        } else {
            window.setStatusBarColor(statusColor);
        }
        // The navigation colour is written only when it is both enabled and set, so otherwise the
        // window keeps whatever navigation colour it already had, including one from an earlier
        // init.
        if (navigationBarEnable && hasNavigationBarColor) {
            window.setNavigationBarColor(ContextCompat.getColor(activity, navigationBarColorRes));
        }
        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw under the status bar,
        // which is why the bar's own colour or the sized view is what the user sees there.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        switch (barHide) {
            case FLAG_HIDE_STATUS_BAR:
                // Sticky immersive mode hides a bar again by itself after the user swipes it into
                // view.
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            case FLAG_HIDE_BAR:
                flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                break;
            default:
                break;
        }
        // The whole visibility value is replaced on every init, so flags from an earlier init that
        // are not chosen now are cleared.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * 页面销毁时调用，释放该页面的实例
     */
    public void destroy() {
        BARS.remove(activity);
    }
}
