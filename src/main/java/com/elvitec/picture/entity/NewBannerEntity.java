/*
 * Serializable description of one template entry: its ids, several thumbnail and download URLs,
 * download counts, edit and display sizes, a type, an unlock type, a package checksum string and a
 * layout bean. Values go in through void setters or the public fields and come back through
 * getters, and nothing is checked or derived. The nested LocationEntity holds a crop size and a
 * border flag.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class NewBannerEntity implements Serializable {
    /**
     * The newer home thumbnail size is kept as strings, unlike the int width and height below, so
     * callers must parse it before any arithmetic; a null or non-numeric value is not caught here.
     */
    public String newHomeThumbUrl;
    public String newHomeThumbWidth;
    public String newHomeThumbHeight;
    public String homeRotationUrl;

    /**
     * Ids are 0 when never set, so this class alone cannot tell 0 apart from a missing id.
     */
    public int id;
    public int labelId;
    public int originLabelId;

    public String homeThumbUrl;
    public String detailPageThumbnail;//详情页
    public String editThumbUrl;
    public String templateName;
    /**
     * initDownload and realDownload are two separate counters; this class neither adds them nor
     * keeps them in step.
     */
    public int initDownload;
    public int realDownload;
    /**
     * editWidth and editHeight are stored apart from width and height, and neither pair is scaled
     * from the other here.
     */
    public int editWidth;
    public int editHeight;
    public int width;
    public int height;
    public int templateType;
    public String labelIcon;
    /**
     * Kept as the string it is given; no checksum is computed or compared with the downloaded
     * content in this class.
     */
    public String packageMd5;
    public String downloadUrl;
    public int unlockType;
    /**
     * Holds LabelSourceEntity.LocationEntity, not the LocationEntity nested below; the two are
     * distinct types that share a simple name.
     */
    public LabelSourceEntity.LocationEntity templateJsonBean;

    public String getDetailPageThumbnail() {
        return detailPageThumbnail;
    }

    public void setDetailPageThumbnail(String detailPageThumbnail) {
        this.detailPageThumbnail = detailPageThumbnail;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getEditHeight() {
        return editHeight;
    }

    public void setEditHeight(int editHeight) {
        this.editHeight = editHeight;
    }

    public String getHomeThumbUrl() {
        return homeThumbUrl;
    }

    public void setHomeThumbUrl(String homeThumbUrl) {
        this.homeThumbUrl = homeThumbUrl;
    }

    public String getEditThumbUrl() {
        return editThumbUrl;
    }

    public void setEditThumbUrl(String editThumbUrl) {
        this.editThumbUrl = editThumbUrl;
    }

    public int getEditWidth() {
        return editWidth;
    }

    public void setEditWidth(int editWidth) {
        this.editWidth = editWidth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getInitDownload() {
        return initDownload;
    }

    public void setInitDownload(int initDownload) {
        this.initDownload = initDownload;
    }

    public int getRealDownload() {
        return realDownload;
    }

    public void setRealDownload(int realDownload) {
        this.realDownload = realDownload;
    }

    public int getTemplateType() {
        return templateType;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    public LabelSourceEntity.LocationEntity getTemplateJsonBean() {
        return templateJsonBean;
    }

    public void setTemplateJsonBean(LabelSourceEntity.LocationEntity templateJsonBean) {
        this.templateJsonBean = templateJsonBean;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getPackageMd5() {
        return packageMd5;
    }

    public void setPackageMd5(String packageMd5) {
        this.packageMd5 = packageMd5;
    }

    public int getUnlockType() {
        return unlockType;
    }

    public void setUnlockType(int unlockType) {
        this.unlockType = unlockType;
    }

    public String getLabelIcon() {
        return labelIcon;
    }

    public void setLabelIcon(String labelIcon) {
        this.labelIcon = labelIcon;
    }

    public String getNewHomeThumbUrl() {
        return newHomeThumbUrl;
    }

    public void setNewHomeThumbUrl(String newHomeThumbUrl) {
        this.newHomeThumbUrl = newHomeThumbUrl;
    }

    public String getNewHomeThumbWidth() {
        return newHomeThumbWidth;
    }

    public void setNewHomeThumbWidth(String newHomeThumbWidth) {
        this.newHomeThumbWidth = newHomeThumbWidth;
    }

    public String getNewHomeThumbHeight() {
        return newHomeThumbHeight;
    }

    public void setNewHomeThumbHeight(String newHomeThumbHeight) {
        this.newHomeThumbHeight = newHomeThumbHeight;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getOriginLabelId() {
        return originLabelId;
    }

    public void setOriginLabelId(int originLabelId) {
        this.originLabelId = originLabelId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Reads homeRotationUrl, but its name does not match setHomeRotationUrl under JavaBeans
     * naming, so tools that pair getters and setters by name see two separate properties.
     */
    public String getHome_rotation_url() {
        return homeRotationUrl;
    }

    public void setHomeRotationUrl(String homeRotationUrl) {
        this.homeRotationUrl = homeRotationUrl;
    }

    /**
     * Static nested, so it can be created and serialized without an outer NewBannerEntity.
     */
    public static class LocationEntity implements Serializable {
        public int cropWidth;
        public int cropHeight;
        /**
         * Starts true for instances made by the constructor, so a border stays on until
         * setBorder(false) is called, while an unset crop size stays 0.
         */
        public boolean border = true;

        public int getCropHeight() {
            return cropHeight;
        }

        public int getCropWidth() {
            return cropWidth;
        }

        public boolean isBorder() {
            return border;
        }

        public void setBorder(boolean border) {
            this.border = border;
        }

        public void setCropHeight(int cropHeight) {
            this.cropHeight = cropHeight;
        }

        public void setCropWidth(int cropWidth) {
            this.cropWidth = cropWidth;
        }
    }

}
