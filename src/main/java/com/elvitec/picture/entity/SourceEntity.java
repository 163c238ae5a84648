/*
 * Describes one material item as a CommonEntity subtype, holding ids, label data, three URLs, type
 * codes and two download counters. Construction tags the object by passing 1 to the inherited
 * setType. Everything else is plain public fields with void setters and getters that store and
 * return values unchanged.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class SourceEntity extends CommonEntity implements Serializable {

    /**
     * Fields are public, so they can be set directly as well as through the setters below; ints
     * default to 0 and strings to null until assigned.
     */
    public int id;
    public String thumbnailUrl;
    public String largerImageUrl;
    public String detailUrl;
    public String materialName;
    /**
     * labelId and originalLabelId are kept apart; no code here copies one into the other or
     * compares them.
     */
    public int labelId;
    public int originalLabelId;
    public String labelName;
    public int materialType;
    public int unlockType;
    public int initDownload;
    public int realDownload;

    /**
     * Passes 1 to CommonEntity's setType at construction, whereas TitleEntity passes 0, so the two
     * subclasses hand the shared base different type values without the caller setting one.
     */
    public SourceEntity() {
        setType(1);
    }

    public String getDetailUrl() {
        return detailUrl;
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

    public String getLabelName() {
        return labelName;
    }

    public String getLargerImageUrl() {
        return largerImageUrl;
    }

    public String getMaterialName() {
        return materialName;
    }

    public int getMaterialType() {
        return materialType;
    }

    public int getOriginalLabelId() {
        return originalLabelId;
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

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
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

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLargerImageUrl(String largerImageUrl) {
        this.largerImageUrl = largerImageUrl;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setMaterialType(int materialType) {
        this.materialType = materialType;
    }

    public void setOriginalLabelId(int originalLabelId) {
        this.originalLabelId = originalLabelId;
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
}
