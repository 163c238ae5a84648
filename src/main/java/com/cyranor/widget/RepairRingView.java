/*
 * A RelativeLayout that inflates repair_ring_layout and shows a single ring image, animated to
 * mark a repair area. At construction the ring is sized as a square from the repair_default_size
 * attribute, 20dp by default, and scaled by repair_default_scale, 1.5 by default. Afterwards hide
 * fades the ring to alpha 0 over 400ms, scale makes it opaque and sets a new scale, and show fades
 * it in and then hands off to hide.
 */
package com.cyranor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyranor.design.R;
import com.seldeno.next.common.commonutils.DisplayUtil;

public class RepairRingView extends RelativeLayout {
    public static final String TAG = RepairRingView.class.getSimpleName();
    public ImageView ivRing;

    /**
     * This constructor runs initView too, so hide, scale and show act on ivRing.
     */
    public RepairRingView(Context context) {
        super(context);
        initView(context, null);
    }

    public RepairRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public RepairRingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // With attachToRoot true the layout is added to this view and the returned view is this
        // layout, so findViewById below searches the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.repair_ring_layout, this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RepairRingView);
        // The scale and size defaults apply when attrs is null, as with the one-argument
        // constructor.
        float mScale = ta.getFloat(R.styleable.RepairRingView_repair_default_scale, 1.5f);
        float landmarkSize = ta.getDimension(R.styleable.RepairRingView_repair_default_size, DisplayUtil.dip2px(context, 20));
        ivRing = view.findViewById(R.id.iv_ring);
        ViewGroup.LayoutParams ivRingLP = ivRing.getLayoutParams();
        // Width and height take the same value, truncated to whole pixels, so the ring stays
        // square; a size of 20.7px becomes 20.
        ivRingLP.height = ivRingLP.width = (int) landmarkSize;
        ivRing.setLayoutParams(ivRingLP);
        ivRing.setScaleX(mScale);
        ivRing.setScaleY(mScale);
        // The TypedArray is recycled only after both values are read, because reads after recycle
        // are not allowed.
        ta.recycle();
    }

    /**
     * 关闭修复区域
     */
    public void hide(){
        if (ivRing != null){
            // An alpha of 0 leaves the ring in the layout and still taking up space.
            ivRing.animate().alpha(0).setDuration(400).start();
        }
    }

    /**
     * 打开修复区域
     */
    public void scale(float scale){
        if (ivRing != null){
            // A zero-duration alpha animation replaces any running fade, so a hide that is still
            // in progress does not leave the ring faded.
            ivRing.animate().alpha(1).setDuration(0).start();
            // Scale is applied around the view's pivot, which defaults to its centre, so the ring
            // grows evenly in every direction.
            ivRing.setScaleX(scale);
            ivRing.setScaleY(scale);
        }
    }

    /**
     * Fades in over 400ms, then fades out over another 400ms. The listener is removed from ivRing's
     * animator when the fade-in ends, so later animations there do not call hide.
     */
    public void show() {
        if (ivRing != null){
            ivRing.animate().alpha(1).setDuration(400).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ivRing.animate().setListener(null);
                    hide();
                }
            }).start();
        }
    }
}
