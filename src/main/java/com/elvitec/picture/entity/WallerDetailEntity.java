/*
 * Describes one picture with its id, label ids, unlock and picture type codes, file extension,
 * several URLs, original picture size and download counters. Most members are plain public fields
 * with void setters. The logic lies in equals and hashCode, which treat two instances as the same
 * picture when id and labelId match. Because of this the type can serve as a key in hashed
 * collections or be deduplicated in lists.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.Objects;

public class WallerDetailEntity implements Serializable {
    public int id;
    public int labelId;
    public int unlockType;
    public String fileExtension;
    public String detailPagePicture;
    public String homeRotationUrl;
    public String thumbnailUrl;
    public String originalPicture;
    public int originalPictureWidth;
    public int originalPictureHeight;
    public int originalLabelId;
    public int pictureType;
    public int initDownload;
    public int realDownload;

    public String getDetailPagePicture() {
        return detailPagePicture;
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

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public void setDetailPagePicture(String detailPagePicture) {
        this.detailPagePicture = detailPagePicture;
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

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || WallerDetailEntity.class != o.getClass()) return false;
        WallerDetailEntity entity = (WallerDetailEntity) o;
        return id == entity.id && labelId == entity.labelId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, labelId);
    }
}
