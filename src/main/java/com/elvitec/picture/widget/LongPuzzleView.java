/*
 * Arranges a list of image files into one strip, side by side or, in mode 2, stacked top to
 * bottom, and lets the user drag it with one finger or pinch to scale and rotate it with two.
 * setPics fixes the available area, copies the file list and calls initPath, which reads each
 * image's upright size, derives this view's own size and each child ImageView's share of the
 * strip, then either reuses the bitmaps cached for the current mode or decodes downsampled ones.
 * onMeasure imposes the size from initPath and onLayout places the children in order along the
 * strip. Touch handling moves, scales and rotates the whole view through its translation, scale
 * and rotation properties.
 */
package com.elvitec.picture.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.xiaopo.flying.sticker.ScreenUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LongPuzzleView extends FrameLayout implements GestureDetector.OnGestureListener {
    /**
     * Number of images in the strip, taken from the copied list in setPics; every per-image loop
     * runs to it.
     */
    public int pathNum;
    public ArrayList<File> pics;
    /**
     * One child per image, rebuilt on each initPath call and indexed like pics.
     */
    public ImageView[] imageViews;
    /**
     * Sum of the upright image heights, as allWidth is of the widths; both start at 1, so with no
     * images the share divisions still have a nonzero divisor.
     */
    public int allHeight = 1;
    public int allWidth = 1;
    /**
     * Total laid-out height of the children in mode 2, used by onLayout to center the column
     * vertically.
     */
    public int realAllHeight = 1;
    /**
     * 2 stacks the images vertically; any other value places them side by side, and 1 also derives
     * the view height from the images.
     */
    public int mode;
    /**
     * Array the current decode fills; verBitmaps and horBitmaps keep the finished sets for mode 2
     * and for the other modes, so switching mode can skip decoding.
     */
    public Bitmap[] bitmaps;
    public Bitmap[] verBitmaps;
    public Bitmap[] horBitmaps;


    /**
     * Area available for the strip, set in setPics from the screen size.
     */
    public int width, height;
    /**
     * This view's own size, computed in initPath and imposed in onMeasure.
     */
    public int viewWdh, viewHgt;
    /**
     * Raw-coordinate offset of the current scroll gesture from its onDown point.
     */
    public float pathOffsetX;
    public float pathOffsetY;

    /**
     * Running pinch scale applied to both axes; each two-finger move multiplies it.
     */
    public float scale = 1;
    // 初始的两指之间的距离
    public float spacing;
    // 旋转角度
    public float degree;
    /**
     * Running rotation in degrees applied to the view, built from the changes in degree.
     */
    public float rotation;
    /**
     * 0 when no finger is down, 1 while one finger drags, 2 after a second finger lands.
     */
    public int moveType;
    /**
     * Raw screen position of the pointer at the previous touch event, so each move adds only the
     * distance since then.
     */
    public float actionX;
    public float actionY;
    /**
     * Translation built up by the one-finger drag, seeded from the view's current translation on
     * ACTION_DOWN.
     */
    public float translationX;
    public float translationY;


    /**
     * Raw touch point and view position captured by onDown, the base that onScroll offsets from.
     */
    public float ptx;
    public float pty;
    public int startx;
    public int statty;

    public LongPuzzleView(@NonNull Context context) {
        super(context);
    }

    public LongPuzzleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LongPuzzleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Rebuilds the strip from pics: clears any gesture transform, measures every image without
     * decoding pixels, sizes the view, then fills the children from the cache for the current mode
     * or from a fresh decode.
     */
    private void initPath() {
        reset();
        // Totals end one above the sum of sizes: images 400x300 and 600x300 give allWidth 1001 and
        // allHeight 601.
        allHeight = 1;
        allWidth = 1;
        realAllHeight = 1;
        // listMax collects each upright width and listMin each upright height, both indexed like
        // pics.
        List<Integer> listMax = new ArrayList<>();
        List<Integer> listMin = new ArrayList<>();
        imageViews = new ImageView[pathNum];
        // After a decode, the cache for that mode is the same array object as bitmaps, so a new
        // array is needed here or the next decode would overwrite the cached set.
        if (bitmaps == null || bitmaps == verBitmaps || bitmaps == horBitmaps) {
            bitmaps = new Bitmap[pathNum];
        }
        for (int i = 0; i < pathNum; i++) {
            imageViews[i] = new ImageView(getContext());
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the header is read here, so outWidth and outHeight are filled without
            // allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pics.get(i).getAbsolutePath(), options);
            int rotate = BitmapHelper.readPictureDegree(pics.get(i).getPath());
            // For a 90 or 270 degree rotation the stored sides are swapped, giving the size as
            // displayed.
            int wid = rotate % 180 == 0 ? options.outWidth : options.outHeight;
            int hgt = rotate % 180 == 0 ? options.outHeight : options.outWidth;
            Logger.exi(Logger.ljl, "LongPuzzleView-initPath-100-", "bmp wdh is", wid);
            Logger.exi(Logger.ljl, "LongPuzzleView-initPath-100-", "bmp hgt is", hgt);
            allHeight = allHeight + hgt;
            allWidth = allWidth + wid;
            listMax.add(wid);
            listMin.add(hgt);
            options.inJustDecodeBounds = false;
        }
        // Collections.max throws on an empty list, so an empty pics counts as size 0 here.
        int maxWdh = Math.min(listMax.isEmpty() ? 0 : Collections.max(listMax), ScreenUtils.getScreenWidth(getContext()));
        // minHgt is the largest upright height, capped at the available height.
        int minHgt = Math.min(listMin.isEmpty() ? 0 : Collections.max(listMin), height);
        viewWdh = width;
        viewHgt = height;
        // Mode 1 keeps the full width and scales the tallest image to it: width 1080, tallest 300
        // and allWidth 1001 give viewHgt 300*1080/1001 = 323. Mode 2 does the same along the
        // height, capped at width; other modes keep width by height.
        if (mode == 1) {
            viewWdh = width;
            viewHgt = minHgt * width / allWidth;
        } else if (mode == 2) {
            viewHgt = height;
            viewWdh = maxWdh * height / allHeight;
            if (viewWdh >= width) viewWdh = width;
        }

        // When bitmaps for this mode were already built, they are reused, so switching mode back
        // and forth skips decoding. Each image's share of the strip comes from its upright size,
        // measured above, divided by the total.
        if (mode == 2) {
            if (verBitmaps != null && verBitmaps.length > 0) {
                for (int i = 0; i < pathNum; i++) {
                    imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int wid = listMin.get(i);
                    // Example: available height 1500, image height 300 and allHeight 601 give a
                    // slot 748 px tall.
                    int hgt = (int) (height * (wid * 1.0f / allHeight * 1.0f));
                    imageViews[i].setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, hgt));
                    imageViews[i].setImageBitmap(verBitmaps[i]);
                    addView(imageViews[i]);
                }
                // requestLayout makes onMeasure and onLayout run again with the new size and
                // children.
                requestLayout();
                return;
            }
        } else {
            if (horBitmaps != null && horBitmaps.length > 0) {
                for (int i = 0; i < pathNum; i++) {
                    imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                    int wid = listMax.get(i);
                    int hgt = (int) (width * (wid * 1.0f / allWidth * 1.0f));
                    Logger.exi(Logger.ljl, "LongPuzzleView-initPath-214-", "每张图片的宽=", wid);
                    Logger.exi(Logger.ljl, "LongPuzzleView-initPath-215-", "总宽=", allWidth);
                    Logger.exi(Logger.ljl, "LongPuzzleView-initPath-216-", "比例=", wid * 1.0f / allWidth * 1.0f);
                    Logger.exi(Logger.ljl, "LongPuzzleView-initPath-217-", "计算后的宽=", hgt);
                    imageViews[i].setLayoutParams(new LayoutParams(hgt, LayoutParams.WRAP_CONTENT));
                    imageViews[i].setImageBitmap(horBitmaps[i]);
                    addView(imageViews[i]);
                    Logger.exi(Logger.ljl, "LongPuzzleView-initPath-172-", "horBitmaps is", i);
                }
                requestLayout();
                return;
            }
        }

        // subscribeOn and observeOn both use the Android main thread, so the decoding below runs
        // on that thread along with the child view updates.
        Observable.create((ObservableEmitter<Bitmap[]> emitter) -> {
            // With a zero view size nothing is emitted, so no children are added and the caches
            // stay unchanged.
            if (viewHgt == 0 || viewWdh == 0)
                return;
            for (int i = 0; i < pathNum; i++) {
                imageViews[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(pics.get(i).getAbsolutePath(), options);
                int rotate = BitmapHelper.readPictureDegree(pics.get(i).getPath());
                int wid = rotate % 180 == 0 ? options.outWidth : options.outHeight;
                int hgt = rotate % 180 == 0 ? options.outHeight : options.outWidth;
                int sampleSize;
                if (mode == 2) {
                    // This local viewHgt is the image's slot height and shadows the field, while
                    // viewWdh here is still the field; the other branch swaps these roles.
                    int viewHgt = (int) (height * (hgt * 1.0f / allHeight * 1.0f));
                    imageViews[i].setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, viewHgt));
                    sampleSize = caculateSampleSize(wid, hgt, viewWdh, viewHgt);
                } else {
                    int viewWdh = (int) (width * (wid * 1.0f / allWidth * 1.0f));
                    sampleSize = caculateSampleSize(wid, hgt, viewWdh, viewHgt);
                    imageViews[i].setLayoutParams(new LayoutParams(viewWdh, LayoutParams.WRAP_CONTENT));
                }
                Logger.exi(Logger.ljl, "LongPuzzleView-initPath-253-", "the size is ", sampleSize);
                options.inJustDecodeBounds = false;
                options.inSampleSize = sampleSize;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeFile(pics.get(i).getAbsolutePath(), options);
                // scaleImage stretches the decoded bitmap to cover the view size given by the
                // fields and applies the rotation.
                bitmaps[i] = scaleImage(bitmap, viewWdh, viewHgt, i, rotate);
            }
            // The shared bitmaps array itself is emitted, so the subscriber's parameter is the
            // same object as the field.
            emitter.onNext(bitmaps);
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (Bitmap[] bitmaps) -> {
                            // The finished set becomes the cache for its mode, which the array
                            // check at the start of initPath depends on.
                            if (mode == 2) {
                                verBitmaps = bitmaps;
                            } else {
                                horBitmaps = bitmaps;
                            }
                            for (int i = 0; i < pathNum; i++) {
                                imageViews[i].setImageBitmap(bitmaps[i]);
                                addView(imageViews[i]);
                            }
                            requestLayout();
                        });
    }


    /**
     * Returns 0, which BitmapFactory treats like 1 (full size), when the target is at least as
     * wide or as tall as the image. Otherwise it takes the smaller integer ratio, finds the first
     * power of two from 2 up that is not below it, and halves that: 4000x3000 into 1000x500 gives
     * ratios 4 and 6, so 4, then 2 to 4, halved to 2. A ratio of 1 yields 1.
     */
    private int caculateSampleSize(int wid, int hgt, int scrrenWdh, int screenHgt) {
        int sampleSize = 0;
        if (scrrenWdh >= wid) {
            return sampleSize;
        }
        if (screenHgt >= hgt) {
            return sampleSize;
        }

        int widthScale = wid / scrrenWdh;
        int heightScale = hgt / screenHgt;
        if (widthScale > heightScale) {
            widthScale = heightScale;
        }
        sampleSize = 2;
        while (widthScale > sampleSize) {
            sampleSize = sampleSize * 2;
        }
        sampleSize = sampleSize >> 1;
        return sampleSize;
    }

    private int collateralize(int wid, int hgt, int scrrenWdh, int screenHgt) {
        int sampleSize = 0;
        if (scrrenWdh >= wid) {
            return sampleSize;
        }
        if (screenHgt >= hgt) {
            return sampleSize;
        }
        int widthScale = wid / scrrenWdh;
        int heightScale = hgt / screenHgt;
        if (widthScale > heightScale) {
            widthScale = heightScale;
        }
        sampleSize = 2;
        while (widthScale > sampleSize) {
            sampleSize = sampleSize * 2;
        }
        sampleSize = sampleSize >> 1;
        return sampleSize;
    }

    /**
     * Returns null for a null input. Scales both sides by the larger fit ratio so the result
     * covers maxWidth by maxHeight, leaving the excess for CENTER_CROP: 1000x500 into 800x600
     * gives 0.8 and 1.2, so 1200x600, then rotates by rotate degrees.
     */
    private Bitmap scaleImage(Bitmap bitmap, int maxWidth, int maxHeight, int positon, int rotate) {
        if (bitmap == null)
            return null;
        Bitmap dstbmp = bitmap;
        // options only carries the bitmap's size here.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.outHeight = bitmap.getHeight();
        options.outWidth = bitmap.getWidth();
        // 对图片边长等比缩放
        float widthScale = (float) maxWidth / options.outWidth;
        float heightScale = (float) maxHeight / options.outHeight;
        // 取较大的缩放比例，使图片铺满目标区域
        if (widthScale < heightScale) {
            widthScale = heightScale;
        }
        // 缩放并旋转
        Matrix matrix = new Matrix();
        matrix.postScale(widthScale, widthScale);
        matrix.postRotate(rotate);
        dstbmp = Bitmap.createBitmap(bitmap, 0, 0, options.outWidth, options.outHeight, matrix, true);
        // The source is recycled only when createBitmap produced a new bitmap, since it can return
        // the input itself.
        if (bitmap != null && !bitmap.isRecycled() && dstbmp != bitmap) {
            bitmap.recycle();
        }
        return dstbmp;
    }

    // 计算两点之间的距离

    private float getDistance(MotionEvent event) {
        float x = event.getX(1) - event.getX(0);
        float y = event.getY(1) - event.getY(0);
        return (float) Math.sqrt(x * x + y * y);
    }

    // 计算两点之间的中间点
    private PointF getMidPoint(MotionEvent event) {
        float midX = (event.getX(1) + event.getX(0)) / 2;
        float midY = (event.getY(1) + event.getY(0)) / 2;
        return new PointF(midX, midY);
    }

    /**
     * 计算旋转角度
     */
    private float getRotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Distance in pixels between the first two pointers, the reference length for pinch scaling.
     */
    private float getSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }


    //计算两个手指间的旋转角度
    private float getDegree(MotionEvent event) {
        //得到两个手指间的旋转角度

        double delta_x = event.getX(0) - event.getX(1);
        double delta_y = event.getY(0) - event.getY(1);
        // atan2 gives the angle of the line from pointer 1 to pointer 0, from -180 to 180 degrees.
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Drops the references to the working array and both caches, so the next initPath allocates a
     * new array and decodes afresh.
     */
    public void release() {

        if (bitmaps != null && bitmaps.length > 0) {

            for (Bitmap bitmap : bitmaps) {
                if (bitmap != null && !bitmap.isRecycled())
                    bitmap.isRecycled();
            }
            bitmaps = null;
        }
        if (horBitmaps != null && horBitmaps.length > 0) {

            for (Bitmap bitmap : horBitmaps) {
                if (bitmap != null && !bitmap.isRecycled())
                    bitmap.isRecycled();
            }
            horBitmaps = null;
        }
        if (verBitmaps != null && verBitmaps.length > 0) {

            for (Bitmap bitmap : verBitmaps) {
                if (bitmap != null && !bitmap.isRecycled())
                    bitmap.isRecycled();
            }
            verBitmaps = null;
        }

    }

    /**
     * Resets the vertical translation on every layout, then places the children along the strip by
     * their current sizes.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        setTranslationY(0);
        if (imageViews != null && imageViews.length > 0) {
            if (mode == 2) {
                // Mode 2 stacks children from the top at viewWdh wide and sums their heights, then
                // shifts the view down by half the gap: height 1800 and total 1200 give 300.
                realAllHeight = 0;
                int y = 0, h = 0;
                for (int i = 0; i < pathNum; i++) {
                    y += imageViews[i].getHeight();
                    imageViews[i].layout(0, h, viewWdh, y);
                    h += imageViews[i].getHeight();
                    realAllHeight += imageViews[i].getHeight();
                }
                setTranslationY(Math.abs((height - realAllHeight) / 2));
            } else {
                // Other modes place the children left to right, each the full viewHgt tall.
                int x = 0, w = 0;
                for (int i = 0; i < pathNum; i++) {
                    x += imageViews[i].getWidth();
                    imageViews[i].layout(w, 0, x, viewHgt);
                    w += imageViews[i].getWidth();
                }
            }
        }
    }

    /**
     * The superclass still measures the children, but this view's size always comes from viewWdh
     * and viewHgt, whatever the parent's specs allow.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(viewWdh, viewHgt);
    }

    /**
     * GestureDetector callback: records the raw touch point and the view's current position as the
     * base for onScroll.
     */
    @Override
    public boolean onDown(MotionEvent e) {

        ptx = e.getRawX();
        pty = e.getRawY();
        pathOffsetX=0;
        pathOffsetY=0;
        startx = (int) getX();
        statty = (int) getY();
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }


    /**
     * Moves the view to its onDown position plus the raw finger offset; raw coordinates don't
     * shift as the view itself moves.
     */
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        pathOffsetX = e2.getRawX() - ptx;
        pathOffsetY = e2.getRawY() - pty;
        setTranslationY(statty + pathOffsetY);
        setTranslationX(startx + pathOffsetX);
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * Entry point: a null list becomes empty, giving pathNum 0, and old children are removed so
     * they don't stack before initPath rebuilds.
     */
    public void setPics(List<File> pics, int mode) {
        this.mode = mode;
        this.width = ScreenUtils.getScreenWidth(getContext());
        this.height = ScreenUtils.getScreenHeight(getContext()) - DisplayUtil.dip2px(getContext(), 108);
        this.pics = new ArrayList<>();
        if (pics != null)
            this.pics.addAll(pics);
        pathNum = this.pics.size();
        removeAllViews();
        initPath();
    }

    /**
     * Only stores the mode; the layout changes at the next setPics.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * One finger drags, a second finger switches to pinch scale and rotation, and lifting any
     * finger ends both until the next ACTION_DOWN. Returning true keeps the rest of the event
     * stream coming to this view.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Masking drops the pointer index bits, so second-finger down and up match their cases.
        int base = event.getAction() & MotionEvent.ACTION_MASK;
        switch (base) {
            case MotionEvent.ACTION_DOWN:
                moveType = 1;
                translationX = getTranslationX();
                translationY = getTranslationY();
                actionX = event.getRawX();
                actionY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (moveType == 1) {
                    translationX += event.getRawX() - actionX;
                    translationY += event.getRawY() - actionY;
                    setTranslationX(translationX);
                    setTranslationY(translationY);
                    actionX = event.getRawX();
                    actionY = event.getRawY();
                } else if (moveType == 2) {
                    float newDist = getSpacing(event);
                    // scale is multiplied by current spacing over the spacing at the previous
                    // pointer event. spacing is updated afterwards, so each move applies only
                    // its own change.
                    setScaleX(scale = scale * newDist / spacing);
                    setScaleY(scale);
                    spacing = newDist;
                    // Rotation grows by the change in finger angle since the last event; the
                    // checks below pull it back one turn once it passes 360 either way.
                    float newDegree = getDegree(event);
                    rotation = rotation + newDegree - degree;
                    degree = newDegree;
                    if (rotation > 360) {
                        rotation = rotation - 360;
                    }
                    if (rotation < -360) {
                        rotation = rotation + 360;
                    }
                    setRotation(rotation);
                }
                break;
            // Spacing and angle at this moment become the reference for the moves that follow.
            case MotionEvent.ACTION_POINTER_DOWN:
                moveType = 2;
                spacing = getSpacing(event);
                degree = getDegree(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                moveType = 0;
                break;
        }
        return true;
    }

    /**
     * Clears scale, rotation and translation both in the fields the touch code uses and on the
     * view itself; initPath calls it so each new strip starts untransformed.
     */
    public void reset() {
        scale = 1;
        rotation = 0;
        translationX = 0;
        translationY = 0;
        this.setTranslationX(0);
        this.setTranslationY(0);
        this.setRotation(0);
        this.setScaleX(1);
        this.setScaleY(1);
    }
}
