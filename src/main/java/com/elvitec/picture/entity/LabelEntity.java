/*
 * Holds one label of the label list as public fields with getters, and being Serializable it can
 * be put in a Bundle or Intent extra.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * One label of "/label/list" (template, filter, sticker or texture tabs).
 */
public class LabelEntity implements Serializable {

    public int id;
    public String name;
    public String thumbnailUrl;
    /**
     * selected and imgLabelStickerSelect are separate flags with their own setters; changing one
     * never touches the other, and both start false.
     */
    public boolean selected;
    public boolean imgLabelStickerSelect = false;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getImgLabelStickerSelect() {
        return imgLabelStickerSelect;
    }

    public void setImgLabelStickerSelect(boolean imgLabelStickerSelect) {
        this.imgLabelStickerSelect = imgLabelStickerSelect;
    }
}
