/*
 * Top bar overlaid on a screen: flash, parameter toggle, back, close and settings buttons, with
 * clicks forwarded to an OnTopViewListener. The settings button opens a PopWin anchored under the
 * bar's top row and hands it the stored OnPopCheckListener. Most setters pass state on to the same
 * PopWin as well. A hint image shows until the toggle is first clicked, which is remembered in
 * PrefsUtil under SETTING_FIRST. show and hide slide the whole bar vertically.
 */
package com.cyranor.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.design.R;
import com.open.thirdparty.bigdata.UMengAgent;

public class TopFactorLayout extends RelativeLayout {

    /**
     * Preference key that stays false until the toggle has been clicked once; while false the
     * ivFirst hint is visible.
     */
    public static final String SETTING_FIRST = "SETTING_FIRST";

    public View parentView; // 当前控件
    public FrameLayout flashView; // 闪关灯实体对象
    public ImageView ivFlash; // 闪关灯图片
    public ConstraintLayout paramsSetting;
    public ImageView ivFirst;
    public ImageView fenLei;
    public ObjectAnimator animtorAlpha;
    /**
     * Mirrors the toggle's selected state; starts true to match fenLei being selected in initView.
     */
    public boolean paramsOpen;

    public PopWin popWin;

    public OnTopViewListener onTopViewListener;
    public OnPopCheckListener listener;
    /**
     * Last value given to setFont; while true the flash button ignores clicks.
     */
    public boolean font;


