/*
 * Plain holder for one composition template entry: its id and label, cover image URL, structure
 * line and template name, plus a selection flag. Fields are public, and each has a getter and
 * setter with no checks.
 */
package com.cyranor.camera.bean;

import java.io.Serializable;

public class CompositionData implements Serializable {
    public int id;
    public int labelId;
    public String labelName;//标签名字
    public String newHomeThumbUrl;//首页封面图
    public String structureLine;
    public String templateName;//模板名称

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getNewHomeThumbUrl() {
        return newHomeThumbUrl;
    }

    public void setNewHomeThumbUrl(String newHomeThumbUrl) {
        this.newHomeThumbUrl = newHomeThumbUrl;
    }

    public String getStructureLine() {
        return structureLine;
    }

    public void setStructureLine(String structureLine) {
        this.structureLine = structureLine;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Writes the isSelected field declared at the end of the class. Because the accessor pair is
     * isSelected/setSelected, bean-style tools see the property as selected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Defaults to false until setSelected is called.
     */
    public boolean isSelected;
}
