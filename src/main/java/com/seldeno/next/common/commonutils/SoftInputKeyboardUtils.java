/*
 * Shows and hides the soft keyboard through the system InputMethodManager, which each static
 * method looks up from the given Context. Hiding passes a window token, taken from a view or from
 * an Activity's decor view, while showing needs the target view itself.
 */
package com.seldeno.next.common.commonutils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 类描述：软键盘相关管理类
 * <p>
 */
public class SoftInputKeyboardUtils {

    public static void closeSoftInputKeyboard(EditText mSearchEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearchEditText.getWindowToken(), 0);
    }

    public static void hideSoftInputKeyboard(Context context) {
        // The context must be an Activity or the cast throws ClassCastException; peekDecorView
        // returns null before the window's decor view exists, and in that case nothing is hidden.
        View localView = ((Activity) context).getWindow().peekDecorView();
        if (localView != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(localView.getWindowToken(), 0);
        }
    }

    /**
     * @param context
     * @param edit    编辑的View
     * @param show    是否显示 ture 是显示  false是 隐藏
     */
    public static void popSoftKeyboard(Context context, final View edit, boolean show) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // Focus is requested first because the input method shows only for a focused view;
            // flag 1 is SHOW_IMPLICIT.
            edit.requestFocus();
            inputManager.showSoftInput(edit, 1);//打开软键盘
        } else {
            inputManager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
        }
    }

    /**
     * 软键盘管理
     *
     * @param mSearchEditText
     * @param context
     */
    public static void SoftInputKeyboard(EditText mSearchEditText, Context context) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mSearchEditText, InputMethodManager.SHOW_FORCED);
        //切换键盘的显示和隐藏
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
