/*
 * An image layer that flashes by fading out: splash resets the image to opaque and animates it to
 * fully transparent over 100 ms.
 */
package com.cyranor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

public class SplashView extends RelativeLayout {

    public ImageView ivBg;

    public SplashView(Context context) {
        super(context);
        initView(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.splash_layout, this, true);
        ivBg = view.findViewById(R.id.iv_bg);
    }

    public void splash(Bitmap bitmap) {
        if (ivBg != null) {
            ivBg.setAlpha(1f);
            // ViewPropertyAnimator keeps only the last alpha target, so the fade runs from 1f to
            // 0f. The setAlpha(1f) above makes each call restart from opaque, even after an
            // earlier fade left the image hidden.
            ivBg.animate().setDuration(100).alpha(1f).alpha(0f).start();
        }
    }


}
