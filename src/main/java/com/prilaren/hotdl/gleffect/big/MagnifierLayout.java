/*
 * A layout that draws a magnified, rounded copy of the area under the user's finger in place of
 * its children while a drag is in progress. setTouch receives each touch event together with the
 * view group to copy. It updates the finger and magnifier positions, switches magnifying on during
 * moves and off on release, draws a strip of the view group into sourceBitmap when needed, and
 * asks for a redraw. dispatchDraw then crops a square around the finger from sourceBitmap, scales
 * it up by scale, and draws it near the top-left, or near the top-right when the finger is over
 * that spot.
 */
package com.prilaren.hotdl.gleffect.big;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.elvitec.picture.egl.helper.BitmapHelper;

/**
 * 放大镜layout
 */

public class MagnifierLayout extends RelativeLayout {

    /**
     * Recorded on ACTION_DOWN only.
     */
    public long touchDownTime = 0;
    public boolean showing;
    /**
     * dispatchDraw reads it while magnifying is true, so it must be non-null by then; setTouch
     * provides this before it posts a redraw.
     */
    public Bitmap sourceBitmap;  //截取的源图

    public MagnifierLayout(@NonNull Context context) {
        this(context, null);
    }

    public MagnifierLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MagnifierLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    private void initPaint() {
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        // strokeWidth is already 10 here, because field initializers run right after super returns
        // and before initPaint is called.
        borderPaint.setStrokeWidth(strokeWidth);

        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setShadowLayer(20f, 6.0f, 6.0f, Color.BLACK);//第一个是模糊度，越大越模糊。第2，3个为偏移量。第四个为颜色

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
    }

    public Bitmap cutBitmap;
    public Bitmap roundBitmap;
    public Bitmap scaledBitmap;
    /**
     * Set to one radius right of and one radius above the finger, so magnifyX - radius and
     * magnifyY + radius bring back the finger position.
     */
    public float magnifyX = 0;    //放大镜X
    public float magnifyY = 0;    //放大镜Y
    public float touchX = 0;
    public float touchY = 0;
    /**
     * The lens radius in pixels, from 50dp; the cut square and the drawn magnifier both derive
     * from it.
     */
    public float radius = DisplayUtil.dip2px(BaseApplication.getInstance(), 50);
    public float scale = 1.3f;
    public boolean magnifying = false;   //是否放大

    private void startMagnifying() {
        cancelMagnifying();
        handler.post(enableRunnable);
    }

    private void cancelMagnifying() {
        handler.removeCallbacks(enableRunnable);
    }

    /**
     * Created on the constructing thread's Looper, so enableRunnable runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * Posting this turns magnifying on and requests a redraw; cancelMagnifying removes a post that
     * has not run yet.
     */
    public Runnable enableRunnable = () -> {
        magnifying = true;
        postInvalidate();
    };

