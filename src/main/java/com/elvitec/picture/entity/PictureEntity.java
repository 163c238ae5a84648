/*
 * Serializable picture template: int thumbnail values, a crop given by size and offset, int lut
 * and texture values, a name, and a list of stickers, each a StickerInfo with an id, a resource
 * value, a position and an offset. Most setters return the same instance for chaining, but the
 * crop offset and sticker offset setters return void, so those values must be set in separate
 * statements.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * StickerInfo implements Serializable, so this object can be serialized with a non-empty
 * stickerList.
 */
public class PictureEntity implements Serializable {

    /**
     * Despite the Url names, both thumbnail fields hold int values, not strings.
     */
    public int editThumbUrl;
    public int homeThumbUrl;
    public int cropWidth;
    public int cropHeight;
    public ArrayList<StickerInfo> stickerList;
    public int lutRes;
    public int textureRes;
    public String templateName;

    /**
     * cropOffsetX and cropOffsetY are 0 when never set, so an unset offset reads as 0,0.
     */
    public int cropOffsetX;

    public int cropOffsetY;

    public int getCropHeight() {
        return cropHeight;
    }

    public int getCropOffsetX() {
        return cropOffsetX;
    }

    public int getCropOffsetY() {
        return cropOffsetY;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public int getEditThumbUrl() {
        return editThumbUrl;
    }

    public int getHomeThumbUrl() {
        return homeThumbUrl;
    }

    public int getLutRes() {
        return lutRes;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes show in this entity; it is
     * null until setStickerList is called.
     */
    public ArrayList<StickerInfo> getStickerList() {
        return stickerList;
    }

    public String getTemplateName() {
        return templateName;
    }

    public int getTextureRes() {
        return textureRes;
    }

    public PictureEntity setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
        return this;
    }

    public void setCropOffsetX(final int cropOffsetX) {
        this.cropOffsetX = cropOffsetX;
    }

    public void setCropOffsetY(final int cropOffsetY) {
        this.cropOffsetY = cropOffsetY;
    }

    public PictureEntity setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
        return this;
    }

    public PictureEntity setEditThumbUrl(int editThumbUrl) {
        this.editThumbUrl = editThumbUrl;
        return this;
    }

    public PictureEntity setHomeThumbUrl(int homeThumbUrl) {
        this.homeThumbUrl = homeThumbUrl;
        return this;
    }

    public PictureEntity setLutRes(int lutRes) {
        this.lutRes = lutRes;
        return this;
    }

    /**
     * Keeps the caller's list reference, so later adds or removals on that list change this
     * entity's stickers.
     */
    public PictureEntity setStickerList(ArrayList<StickerInfo> stickerList) {
        this.stickerList = stickerList;
        return this;
    }

    public PictureEntity setTemplateName(String templateName) {
        this.templateName = templateName;
        return this;
    }

    public PictureEntity setTextureRes(int textureRes) {
        this.textureRes = textureRes;
        return this;
    }

    public static class StickerInfo implements Serializable {
        /**
         * stickerId is a long, while the other sticker values are ints.
         */
        public long stickerId;
        public int stickerRes;
        public int stickerX;
        public int stickerY;
        /**
         * offsetX and offsetY are stored apart from stickerX and stickerY; this class does not add
         * the offset to the position.
         */
        public int offsetX;
        public int offsetY;

        public int getOffsetX() {
            return offsetX;
        }

        public int getOffsetY() {
            return offsetY;
        }

        public long getStickerId() {
            return stickerId;
        }

        public int getStickerRes() {
            return stickerRes;
        }

        public int getStickerX() {
            return stickerX;
        }

        public int getStickerY() {
            return stickerY;
        }

        /**
         * Returns void, unlike the chainable sticker setters below.
         */
        public void setOffsetX(final int offsetX) {
            this.offsetX = offsetX;
        }

        public void setOffsetY(final int offsetY) {
            this.offsetY = offsetY;
        }

        public StickerInfo setStickerId(long stickerId) {
            this.stickerId = stickerId;
            return this;
        }

        public StickerInfo setStickerRes(int stickerRes) {
            this.stickerRes = stickerRes;
            return this;
        }

        public StickerInfo setStickerX(int stickerX) {
            this.stickerX = stickerX;
            return this;
        }

        public StickerInfo setStickerY(int stickerY) {
            this.stickerY = stickerY;
            return this;
        }
    }
}
