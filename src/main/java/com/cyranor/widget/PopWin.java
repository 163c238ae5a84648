/*
 * Builds two checkboxes in code inside a full-width dropdown. The user's toggles are forwarded to
 * the top bar's listener, and the set...Status methods sync the boxes without a callback. The
 * flash, font and delay setters only store flags, while setVideoHide also hides the light box.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * The camera's settings popup under its top bar: switches for the composition border and the
 * light value, reported to the top bar's listener. While recording video, or in the font mode,
 * the flash, delay and video rows follow the bar's state.
 */
public class PopWin extends PopupWindow {
    public final CheckBox dimBox;
    public final CheckBox lightBox;
    public TopFactorLayout.OnPopCheckListener listener;
    public boolean flashStatus;
    public boolean font;
    public boolean videoHide;
    public boolean delay;

    public PopWin(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Dark grey background with an alpha of 0xCC, about 80% opaque.
        layout.setBackgroundColor(0xCC1C1C1C);
        // 12 dp converted to pixels using the screen density.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        dimBox = new CheckBox(context);
        dimBox.setText("构图线");
        dimBox.setTextColor(Color.WHITE);
        lightBox = new CheckBox(context);
        lightBox.setText("测光");
        lightBox.setTextColor(Color.WHITE);
        layout.addView(dimBox);
        layout.addView(lightBox);
        dimBox.setOnCheckedChangeListener((button, checked) -> {
            // isPressed is true only for a user tap, so setBorderDimStatus and setLightValueStatus
            // change the box without calling back.
            if (listener != null && button.isPressed()) {
                listener.dimCheck(checked);
            }
        });
        lightBox.setOnCheckedChangeListener((button, checked) -> {
            if (listener != null && button.isPressed()) {
                listener.lightCheck(checked);
            }
        });
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside taps dismiss the popup; a transparent background drawable is set alongside so
        // dismissal works.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Shows the popup right under the anchor. */
    public void showPop(View anchor) {
        // Shown directly under the anchor, aligned to its start edge.
        showAsDropDown(anchor, 0, 0, Gravity.START);
    }

    public void setOnPopCheckListener(TopFactorLayout.OnPopCheckListener listener) {
        this.listener = listener;
    }

    public void setFlashStatus(boolean status) {
        this.flashStatus = status;
    }

    public void setFont(boolean font) {
        this.font = font;
    }

    public void setVideoHide(boolean hide) {
        this.videoHide = hide;
        // GONE also removes the light row's space, so the popup gets shorter.
        lightBox.setVisibility(hide ? View.GONE : View.VISIBLE);
    }

    public void setBorderDimStatus(boolean checked) {
        dimBox.setChecked(checked);
    }

    public void setLightValueStatus(boolean checked) {
        lightBox.setChecked(checked);
    }

    public void setDelay(boolean delay) {
        this.delay = delay;
    }
}
