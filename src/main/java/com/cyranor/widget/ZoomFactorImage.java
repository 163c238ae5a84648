/*
 * Builds a small image, ivLeft, that a tap enlarges fourfold and fades to 40% opacity, with a
 * slider for adjusting its opacity while enlarged. The constructors only make an empty layout, so
 * initView must run first to inflate the children and wire their clicks. setWidth and setHeight
 * must come before setLeftBitmap or setCenterBitmap, or those methods skip the image.
 * startAnimation and stopAnimation switch the zoom on and off and report each change to the
 * listener. Slider progress sets ivLeft's alpha. removeAll clears every child and notifies the
 * listener.
 */
package com.cyranor.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.design.R;
import com.open.thirdparty.bigdata.UMengAgent;

/**
 * 变焦设置图标
 */
public class ZoomFactorImage extends RelativeLayout implements SeekBarTab.OnSeeBarTabListener {

    public ImageView close;
    /**
     * Offset of the zoom pivot from ivLeft's bottom-left corner; initView sets it to 0, so scaling
     * grows from that exact corner.
     */
    public int space;
    public ImageView ivLeft;
    public ImageView ivClose;
    public ImageView ivRemove;
    public ImageView reZoom;
    public SeekBarTab seekBarTab;

    public AnimatorSet startAnimationSet;
    public AnimatorSet stopAnimationSet;
    /**
     * ALPHA_VAlUE 0.4 matches the slider's starting progress of 40 out of 100, so the slider
     * reflects the faded state when it appears.
     */
    public static final float SCALE_VALUE = 4;
    public static final float ALPHA_VAlUE = 0.4f;
    public static final String TAG = ZoomFactorImage.class.getSimpleName();
    public OnZoomScaleListener listener;
    public ImageView studyMe;
    /**
     * Set once startAnimation's posted work runs and cleared only when stopAnimation's shrink
     * ends; closeZoom and setSeekBarTabVisible read it.
     */
    public boolean isZoom;

    public RelativeLayout rlLayout;
    public ImageView ivCenter;
    /**
     * Target size in pixels from setWidth and setHeight; a height of 0 makes both bitmap setters
     * skip the image.
     */
    public int width;
    public int height;
    /**
     * Whether the slider should appear after zoom-in finishes; it can be set before the slider
     * exists.
     */
    public boolean seekBarTabVisible = true;

    public View parentView;

    public ZoomFactorImage(@NonNull Context context) {
        super(context);
    }

