/*
 * Describes one picture in a list with the same fields as WallerDetailEntity, plus width and
 * height for the detail page picture and for the thumbnail. It is plain data: public fields,
 * getters, and void setters that store values unchanged. It overrides neither equals nor hashCode.
 * Unlike WallerDetailEntity, two instances are therefore equal only when they are the same object,
 * and nothing here converts between the two types.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class WallerListEntity implements Serializable {
    /**
     * Public fields can be assigned directly or through the setters. Int fields start at 0 and
     * string fields at null, so an unset size reads as 0, the same as one explicitly set to 0.
     */
    public int id;
    public int labelId;
    public int unlockType;
    public String fileExtension;
    public String detailPagePicture;
    public String homeRotationUrl;
    public String thumbnailUrl;
    public String originalPicture;
    /**
     * Three sizes are stored as separate width and height pairs: the original picture here, then
     * the detail page picture and the thumbnail below. Nothing here derives one pair from another
     * or checks that they share an aspect ratio.
     */
    public int originalPictureWidth;
    public int originalPictureHeight;
    public int originalLabelId;
    public int pictureType;
    public int detailPagePictureWidth;
    public int detailPagePictureHeight;
    public int thumbnailWidth;
    public int thumbnailHeight;
    /**
     * initDownload and realDownload are independent counters; no code here sums them or orders one
     * against the other.
     */
    public int initDownload;
    public int realDownload;

    public String getDetailPagePicture() {
        return detailPagePicture;
    }

    public int getDetailPagePictureHeight() {
        return detailPagePictureHeight;
    }

    public int getDetailPagePictureWidth() {
        return detailPagePictureWidth;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getHomeRotationUrl() {
        return homeRotationUrl;
    }

    public int getId() {
        return id;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getOriginalLabelId() {
        return originalLabelId;
    }

    public String getOriginalPicture() {
        return originalPicture;
    }

    public int getOriginalPictureHeight() {
        return originalPictureHeight;
    }

    public int getOriginalPictureWidth() {
        return originalPictureWidth;
    }

    public int getPictureType() {
        return pictureType;
    }

    public int getRealDownload() {
        return realDownload;
    }

    public int getThumbnailHeight() {
        return thumbnailHeight;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getThumbnailWidth() {
        return thumbnailWidth;
    }

    public int getUnlockType() {
        return unlockType;
    }

    /**
     * Like every setter in this class it returns void, so calls cannot be chained, unlike the
     * setters in TopEntity or TemplateArrayEntity.
     */
    public void setDetailPagePicture(String detailPagePicture) {
        this.detailPagePicture = detailPagePicture;
    }

    public void setDetailPagePictureHeight(int detailPagePictureHeight) {
        this.detailPagePictureHeight = detailPagePictureHeight;
    }

    public void setDetailPagePictureWidth(int detailPagePictureWidth) {
        this.detailPagePictureWidth = detailPagePictureWidth;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setHomeRotationUrl(String homeRotationUrl) {
        this.homeRotationUrl = homeRotationUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setOriginalLabelId(int originalLabelId) {
        this.originalLabelId = originalLabelId;
    }

    public void setOriginalPicture(String originalPicture) {
        this.originalPicture = originalPicture;
    }

    public void setOriginalPictureHeight(int originalPictureHeight) {
        this.originalPictureHeight = originalPictureHeight;
    }

    public void setOriginalPictureWidth(int originalPictureWidth) {
        this.originalPictureWidth = originalPictureWidth;
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
    }

    public void setThumbnailHeight(int thumbnailHeight) {
        this.thumbnailHeight = thumbnailHeight;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbnailWidth(int thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }
}
