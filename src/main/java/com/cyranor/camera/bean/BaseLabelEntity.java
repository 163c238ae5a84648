/*
 * Holds one label shown in a bottom label bar: its id, name, remark, sort order and thumbnail,
 * plus view state for selection and text size. Fields are public and also exposed through getters
 * and setters, so callers may use either, and nothing is validated or derived. Implementing
 * Serializable lets the whole object go through Java serialization, so any field type added later
 * must itself be serializable.
 */
package com.cyranor.camera.bean;

import java.io.Serializable;

public class BaseLabelEntity implements Serializable {

    public int id;
    public String name;//名字
    public String remark;//描述

    public int locationType;//自定义字段 记录是底部标签栏的哪个位置

    public int sort;//排序
    public String thumbnailUrl;//缩略图url

    /**
     * Every new instance starts at 11 until setTextSize changes it; no range is enforced.
     */
    public int textSize= 11;//标签字体大小
    public boolean selected;//是否选中
    /**
     * Kept apart from selected: the two flags are set and read independently, so a label can be
     * marked in one and not the other.
     */
    public boolean imgLabelStickerSelect = false;//贴纸标签是否选中


    public boolean getImgLabelStickerSelect() {
        return imgLabelStickerSelect;
    }

    public void setImgLabelStickerSelect(boolean imgLabelStickerSelect) {
        this.imgLabelStickerSelect = imgLabelStickerSelect;
    }


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
