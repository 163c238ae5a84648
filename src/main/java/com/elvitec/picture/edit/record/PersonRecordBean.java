/*
 * Records a body-reshape step as three filter lists, for weight, length and beauty filters, plus
 * one extra filter of each kind in the fields whose names start with delete. The list setters
 * return this for chaining, while the delete setters return void. Every setter stores references,
 * not copies, and nothing ties a delete field to its matching list.
 */
package com.elvitec.picture.edit.record;

import com.cyranor.filter.glfilter.base.LengthFilter;
import com.cyranor.filter.glfilter.base.WeightFilter;
import com.cyranor.filter.glfilter.beauty.GLImageBeautyFilter;

import java.util.List;

/**
 * 功能：变瘦
 */
public class    PersonRecordBean extends BaseRecordBean {
    public List<WeightFilter> weightFilterList;
    public List<LengthFilter> lengthFilterList;
    public List<GLImageBeautyFilter> glImageBeautyFilterList;
    /**
     * Each of these three fields holds a single filter object, not a list, and stays null until
     * its setter runs or the field is assigned directly.
     */
    public WeightFilter deleteWeightFilterList;
    public LengthFilter deleteLengthFilterList;
    public GLImageBeautyFilter deleteGlImageBeautyFilterList;

    public WeightFilter getDeleteWeightFilterList() {
        return deleteWeightFilterList;
    }

    public void setDeleteWeightFilterList(WeightFilter deleteWeightFilterList) {
        this.deleteWeightFilterList = deleteWeightFilterList;
    }

    public LengthFilter getDeleteLengthFilterList() {
        return deleteLengthFilterList;
    }

    public void setDeleteLengthFilterList(LengthFilter deleteLengthFilterList) {
        this.deleteLengthFilterList = deleteLengthFilterList;
    }

    public GLImageBeautyFilter getDeleteGlImageBeautyFilterList() {
        return deleteGlImageBeautyFilterList;
    }

    public void setDeleteGlImageBeautyFilterList(GLImageBeautyFilter deleteGlImageBeautyFilterList) {
        this.deleteGlImageBeautyFilterList = deleteGlImageBeautyFilterList;
    }

    public List<WeightFilter> getWeightFilterList() {
        return weightFilterList;
    }

    public List<LengthFilter> getLengthFilterList() {
        return lengthFilterList;
    }

    public List<GLImageBeautyFilter> getGlImageBeautyFilterList() {
        return glImageBeautyFilterList;
    }

    /**
     * Stores the given list without copying it, so the record and the caller share one list
     * object.
     */
    public PersonRecordBean setWeightFilterList(List<WeightFilter> weightFilterList) {
        this.weightFilterList = weightFilterList;
        return this;
    }

    public PersonRecordBean setLengthFilterList(List<LengthFilter> lengthFilterList) {
        this.lengthFilterList = lengthFilterList;
        return this;
    }

    public PersonRecordBean setGlImageBeautyFilterList(List<GLImageBeautyFilter> glImageBeautyFilterList) {
        this.glImageBeautyFilterList = glImageBeautyFilterList;
        return this;
    }
}