    public TopFactorLayout(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Run by each constructor. Inflating with attachToRoot true returns this layout itself, so
     * parentView is this view.
     */
    private void initView(Context context) {
        parentView = LayoutInflater.from(context).inflate(R.layout.top_factor_layout, this, true);
        setBackgroundColor(Color.parseColor("#00000000"));
        flashView = parentView.findViewById(R.id.fl_flash);
        ivFlash = parentView.findViewById(R.id.iv_flash);
        paramsSetting = parentView.findViewById(R.id.fl_params_setting);
        ivFirst = parentView.findViewById(R.id.iv_first);
        fenLei = parentView.findViewById(R.id.fenlei);
        fenLei.setSelected(true);
        paramsOpen = true;

        // Anchor row under which the settings popup is shown.
        LinearLayout top = parentView.findViewById(R.id.top);
        if (popWin == null) {
            popWin = new PopWin(getContext());
        }
        // 点击闪关灯
        flashView.setOnClickListener(v -> {
            if (onTopViewListener != null) {
                onTopViewListener.flashClick();
            }
        });

        if (!PrefsUtil.getInstance().getBoolean(SETTING_FIRST, false)) { // 第一次进入
            ivFirst.setVisibility(VISIBLE);
        } else {
            ivFirst.setVisibility(GONE);
        }
        //点击成分
        fenLei.setOnClickListener(view -> {
            UMengAgent.onEvent("campage_sn_click");
            PrefsUtil.getInstance().putBoolean(SETTING_FIRST, true);
            ivFirst.setVisibility(GONE);
            // The toggle only flips when a listener is set; without one, the click still marks the
            // hint as seen and hides it.
            if (onTopViewListener != null) {
                paramsOpen = !paramsOpen;
                fenLei.setSelected(paramsOpen);
                // Opening rotates the icon from -90 to 0 degrees, and closing rotates it from 0 to
                // 90.
                setFactorRotation(paramsOpen ? -90 : 0, !paramsOpen ? 90 : 0);
                onTopViewListener.paramsStatus(paramsOpen);
            }
        });
        // 点击返回键
        parentView.findViewById(R.id.fl_back_page).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTopViewListener != null) {
                    onTopViewListener.backPageClick();
                }
            }
        });
        // 点击关闭
        parentView.findViewById(R.id.fl_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onTopViewListener != null) {
                    onTopViewListener.finishPage();
                }
            }
        });
        // 点击设置
        parentView.findViewById(R.id.fl_setting).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The listener is handed over on each open, so one set after construction still
                // reaches the popup; a null listener leaves the popup's earlier one in place.
                popWin.showPop(top);
                if (listener != null) {
                    popWin.setOnPopCheckListener(listener);
                }
            }
        });

    }

    public TopFactorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TopFactorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Slides back to the resting position over 200 ms.
     */
    public void show() {
        animate().setDuration(200)
                .translationY(0);
    }

    public void hide() {
        // Both specs of 0 are UNSPECIFIED, giving the bar's natural height; a 120 px bar ends at
        // translationY -120, just above its own bounds.
        measure(0,0);
        animate().setDuration(200)
                .translationY(-getMeasuredHeight());
    }

    /**
     * Updates the bar's flash icon and the popup's flash state together.
     */
    public void setFlashStatus(boolean status) {
        // 根据闪光灯状态切换图标
        if (ivFlash != null) {
            if (status) {
                ivFlash.setBackgroundResource(R.drawable.flash_open_status_slector);
            } else {
                ivFlash.setBackgroundResource(R.drawable.flash_close_status_slector);
            }
        }

        if (popWin!=null){
            popWin.setFlashStatus(status);
        }
    }

    /**
     * True disables both the flash click and its icon, and tells the popup the same.
     */
    public void setFont(boolean font) {
        this.font = font;
        if (ivFlash != null && flashView != null) {
            flashView.setClickable(!font);
            ivFlash.setEnabled(!font);
        }

        if (popWin != null) {
            popWin.setFont(font);
        }

    }

    /**
     * Sets the toggle state from outside without notifying the listener: true animates -90 to 0,
     * false 0 to -90.
     */
    public void fenleiStatus(boolean status) {
        paramsOpen = status;
        fenLei.setSelected(status);
        setFactorRotation(status ? -90 : 0, status ? 0 : -90);
    }

    public static interface OnTopViewListener {
        // 关闭页面
        void finishPage();

        // 点击延迟
        void delayClick();

        // 点击闪关灯
        void flashClick();

        // 返回上一页
        void backPageClick();

        void paramsStatus(boolean paramsDisplay);
    }

    public interface OnPopCheckListener {
        void dimCheck(boolean checked);

        void lightCheck(boolean checked);
    }

    /**
     * False hides the toggle and the hint. True shows the toggle, and shows the hint only if it
     * was never dismissed; a hint already hidden stays hidden.
     */
    public void hideRotation(boolean b) {
        if (!b) {
            fenLei.setVisibility(GONE);
            ivFirst.setVisibility(GONE);
        } else {
            fenLei.setVisibility(VISIBLE);
            boolean first = PrefsUtil.getInstance().getBoolean(SETTING_FIRST, false);
            if (!first) {
                ivFirst.setVisibility(VISIBLE);
            }
        }

    }

    public void setFactorRotation(float f, float t) {
        if (fenLei != null) {
            // A running rotation is cancelled first, so a quick second tap restarts from the new
            // start angle instead of overlapping.
            if (animtorAlpha != null) {
                animtorAlpha.cancel();
                animtorAlpha = null;
            }
            if (animtorAlpha == null) {
                // Animates the toggle's rotation property linearly from f to t over 360 ms.
                animtorAlpha = ObjectAnimator.ofFloat(fenLei, "rotation",f, t);
                animtorAlpha.setInterpolator(new LinearInterpolator());
                animtorAlpha.setDuration(360);
                animtorAlpha.start();
            }

        }
    }

    public void setPopHide(boolean b) {
        popWin.setVideoHide(b);
    }

    public void setBorderDimStatus(boolean b) {
        if (popWin!=null){
            popWin.setBorderDimStatus(b);
        }
    }

    public void setLightValueStatus(boolean b) {
        if (popWin!=null){
            popWin.setLightValueStatus(b);
        }
    }

    public void setOnTopViewListener(OnTopViewListener onTopViewListener) {
        this.onTopViewListener = onTopViewListener;
    }

    /**
     * Stored only; it reaches the popup the next time settings is opened.
     */
    public void setOnPopCheckListener(OnPopCheckListener listener) {
        this.listener = listener;
    }

    public void setDelay(boolean b) {
        if (popWin!=null){
            popWin.setDelay(b);
        }
    }

    public void dismissPop() {
        if (popWin!=null){
            popWin.dismiss();
        }
    }


}
