/*
 * Mutable holder for one sticker's data: its bitmap, text colour, bold flag, name and content, the
 * watermark's last x and y, the text line height and an origin rectangle. Every setter returns
 * this for chaining. Unlike the entity classes, it is not Serializable.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Bitmap;

public class BitmapEntity {
    public Bitmap bitmap;//贴图
    public int color;//文字颜色
    public boolean isBold;//是否加粗
    public String name;
    public String content;
    public int lastX;//水印上一次x
    public int lastY;//水印上一次y
    public int lineHeight;//文本行高
    /**
     * Its setter is named setResolutionRectF, not setOriginRect, so search for that name when
     * tracing writes.
     */
    public ResolutionRectF originRect;

    public boolean isBold() {
        return isBold;
    }

    public BitmapEntity setBold(boolean bold) {
        isBold = bold;
        return this;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public BitmapEntity setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public int getColor() {
        return color;
    }

    public BitmapEntity setColor(int color) {
        this.color = color;
        return this;
    }

    public String getContent() {
        return content;
    }

    public BitmapEntity setContent(String content) {
        this.content = content;
        return this;
    }

    public int getLastX() {
        return lastX;
    }

    public BitmapEntity setLastX(int lastX) {
        this.lastX = lastX;
        return this;
    }

    public int getLastY() {
        return lastY;
    }

    public BitmapEntity setLastY(int lastY) {
        this.lastY = lastY;
        return this;
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public BitmapEntity setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public String getName() {
        return name;
    }

    public BitmapEntity setName(String name) {
        this.name = name;
        return this;
    }

    public ResolutionRectF getOriginRect() {
        return originRect;
    }

    public BitmapEntity setResolutionRectF(ResolutionRectF originRect) {
        this.originRect = originRect;
        return this;
    }

    /**
     * Delegates to Object's identity hash, and equals is not overridden. Two entities with
     * identical fields are therefore distinct keys in hash-based collections.
     */
    @Override
    public int hashCode() {
        return super.hashCode();
    }
}
