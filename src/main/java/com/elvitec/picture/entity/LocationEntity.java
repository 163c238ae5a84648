/*
 * Holds the state of one picture layout, tagged with a JSON version and a template flag. It covers
 * the source bitmap size, the current and original crop sizes with a crop offset, optional texture
 * and LUT filter descriptions, the placement of the main picture, and a list of stickers with font
 * settings. Every type here only stores and returns values; none computes or validates anything.
 * All five classes implement Serializable, so a full state object can be written out with Java
 * serialization, provided the sticker list is a serializable list; see StickerBean for the
 * inherited sticker fields.
 */
package com.elvitec.picture.entity;

import com.xiaopo.flying.sticker.StickerRectEntity;

import java.io.Serializable;
import java.util.List;

public class LocationEntity implements Serializable {

    public int id;
    public int bitmapWidth;
    public int bitmapHeight;
    public int cropHeight;
    public int cropWidth;
    /**
     * Held apart from cropWidth and cropHeight, which have their own setters. Nothing in this
     * class keeps the original and current pairs in step.
     */
    public int originCropWidth;
    public int originCropHeight;
    public int cropOffsetX;
    public int cropOffsetY;
    public int versionCode;//jsonVersion
    public String templateName;
    public String parentPath;
    public boolean isTemp;//是否是模板json
    public String homeThumbName;
    public String editThumbName;
    /**
     * Defaults to true, so an object built by the constructor and never given a border value
     * reports a border.
     */
    public boolean border = true;
    public String homeThumbUrl;
    public String editThumbUrl;

    public TextureBean texture;//滤镜
    public LutBean lut;//LUT滤镜
    /**
     * Nothing initialises picture, texture, lut or sticker, so each stays null until its setter or
     * the data source assigns it.
     */
    public Picture picture;
    /**
     * Starts as null, not as an empty list, so code that iterates it must check for null first.
     * setSticker stores the caller's list reference, so later changes to that list show up here.
     */
    public List<StickerBean> sticker;

    public int getBitmapHeight() {
        return bitmapHeight;
    }

    public int getBitmapWidth() {
        return bitmapWidth;
    }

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

    public String getEditThumbName() {
        return editThumbName;
    }

    public String getEditThumbUrl() {
        return editThumbUrl;
    }

    public String getHomeThumbName() {
        return homeThumbName;
    }

    public String getHomeThumbUrl() {
        return homeThumbUrl;
    }

    public int getId() {
        return id;
    }

    public LutBean getLut() {
        return lut;
    }

    public int getOriginCropHeight() {
        return originCropHeight;
    }

    public int getOriginCropWidth() {
        return originCropWidth;
    }

    public String getParentPath() {
        return parentPath;
    }

    public Picture getPicture() {
        return picture;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes stickers changes this
     * object's state directly.
     */
    public List<StickerBean> getSticker() {
        return sticker;
    }

    public String getTemplateName() {
        return templateName;
    }

    public TextureBean getTexture() {
        return texture;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isBorder() {
        return border;
    }

    public boolean isTemp() {
        return isTemp;
    }

    public void setBitmapHeight(int bitmapHeight) {
        this.bitmapHeight = bitmapHeight;
    }

    public void setBitmapWidth(int bitmapWidth) {
        this.bitmapWidth = bitmapWidth;
    }

    public void setBorder(boolean border) {
        this.border = border;
    }

    /**
     * Unlike most setters here, the two crop-size setters return this so they can be chained, for
     * example setCropWidth(1080).setCropHeight(1920). The other setters return void.
     */
    public LocationEntity setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
        return this;
    }

    public void setCropOffsetX(int cropOffsetX) {
        this.cropOffsetX = cropOffsetX;
    }

    public void setCropOffsetY(int cropOffsetY) {
        this.cropOffsetY = cropOffsetY;
    }

    public LocationEntity setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
        return this;
    }

    public void setEditThumbName(String editThumbName) {
        this.editThumbName = editThumbName;
    }

    public void setEditThumbUrl(String editThumbUrl) {
        this.editThumbUrl = editThumbUrl;
    }

    public void setHomeThumbName(String homeThumbName) {
        this.homeThumbName = homeThumbName;
    }