    public ZoomFactorImage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomFactorImage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * No constructor inflates, so this must be called after construction. Cancelling first stops
     * any animation left from an earlier call before the views are fetched again.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initView(Context context) {
        cancelAnimation();
        parentView = LayoutInflater.from(context).inflate(R.layout.zoom_factor_layout, this, true);
        studyMe = parentView.findViewById(R.id.study_to_me);
        // The hint appears only on the first initView ever, tracked by a persisted preference that
        // defaults to false and is set at once, so later calls keep the hint hidden.
        if (!isShow()) {
            studyMe.setVisibility(VISIBLE);
            setShow();
        }
        // Returning false lets the touch continue to children and click handlers; this listener
        // only dismisses the hint.
        parentView.findViewById(R.id.layout).setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (studyMe != null && studyMe.getVisibility() == VISIBLE){
                    studyMe.setVisibility(GONE);
                }
                return false;
            }
        });

        isZoom = false;
        reZoom = parentView.findViewById(R.id.re_zoom);
        ivClose = parentView.findViewById(R.id.iv_close);
        ivRemove = parentView.findViewById(R.id.iv_remove);
        close = parentView.findViewById(R.id.close);

        seekBarTab = parentView.findViewById(R.id.layout_progress);
        seekBarTab.setCompareVisible(false);
        // A max of 100 with a start of 40 makes onProgressChanged give alpha 0.4, the same as the
        // zoomed opacity.
        seekBarTab.setSeekBarMax(100);
        seekBarTab.setSeekBarProgress(40);
        seekBarTab.setSeekVisible(false);
        seekBarTab.setOnSeeBarTabListener(this);
        seekBarTab.setTvName("透明度");

        space = 0;
        rlLayout = parentView.findViewById(R.id.left_layout);
        ivLeft = parentView.findViewById(R.id.iv_left);
        ivCenter = parentView.findViewById(R.id.iv_center);

        ivRemove.setOnClickListener(v -> removeAll());
        close.setOnClickListener(v -> removeAll());
        ivLeft.setOnClickListener(v -> {
            startAnimation();
            UMengAgent.onEvent("campage_camps_large");
        });
        ivClose.setOnClickListener(v -> stopAnimation());
    }

    public boolean isShow() {
        return PrefsUtil.getInstance().getBoolean(ZOOM_GUI_SHOW, false);
    }

    public void setShow() {
        PrefsUtil.getInstance().putBoolean(ZOOM_GUI_SHOW, true);
    }

    public static final String ZOOM_GUI_SHOW = "ZOOM_GUI_SHOW";

    /**
     * The work is posted so ivLeft is laid out and getHeight is real when the pivot is set. With
     * space 0 the pivot is the bottom-left corner, so a 100 px tall view grows up and to the right
     * to 400 px over 330 ms while fading to 0.4. ivLeft stays disabled for the whole zoom, so
     * repeated taps cannot start a second zoom.
     */
    public void startAnimation() {
        if (ivLeft == null) return;
        if (studyMe != null && studyMe.getVisibility() == VISIBLE) {
            studyMe.setVisibility(GONE);
        }
        ivLeft.post(() -> {
            ivLeft.setPivotX(space);
            ivLeft.setPivotY(ivLeft.getHeight() - space);
            ivLeft.setEnabled(false);
            ivLeft.setClickable(false);
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivLeft, "scaleX", 1f, SCALE_VALUE);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivLeft, "scaleY", 1f, SCALE_VALUE);
            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(ivLeft, "alpha", 1f, ALPHA_VAlUE);
            startAnimationSet = new AnimatorSet();
            startAnimationSet.play(animatorX).with(animatorY).with(animatorAlpha);
            startAnimationSet.setDuration(330);
            startAnimationSet.start();
            if (reZoom != null) {
                reZoom.setVisibility(GONE);
            }
            if (close != null) {
                close.setVisibility(GONE);
            }
            if (listener != null) {
                listener.zoom(true);
            }
            isZoom = true;
            // The listener hears about the zoom immediately, but the close, slider and remove
            // controls appear only after the growth finishes.
            startAnimationSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (ivClose != null) {
                        ivClose.setVisibility(VISIBLE);
                    }
                    if (seekBarTab != null && seekBarTabVisible) {
                        seekBarTab.setVisibility(VISIBLE);
                    }
                    if (ivRemove != null) {
                        ivRemove.setVisibility(VISIBLE);
                    }
                }
            });
        });
    }

    /**
     * Reverses startAnimation from scale 4 and alpha 0.4 back to 1, starting from 0.4 whatever
     * alpha the slider had set. The slider is reset to 40 and hidden, ivRemove is hidden, and the
     * listener gets zoom(false) as soon as the shrink starts.
     */
    private void stopAnimation() {
        if (ivLeft == null) return;
        ivLeft.post(() -> {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(ivLeft, "scaleX", SCALE_VALUE, 1f);
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(ivLeft, "scaleY", SCALE_VALUE, 1f);
            ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(ivLeft, "alpha", ALPHA_VAlUE, 1f);
            stopAnimationSet = new AnimatorSet();
            stopAnimationSet.play(animatorX).with(animatorY).with(animatorAlpha);
            stopAnimationSet.setDuration(330);
            stopAnimationSet.start();
            if (ivClose != null)
                ivClose.setVisibility(INVISIBLE);
            {
                if (seekBarTab != null) {
                    seekBarTab.setSeekBarProgress(40);
                    seekBarTab.setVisibility(INVISIBLE);
                }
                if (ivRemove != null) {
                    ivRemove.setVisibility(INVISIBLE);
                }
                if (listener != null) {
                    listener.zoom(false);
                }
            }
            // Only when the shrink ends is ivLeft enabled again, reZoom and close shown again, and
            // isZoom cleared.
            stopAnimationSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (ivLeft != null) {
                        ivLeft.setEnabled(true);
                        ivLeft.setClickable(true);
                    }
                    if (reZoom != null) {
                        reZoom.setVisibility(VISIBLE);
                    }
                    if (close != null) {
                        close.setVisibility(VISIBLE);
                    }
                    isZoom = false;
                }
            });
        });
    }

    public void closeZoom() {
        if (isZoom) {
            stopAnimation();
        }
    }

    /**
     * Cancels whichever set is still running; sets that have finished or never started are left
     * alone.
     */
    public void cancelAnimation() {
        if (startAnimationSet != null && startAnimationSet.isRunning()) {
            startAnimationSet.cancel();
        }
        if (stopAnimationSet != null && stopAnimationSet.isRunning()) {
            stopAnimationSet.cancel();
        }
    }

    public void setOnZoomScaleListener(OnZoomScaleListener listener) {
        this.listener = listener;
    }

    /**
     * zoom receives true when zoom-in starts and false when zoom-out starts; removeAll is called
     * after this view's children have been removed.
     */
    public interface OnZoomScaleListener {
        void zoom(boolean scale);

        void removeAll();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        float value = progress / 100f;
        if (ivLeft != null) {
            ivLeft.setAlpha(value);
        }
    }

    @Override
    public void compareDown() {

    }

    @Override
    public void compareUp() {

    }

    /**
     * Removes every child, so the fields keep pointing at detached views until initView runs
     * again; the listener is told afterwards.
     */
    public void removeAll() {
        removeAllViews();

        if (listener != null) {
            listener.removeAll();
        }
    }

    /**
     * 设置左侧的图片
     */
    public void setLeftBitmap(Bitmap bitmap) {
        // Only a bitmap narrower than width is rescaled. The original is then recycled unless the
        // scaler returned that same object, which would recycle the image just set. Any exception
        // is printed, and the layout sizing below still runs.
        try {
            if (ivLeft != null && height != 0) {
                if (bitmap.getWidth() < width) {
                    Bitmap bitmap1 = getCameraImageThumbnail(bitmap, height);
                    ivLeft.setImageBitmap(bitmap1);
                    if (bitmap != null && !bitmap.isRecycled() && bitmap != bitmap1) {
                        bitmap.recycle();
                    }
                } else {
                    ivLeft.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The left container is sized to a quarter of the target; for example, 1080×1920 gives
        // 270×480.
        if (rlLayout != null) {
            RelativeLayout.LayoutParams params = (LayoutParams) rlLayout.getLayoutParams();
            params.height = (int) (height / 4f);
            params.width = (int) (width / 4f);
            rlLayout.setLayoutParams(params);
        }

    }

    /**
     * ivCenter is sized to the full target first. The scaled copy is made every time but used only
     * when the source is narrower than width; otherwise the source is shown unchanged.
     */
    public void setCenterBitmap(Bitmap bitmap) {
        try {
            if (ivCenter == null || height == 0) return;
            ViewGroup.LayoutParams params = ivCenter.getLayoutParams();
            params.height = height;
            params.width = width;
            ivCenter.setLayoutParams(params);

            Bitmap bitmap1 = getCameraImageThumbnail(bitmap, height);
            if (bitmap.getWidth() < width) {
                ivCenter.setImageBitmap(bitmap1);
                if (bitmap != null && !bitmap.isRecycled() && bitmap != bitmap1) {
                    bitmap.recycle();
                }
            } else {
                ivCenter.setImageBitmap(bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }


    /**
     * Uses one factor for both axes. A source wider than the screen shrinks to the screen width;
     * otherwise one taller than height shrinks to that height; otherwise it is enlarged to the
     * screen width. With a 1080 px screen and a height of 1920, a 540×2400 source scales by 0.8 to
     * 432×1920, and a 720×1280 source scales by 1.5 to 1080×1920. A null source returns null.
     */
    public Bitmap getCameraImageThumbnail(Bitmap bitmap, int height) {
        if (bitmap == null) return null;
        Bitmap newBitmap;
        int screenWidth = getScreenWidth(getContext());
        float scaleWidth;
        if (bitmap.getWidth() > screenWidth) {
            scaleWidth = (float) screenWidth * 1f / bitmap.getWidth() * 1f;
        } else if (bitmap.getHeight() > height) {
            scaleWidth = (float) height * 1f / bitmap.getHeight() * 1f;
        } else {
            scaleWidth = (float) screenWidth * 1f / bitmap.getWidth() * 1f;
        }
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleWidth);
        // The whole source area is used, and filtering smooths the resampled pixels.
        newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return newBitmap;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 10 dp at density 2.75
     * gives 28 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Reads the default display's width in pixels through WindowManager.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * Stores the choice for the next zoom-in and applies it right away only while zoomed.
     */
    public void setSeekBarTabVisible(boolean visible) {
        seekBarTabVisible = visible;
        if (seekBarTab != null && isZoom) {
            seekBarTab.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }
}
