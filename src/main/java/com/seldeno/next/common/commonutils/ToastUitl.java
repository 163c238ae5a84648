/*
 * Shows toasts through two reused Toast objects built from the application context. Plain text
 * calls go through initToast or initCenterToast, which rewrite the text and duration of the single
 * shared toast, so a new message replaces the current one instead of stacking. The image variants
 * inflate a fresh custom layout each time and set it on the reusable toast2, while
 * showToastInCenter builds a new toast per call.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.seldeno.next.common.R;
import com.seldeno.next.common.baseapp.CommonApplication;

/**
 * 类描述：吐司的管理类
 */
public class ToastUitl {

    /**
     * Created when the class loads, so CommonApplication must already hold its context by the
     * first use of this class.
     */
    public final static Toast toast = Toast.makeText(CommonApplication.getAppContext(), "1", Toast.LENGTH_LONG);
    public static Toast toast2;

    public static void show(CharSequence text, int duration) {
        // Exceptions from building or showing the toast are caught and printed here, so they do
        // not reach the caller.
        try {
            Toast toast = initToast(text, duration);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showGravity(CharSequence text, int duration, int offsetY) {
        try {
            // The center gravity set here stays on the shared toast, so later show, showLong and
            // showShort calls also appear centered.
            Toast toast = initCenterToast(text, duration, offsetY);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void show(Context mContext, String text, int duration) {
        try {
            Toast toast = initToast(text, duration);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLong(CharSequence text) {
        try {
            Toast toast = initToast(text, Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showLong(int resId) {
        try {
            Toast toast = initToast(CommonApplication.getAppContext().getResources().getText(resId), Toast.LENGTH_LONG);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShort(CharSequence text) {
        try {
            Toast toast = initToast(text, Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShort(int resId) {
        try {
            Toast toast = initToast(CommonApplication.getAppContext().getResources().getText(resId), Toast.LENGTH_SHORT);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param str Toast 显示的文本 默认是短时间显示的
     *            在中间位置
     */
    public static void showToastInCenter(String str) {
        // Builds a new toast on each call, so repeated calls can queue several toasts one after
        // another.
        Toast toast = Toast.makeText(CommonApplication.getAppContext(), str, Toast.LENGTH_SHORT);
        //设置Toast的位置
        toast.setGravity(Gravity.CENTER, 0, 0);
        //显示toast
        toast.show();
    }

    /**
     * @param str     Toast 显示的文本
     * @param drawRes 吐司上面的图片
     * @return
     */
    public static Toast showToastWithImg(String str, int drawRes) {
        //保证Toast不重复出现
        if (toast2 == null) {
            // Created on first use and shared with showToastWithLeftImg; unlike that method, this
            // one has no try/catch, so inflation or show failures reach the caller.
            toast2 = new Toast(CommonApplication.getAppContext());
        }
        //自定义布局
        View view = LayoutInflater.from(CommonApplication.getAppContext()).inflate(R.layout.toast_custom, null);
        TextView textView = (TextView) view.findViewById(R.id.toast_custom_tv);
        // Null or empty text is shown as an empty string.
        textView.setText(TextUtils.isEmpty(str) ? "" : str);
        ImageView imageView = (ImageView) view.findViewById(R.id.toast_custom_iv);
        // Any id of 0 or below hides the image; for example, passing 0 shows the text only.
        if (drawRes > 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(drawRes);
        } else {
            imageView.setVisibility(View.GONE);
        }
        toast2.setView(view);
        //设置toast的位置
        toast2.setGravity(Gravity.CENTER, 0, 0);
        //显示toast
        toast2.show();
        return toast2;
    }

    /**
     * @param str     toast文本展示
     * @param drawRes 图片左边展示
     */
    public static void showToastWithLeftImg(String str, int drawRes) {
        try {
            //保证Toast不重复出现
            if (toast2 == null) {
                toast2 = new Toast(CommonApplication.getAppContext());
            }
            //自定义布局
            View view = LayoutInflater.from(CommonApplication.getAppContext()).inflate(R.layout.toast_custom_with_left_image, null);
            TextView textView = (TextView) view.findViewById(R.id.toast_custom_right_tv);
            textView.setText(TextUtils.isEmpty(str) ? "" : str);
            ImageView imageView = (ImageView) view.findViewById(R.id.toast_custom_left_iv);
            if (drawRes > 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(drawRes);
            } else {
                imageView.setVisibility(View.GONE);
            }
            toast2.setView(view);
            //设置toast的位置 当前以在中间显示吐司
            toast2.setGravity(Gravity.CENTER, 0, 0);
            // The long duration stays on toast2, so later showToastWithImg calls also show it for
            // the long duration.
            toast2.setDuration(Toast.LENGTH_LONG);
            //显示toast
            toast2.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Toast initToast(CharSequence text, int duration) {
        // Mutates and returns the shared toast instead of making a new one; gravity set earlier by
        // initCenterToast is left in place.
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }

    public static Toast initCenterToast(CharSequence text, int duration, int offsetY) {
        toast.setText(text);
        toast.setDuration(duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }
}
