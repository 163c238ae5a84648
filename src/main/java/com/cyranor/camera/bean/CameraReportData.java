/*
 * Collects the settings in force for one camera shot: the filter, the skin and shape levels, the
 * shooting template and which camera was used. Setters return this, so values can be chained in
 * one expression, for example new CameraReportData().setFilterName(f).setPic_template_ID(3).
 * Getter names follow the underscored field names, so the boolean fields read as isIs_choicemod
 * and isIs_largemod.
 */
package com.cyranor.camera.bean;

import java.io.Serializable;

public class CameraReportData implements Serializable {

    /**
     * 滤镜名
     */
    public String filterName;

    public String getFilterName() {
        return filterName;
    }

    /**
     * 美肤档位
     */
    public String skinName;

    public String getSkinName() {
        return skinName;
    }

    /**
     * 美型档位
     */
    public String beauName;

    public String getBeauName() {
        return beauName;
    }

    /**
     * 拍摄模板的ID：
     */
    public int pic_template_ID;

    /**
     * pic_template_ID defaults to 0 when setPic_template_ID is never called, so an unset template
     * reports 0.
     */
    public int getPic_template_ID() {
        return pic_template_ID;
    }

    /**
     * 拍照模板名：
     */

    public String pic_template_name;

    public String getPic_template_name() {
        return pic_template_name;
    }

    /**
     * 是否精选模版
     */
    public boolean is_choicemod;

    public boolean isIs_choicemod() {
        return is_choicemod;
    }

    /**
     * 是否大图模版
     */
    public boolean is_largemod;

    public boolean isIs_largemod() {
        return is_largemod;
    }

    /**
     * "photo_direction":"前置"
     */
    public String photo_direction = "前置";

    /**
     * photo_direction starts as the front-camera value, so a report built without
     * setPhoto_direction records the front camera.
     */
    public String getPhoto_direction() {
        return photo_direction;
    }

    public CameraReportData setFilterName(String filterName) {
        this.filterName = filterName;
        return this;
    }

    public CameraReportData setSkinName(String skinName) {
        this.skinName = skinName;
        return this;
    }

    public CameraReportData setBeauName(String beauName) {
        this.beauName = beauName;
        return this;
    }

    public CameraReportData setPic_template_ID(int pic_template_ID) {
        this.pic_template_ID = pic_template_ID;
        return this;
    }

    public CameraReportData setPic_template_name(String pic_template_name) {
        this.pic_template_name = pic_template_name;
        return this;
    }

    public CameraReportData setIs_choicemod(boolean is_choicemod) {
        this.is_choicemod = is_choicemod;
        return this;
    }

    public CameraReportData setIs_largemod(boolean is_largemod) {
        this.is_largemod = is_largemod;
        return this;
    }

    /**
     * Accepts any string, including null, and does not check it against the form of the default
     * value.
     */
    public CameraReportData setPhoto_direction(String photo_direction) {
        this.photo_direction = photo_direction;
        return this;
    }
}
