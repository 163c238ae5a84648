/*
 * Carries one banner's cover, title, id, label id, sort value, and a function type with its
 * parameter. All are public fields with plain getters and setters that neither check nor convert
 * values.
 */
package com.elvitec.picture.entity;

public class BannerEntity {

    public String cover;
    public String functionParam;
    public int functionType;
    public int id;
    public int labelId;
    /**
     * A primitive that reads 0 when never set, unlike the Integer sort in AlbumInfoEntity.
     */
    public int sort;
    public String title;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getFunctionParam() {
        return functionParam;
    }

    public void setFunctionParam(String functionParam) {
        this.functionParam = functionParam;
    }

    public int getFunctionType() {
        return functionType;
    }

    public void setFunctionType(int functionType) {
        this.functionType = functionType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLabelId() {
        return labelId;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
