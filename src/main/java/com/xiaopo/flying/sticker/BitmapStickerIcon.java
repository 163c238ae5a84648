/*
 * Provides a corner icon for the selected sticker. Because it is itself a drawable sticker, it
 * carries its own matrix, which StickerView sets to rotate and place it. It forwards press, drag
 * and release touches to a pluggable event object. Before each draw, StickerView writes the corner
 * point into x and y.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

/**
 * A round icon drawn on one corner of the selected sticker; its event runs when it is touched.
 */
public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {
    /**
     * Corner indexes. StickerView doubles one to find that corner in the mapped bound points; for
     * example, RIGHT_TOP 1 reads p[2] and p[3].
     */
    public static final int LEFT_TOP = 0;
    public static final int RIGHT_TOP = 1;
    public static final int LEFT_BOTTOM = 2;
    public static final int RIGHT_BOTTOM = 3;
    public static final float DEFAULT_ICON_RADIUS = 30f;

    /**
     * Radius of the painted circle. StickerView also uses it as the smallest hit radius around the
     * corner.
     */
    public float iconRadius = DEFAULT_ICON_RADIUS;
    public float x;
    public float y;
    public int position;
    /**
     * When null, all three touch callbacks do nothing.
     */
    public StickerIconEvent iconEvent;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.position = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public int getPosition() {
        return position;
    }

    public void draw(Canvas canvas, Paint paint) {
        // The circle is painted first, so the drawable, placed by its own matrix, lands over it.
        canvas.drawCircle(x, y, iconRadius, paint);
        super.draw(canvas);
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
