/*
 * Serializable and Cloneable record of a sticker's geometry: x and y position, crop size and
 * original crop size, bitmap size, name, scale, centering flags, an int location, a smart flag and
 * x and y offsets. Accessors are plain; only setCenterX and setCenterY return this for chaining.
 * Every field is a primitive or a String, so clone's field-by-field copy shares no mutable state
 * with the source.
 */
package com.xiaopo.flying.sticker;

import java.io.Serializable;

/**
 * description 用于记录贴图大小,文字位置等
 */
public class StickerRectEntity implements Cloneable,Serializable{
    public int stickerX;
    public int stickerY;
    public int cropWidth;//截取的贴纸宽
    public int cropHeight;//截取的贴纸高
    public int originCropWidth;//原宽
    public int originCropHeight;//原高
    public int bitmapWidth;
    public int bitmapHeight;
    public String stickerName;
    /**
     * Starts at 1.0 rather than the zero a float field would otherwise default to.
     */
    public float scale =1.0f;
    public boolean isCenterX;
    public boolean isCenterY;
    public int location;
    public boolean isSmart;
    public int offsetX;
    public int offsetY;

    public int getCropWidth() {
        return cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    public int getOriginCropWidth() {
        return originCropWidth;
    }

    public int getOriginCropHeight() {
        return originCropHeight;
    }

    public void setOriginCropWidth(int originCropWidth) {
        this.originCropWidth = originCropWidth;
    }

    public void setOriginCropHeight(int originCropHeight) {
        this.originCropHeight = originCropHeight;
    }

    public int getStickerX() {
        return stickerX;
    }

    public int getStickerY() {
        return stickerY;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public void setStickerX(int stickerX) {
        this.stickerX = stickerX;
    }

    public void setStickerY(int stickerY) {
        this.stickerY = stickerY;
    }

    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }

    public String getStickerName() {
        return stickerName;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public boolean isCenterX() {
        return isCenterX;
    }

    public boolean isCenterY() {
        return isCenterY;
    }

    /**
     * Returns this, unlike the void setters, so the two centering flags can be set in one chain.
     */
    public StickerRectEntity setCenterX(boolean centerX) {
        isCenterX = centerX;
        return this;
    }

    public StickerRectEntity setCenterY(boolean centerY) {
        isCenterY = centerY;
        return this;
    }

    public int getLocation() {
        return location;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public boolean isSmart() {
        return isSmart;
    }

    public void setSmart(boolean smart) {
        isSmart = smart;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    /**
     * Widened to public. super.clone succeeds only because the class implements Cloneable; without
     * it, super.clone would throw CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
