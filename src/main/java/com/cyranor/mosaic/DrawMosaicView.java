/*
 * Paints mosaic strokes over a picture. Each stroke samples the separately supplied mosaic bitmap
 * through a shader and paints onto drawBitmap, a mutable copy of the background. Touch points are
 * scaled into picture pixels and kept as paths. Changing the background or undoing rebuilds
 * drawBitmap by replaying every remaining path on a fresh copy, because painted pixels cannot be
 * taken back. Painting starts only after startTag and once both the background and the mosaic
 * bitmap are set.
 */
package com.cyranor.mosaic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a picture and, while tagging, paints the mosaic copy of it under the finger. Strokes are
 * kept in picture pixels, so the view may be shown smaller than the picture.
 */
public class DrawMosaicView extends View {

    public interface OnMosaicStateListener {
        /**
         * @param amount number of strokes painted so far
         */
        void mosaicAmount(int amount);
    }

    /**
     * One finger stroke and the brush width it was painted with.
     */
    public static class MosaicPath {
        public Path path = new Path();
        /**
         * Brush width in picture pixels, so its on-screen size shrinks when the view is smaller
         * than the picture.
         */
        public int width;
    }

    public Bitmap bgBitmap;
    public Bitmap mosaicBitmap;
    public Bitmap drawBitmap;
    public List<MosaicPath> paths = new ArrayList<>();
    public MosaicPath currentPath;
    public int brushWidth = 20;
    public boolean tagging;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    public OnMosaicStateListener listener;

    public DrawMosaicView(Context context) {
        super(context);
    }

    public DrawMosaicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawMosaicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param clear true drops the strokes painted on the previous picture
     */
    public void setMosaicBackgroundResource(Bitmap bitmap, boolean clear) {
        bgBitmap = bitmap;
        if (clear) {
            // Without clearing, the old strokes are replayed at the same picture coordinates on
            // the new background.
            paths.clear();
        }
        drawBitmap = null;
        // With no strokes drawBitmap stays null, and getMosaicBitmap falls back to the background.
        if (!paths.isEmpty() && bitmap != null) {
            drawBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            for (MosaicPath path : paths) {
                drawPath(path);
            }
        }
        invalidate();
    }

    public void setMosaicResource(Bitmap bitmap) {
        mosaicBitmap = bitmap;
    }

    public void setMosaicBrushWidth(int width) {
        brushWidth = width;
    }

    public void setOnMosaicStateListener(OnMosaicStateListener listener) {
        this.listener = listener;
    }

    public void startTag() {
        tagging = true;
    }

    public void endTag() {
        tagging = false;
    }

    /**
     * The picture with the painted strokes, or the background itself while nothing is painted.
     */
    public Bitmap getMosaicBitmap() {
        if (paths.isEmpty() || drawBitmap == null) {
            return bgBitmap;
        }
        return drawBitmap;
    }

    public void undoMosaic() {
        if (paths.isEmpty()) {
            return;
        }
        // Pixels already painted cannot be erased, so the copy is rebuilt from the background with
        // every remaining stroke.
        paths.remove(paths.size() - 1);
        drawBitmap = null;
        if (!paths.isEmpty()) {
            drawBitmap = bgBitmap.copy(Bitmap.Config.ARGB_8888, true);
            for (MosaicPath path : paths) {
                drawPath(path);
            }
        }
        invalidate();
        if (listener != null) {
            listener.mosaicAmount(paths.size());
        }
    }

    public void destroy() {
        // The background belongs to the caller and is never recycled here, while drawBitmap and
        // mosaicBitmap are.
        if (drawBitmap != null && drawBitmap != bgBitmap) {
            drawBitmap.recycle();
        }
        if (mosaicBitmap != null) {
            mosaicBitmap.recycle();
        }
        drawBitmap = null;
        mosaicBitmap = null;
        paths.clear();
    }

    private void drawPath(MosaicPath mosaicPath) {
        // Built from the current mosaicBitmap on each call, so the mosaic shows through the stroke
        // at the same picture coordinates; CLAMP repeats its edge pixels beyond its bounds.
        paint.setShader(new BitmapShader(mosaicBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(mosaicPath.width);
        // The whole path is drawn again on every move event, painting over the earlier part of the
        // same stroke.
        new Canvas(drawBitmap).drawPath(mosaicPath.path, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN means the rest of that gesture is not delivered to this
        // view.
        if (!tagging || bgBitmap == null || bgBitmap.isRecycled() || mosaicBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Example: a 2000-pixel-wide picture in a 1000-pixel view maps a touch at x 300 to x 600.
        float x = event.getX() * bgBitmap.getWidth() / getWidth();
        float y = event.getY() * bgBitmap.getHeight() / getHeight();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The copy is made lazily, at the first stroke.
                if (drawBitmap == null) {
                    drawBitmap = bgBitmap.copy(Bitmap.Config.ARGB_8888, true);
                }
                currentPath = new MosaicPath();
                currentPath.width = brushWidth;
                currentPath.path.moveTo(x, y);
                // A zero-length segment with round caps paints a dot for a plain tap.
                currentPath.path.lineTo(x, y);
                // The stroke is counted from the down event, so a cancelled gesture still leaves
                // it in paths.
                paths.add(currentPath);
                drawPath(currentPath);
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null) {
                    currentPath.path.lineTo(x, y);
                    drawPath(currentPath);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentPath = null;
                if (listener != null) {
                    listener.mosaicAmount(paths.size());
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Bitmap show = getMosaicBitmap();
        if (show != null && !show.isRecycled()) {
            // Stretched to the view's full bounds, without keeping the aspect ratio.
            canvas.drawBitmap(show, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
    }
}