    public Path path;
    public Paint paint;
    public Paint shadowPaint;
    public Paint borderPaint;
    public float strokeWidth = 10;
    public float leftSpace = DisplayUtil.dip2px(BaseApplication.getInstance(), 10);
    /**
     * The magnifier's top edge sits at topSpace, and setTouch also uses it as the height of the
     * strip it copies into sourceBitmap.
     */
    public float topSpace = DisplayUtil.dip2px(BaseApplication.getInstance(), 100);
    public float margin = 10;

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (magnifying) {
            // The cut side is the lens diameter divided by scale, so scaling it back up fills
            // about one diameter; with radius 100 and scale 1.3 it is 153.8.
            float cutLengthX = radius * 2 / scale;
            float cutLengthY = radius * 2 / scale;
            // Since magnifyX - radius is the finger x, the cut is centred on the finger: a touch
            // at (300, 500) with radius 100 gives cutX 223 and cutY 423.
            int cutX = (int) (magnifyX - radius - cutLengthX / 2);
            int cutY = (int) (magnifyY + radius - cutLengthY / 2);

            cutX = Math.max(cutX, 0);
            // cutX is clamped only at zero, while cutY is also kept at or below the bitmap height.
            cutY = Math.min(Math.max(cutY, 0), sourceBitmap.getHeight());
            // Near the right or bottom edge the cut shrinks to what is left, so the magnifier
            // comes out smaller there.
            int cutWidth = cutX + (int) cutLengthX > sourceBitmap.getWidth() ? sourceBitmap.getWidth() - cutX : (int) cutLengthX;
            int cutHeight = cutY + (int) cutLengthY > sourceBitmap.getHeight() ? sourceBitmap.getHeight() - cutY : (int) cutLengthY;
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-120-", "the cut x is", cutX);
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-120-", "the cut y is", cutY);
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-120-", "the cutWidth  is", cutWidth );
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-120-", "the cutHeight  is", cutHeight);
            // If cutY was clamped to the bitmap height, cutHeight is 0 and the frame ends here
            // without drawing the children either.
            if (cutWidth<=0||cutHeight==0){
                return;
            }
            cutBitmap = Bitmap.createBitmap(sourceBitmap, cutX, cutY, cutWidth, cutHeight);
            // Scales the 153 by 153 cut back up to 198 by 198 when scale is 1.3.
            scaledBitmap = Bitmap.createScaledBitmap(cutBitmap, (int) (cutBitmap.getWidth() * scale), (int) (cutBitmap.getHeight() * scale), true);
            roundBitmap = BitmapHelper.GetRoundedCornerBitmap(scaledBitmap);

            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-157-", "mShowMagnifierX", magnifyX - 200);
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-157-", "mShowMagnifierY", magnifyY - 200);

            RectF rectF = new RectF(leftSpace, topSpace, roundBitmap.getWidth() + leftSpace, roundBitmap.getHeight() + topSpace);

            float spaceX = 0;
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-133-", "rectF left", rectF.left);
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-133-", "rectF right", rectF.right);
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-133-", "rectF top", rectF.top);
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-133-", "rectF bottom", rectF.bottom);
            // When the finger is over the default left slot, the magnifier moves so that its right
            // edge sits leftSpace in from the view's right edge.
            if (touchX >= rectF.left && touchX <= rectF.right && touchY >= rectF.top && touchY <= rectF.bottom) {
                spaceX = getWidth() - roundBitmap.getWidth() - leftSpace * 2;
                Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-167-", "(getWidth()-roundBitmap.getWidth()-leftSpace*2)", (getWidth() - roundBitmap.getWidth() - leftSpace * 2));

                rectF = new RectF(leftSpace + spaceX, topSpace, roundBitmap.getWidth() + leftSpace + spaceX, roundBitmap.getHeight() + topSpace);
            } else {
                rectF = new RectF(leftSpace, topSpace, roundBitmap.getWidth() + leftSpace, roundBitmap.getHeight() + topSpace);
            }

            // The border is stroked on the same rect the bitmap fills, with a corner radius of 15.
            canvas.drawRoundRect(rectF, 15, 15, borderPaint);

            canvas.save();
            canvas.drawBitmap(roundBitmap, leftSpace + spaceX, topSpace, null);
            canvas.restore();

            // All three bitmaps are rebuilt on each magnifying frame and recycled once it is
            // drawn.
            BitmapHelper.recycler(cutBitmap, scaledBitmap, roundBitmap);
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-168-", "the lift is false");
        } else {
            Logger.exi(Logger.ljl, "MagnifierLayout-dispatchDraw-168-", "the lift is true");
            // Children are drawn only when magnifying is off, so the magnifier replaces the whole
            // layout's content.
            super.dispatchDraw(canvas);
        }
    }


    public void release(){
        BitmapHelper.recycler(cutBitmap, scaledBitmap, roundBitmap, sourceBitmap);

    }
    public void setTouch(MotionEvent event, ViewGroup viewGroup) {
        // release recycles sourceBitmap as well, so every event can lead to a fresh snapshot
        // below.
        release();
        BitmapHelper.recycler(sourceBitmap);
        Logger.exi(Logger.ljl, "PictureEditViewModel-onDoublePointTouch-1649-", "magnifier", event.getAction() == MotionEvent.ACTION_UP);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownTime = System.currentTimeMillis();
                // ACTION_DOWN only records positions, and the magnifier appears on the first
                // ACTION_MOVE.
                magnifyX = event.getX() + radius;
                magnifyY = event.getY() - radius;
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Any pending enableRunnable is dropped and magnifying is switched on directly.
                cancelMagnifying();
                magnifying = true;
                magnifyX = event.getX() + radius;
                magnifyY = event.getY() - radius;
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                cancelMagnifying();
                magnifying = false;
                break;
        }
        // The snapshot is built only when BitmapHelper.isNotEmpty reports false for sourceBitmap.
        if (!BitmapHelper.isNotEmpty(sourceBitmap)){
            sourceBitmap = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(sourceBitmap);
            // Only the strip from magnifyY, one radius above the finger, down by topSpace is drawn
            // into the snapshot; the rest of the bitmap stays transparent.
            canvas.clipRect(0,magnifyY,viewGroup.getWidth(),magnifyY+topSpace);
            viewGroup.draw(canvas);
        }
        // Triggers dispatchDraw, which shows the magnifier or the normal children depending on
        // magnifying.
        postInvalidate();
    }

}