    public void setHomeThumbUrl(String homeThumbUrl) {
        this.homeThumbUrl = homeThumbUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLut(LutBean lut) {
        this.lut = lut;
    }

    public void setOriginCropHeight(int originCropHeight) {
        this.originCropHeight = originCropHeight;
    }

    public void setOriginCropWidth(int originCropWidth) {
        this.originCropWidth = originCropWidth;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public void setSticker(List<StickerBean> sticker) {
        this.sticker = sticker;
    }

    /**
     * Assigns the isTemp field. The accessor pair isTemp()/setTemp follows the JavaBeans boolean
     * pattern, so a bean-based tool sees a property named temp, while a field-based one sees
     * isTemp.
     */
    public void setTemp(boolean temp) {
        isTemp = temp;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setTexture(TextureBean texture) {
        this.texture = texture;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    //滤镜
    public static class TextureBean implements Serializable {
        public String shaderName;
        public int shaderType;
        public String shaderUrl;

        public String getShaderName() {
            return shaderName;
        }

        public int getShaderType() {
            return shaderType;
        }

        public String getShaderUrl() {
            return shaderUrl;
        }

        public void setShaderName(String shaderName) {
            this.shaderName = shaderName;
        }

        public void setShaderType(int shaderType) {
            this.shaderType = shaderType;
        }

        public void setShaderUrl(String shaderUrl) {
            this.shaderUrl = shaderUrl;
        }
    }

    //滤镜
    public static class LutBean implements Serializable {
        public String lutName;
        public int lutType;
        public String lutUrl;

        public String getLutName() {
            return lutName;
        }

        public int getLutType() {
            return lutType;
        }

        public String getLutUrl() {
            return lutUrl;
        }

        public void setLutName(String lutName) {
            this.lutName = lutName;
        }

        public void setLutType(int lutType) {
            this.lutType = lutType;
        }

        public void setLutUrl(String lutUrl) {
            this.lutUrl = lutUrl;
        }
    }

    //主图片
    public static class Picture implements Serializable {
        public float centerX;
        public float centerY;
        public int windowWidth;
        public int windowHeight;
        public int angle;

        public int getAngle() {
            return angle;
        }

        public float getCenterX() {
            return centerX;
        }

        public float getCenterY() {
            return centerY;
        }

        public int getWindowHeight() {
            return windowHeight;
        }

        public int getWindowWidth() {
            return windowWidth;
        }

        public void setAngle(int angle) {
            this.angle = angle;
        }

        public void setCenterX(float centerX) {
            this.centerX = centerX;
        }

        public void setCenterY(float centerY) {
            this.centerY = centerY;
        }

        public void setWindowHeight(int windowHeight) {
            this.windowHeight = windowHeight;
        }

        public void setWindowWidth(int windowWidth) {
            this.windowWidth = windowWidth;
        }
    }


    /**
     * Adds URL, type, mode, font and scale fields on top of whatever StickerRectEntity holds.
     * Under Java serialization, the inherited fields are written only if StickerRectEntity is
     * itself Serializable. If it is not, that class needs an accessible no-argument constructor,
     * and its fields are rebuilt by that constructor when an object is read back.
     */
    public static class StickerBean extends StickerRectEntity implements Serializable {
        public String stickerUrl;
        public int stickerType;
        /**
         * A separate field from stickerUrl, with its own getter and setter; neither value is ever
         * copied into the other.
         */
        public String stickerkUrl;
        public int stickerMode;
        public String fontName;
        public String fontUrl;
        public int fontTextSize;
        /**
         * Starts at 0, not 1, and reads as 0 until setLastScale is called.
         */
        public float lastScale = 0;

        public String getFontName() {
            return fontName;
        }

        public int getFontTextSize() {
            return fontTextSize;
        }

        public String getFontUrl() {
            return fontUrl;
        }

        public float getLastScale() {
            return lastScale;
        }

        public int getStickerMode() {
            return stickerMode;
        }

        public int getStickerType() {
            return stickerType;
        }

        public String getStickerUrl() {
            return stickerUrl;
        }

        public String getStickerkUrl() {
            return stickerkUrl;
        }

        public void setFontName(String fontName) {
            this.fontName = fontName;
        }

        public void setFontTextSize(int fontTextSize) {
            this.fontTextSize = fontTextSize;
        }

        public void setFontUrl(String fontUrl) {
            this.fontUrl = fontUrl;
        }

        public void setLastScale(float lastScale) {
            this.lastScale = lastScale;
        }

        public void setStickerMode(int stickerMode) {
            this.stickerMode = stickerMode;
        }

        public void setStickerType(int stickerType) {
            this.stickerType = stickerType;
        }

        public void setStickerUrl(String stickerUrl) {
            this.stickerUrl = stickerUrl;
        }

        public void setStickerkUrl(String stickerkUrl) {
            this.stickerkUrl = stickerkUrl;
        }
    }
}
