/*
 * Records a lookup-table filter step, with separate slots for the 512 and 64 variants: one single
 * filter of each kind and one list of each kind. The four fields are public and set independently,
 * so any mix of them may be null. Nothing here keeps a single filter in step with its list. Every
 * setter stores the reference it receives.
 */
package com.elvitec.picture.edit.record;

import com.cyranor.filter.glfilter.base.GLImage512LookupTableFilter;
import com.cyranor.filter.glfilter.base.GLImage64LookupTableFilter;

import java.util.List;

public class FilterRecordBean extends BaseRecordBean{
    public GLImage512LookupTableFilter glImage512LookupTableFilter;
    public GLImage64LookupTableFilter glImage64LookupTableFilter;
    public List<GLImage512LookupTableFilter> glImage512LookupTableFilterList;
    public List<GLImage64LookupTableFilter> glImage64LookupTableFilterList;

    public GLImage512LookupTableFilter getGlImage512LookupTableFilter() {
        return glImage512LookupTableFilter;
    }

    public List<GLImage512LookupTableFilter> getGlImage512LookupTableFilterList() {
        return glImage512LookupTableFilterList;
    }

    public GLImage64LookupTableFilter getGlImage64LookupTableFilter() {
        return glImage64LookupTableFilter;
    }

    public List<GLImage64LookupTableFilter> getGlImage64LookupTableFilterList() {
        return glImage64LookupTableFilterList;
    }

    public void setGlImage512LookupTableFilter(GLImage512LookupTableFilter glImage512LookupTableFilter) {
        this.glImage512LookupTableFilter = glImage512LookupTableFilter;
    }

    /**
     * Unlike the single-filter setters, the two list setters return this, so a record can be
     * filled in one chained expression.
     */
    public FilterRecordBean setGlImage512LookupTableFilterList(List<GLImage512LookupTableFilter> glImage512LookupTableFilterList) {
        this.glImage512LookupTableFilterList = glImage512LookupTableFilterList;
        return this;
    }

    public void setGlImage64LookupTableFilter(GLImage64LookupTableFilter glImage64LookupTableFilter) {
        this.glImage64LookupTableFilter = glImage64LookupTableFilter;
    }

    /**
     * Follows the same chaining pattern as the 512 list setter.
     */
    public FilterRecordBean setGlImage64LookupTableFilterList(List<GLImage64LookupTableFilter> glImage64LookupTableFilterList) {
        this.glImage64LookupTableFilterList = glImage64LookupTableFilterList;
        return this;
    }
}
