/*
 * Holds one beauty-adjust step as a record: a list of GLImageAdjustFilter objects plus one filter
 * in the delete field. Each setter stores the reference it is given, not a copy.
 * setGlImageAdjustFilter returns this, so calls can be chained.
 */
package com.elvitec.picture.edit.record;

import com.cyranor.filter.glfilter.adjust.GLImageAdjustFilter;

import java.util.List;

public class BeautyRecordBean extends BaseRecordBean {
    public List<GLImageAdjustFilter> glImageAdjustFilter;

    public GLImageAdjustFilter deleteGlImageAdjustFilter;

    public GLImageAdjustFilter getDeleteGlImageAdjustFilter() {
        return deleteGlImageAdjustFilter;
    }

    public void setDeleteGlImageAdjustFilter(GLImageAdjustFilter deleteGlImageAdjustFilter) {
        this.deleteGlImageAdjustFilter = deleteGlImageAdjustFilter;
    }

    public List<GLImageAdjustFilter> getGlImageAdjustFilter() {
        return glImageAdjustFilter;
    }

    public BeautyRecordBean setGlImageAdjustFilter(List<GLImageAdjustFilter> glImageAdjustFilter) {
        this.glImageAdjustFilter = glImageAdjustFilter;
        return this;
    }
}
