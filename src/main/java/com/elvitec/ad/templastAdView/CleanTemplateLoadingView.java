/*
 * Shows a looping frame animation from the view_template_ad_loading layout. The animation starts
 * as soon as the view is constructed, whichever constructor is used. It is stopped when the view
 * is detached from its window or when the window becomes GONE or INVISIBLE.
 */
package com.elvitec.ad.templastAdView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.R;

public class CleanTemplateLoadingView extends FrameLayout {

    public AnimationDrawable loadingAnimation;


    public CleanTemplateLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public CleanTemplateLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CleanTemplateLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Inflated with no parent, so the layout's root params are dropped; addView then gives it
        // FrameLayout's default MATCH_PARENT width and height.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_template_ad_loading, null, false);
        addView(inflate);
        ImageView imageView = inflate.findViewById(R.id.iv_template_ad_loading);
        // The cast requires the ImageView's drawable to be an AnimationDrawable; any other
        // drawable makes construction throw ClassCastException.
        loadingAnimation = (AnimationDrawable) imageView.getDrawable();
        loadingAnimation.start();

    }


    @Override
    public void onDetachedFromWindow() {
        Logger.i(Logger.TAG, Logger.ZYTAG, "CleanTemplateLoadingView-onDetachedFromWindow-39--");
        super.onDetachedFromWindow();
        if (loadingAnimation != null) {
            loadingAnimation.stop();
        }

    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        Logger.i(Logger.TAG, Logger.ZYTAG, "CleanTemplateLoadingView-onWindowVisibilityChanged-50--" + visibility);
        super.onWindowVisibilityChanged(visibility);


        // Only the two hidden states stop the animation; a change to VISIBLE leaves it as it is.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }
        }

    }
}
