/*
 * Records a template step as a LabelSourceEntity together with a LocationEntity. Both setters
 * return this for chaining. The class is Serializable both directly and through BaseRecordBean, so
 * both fields must hold serializable values when a record is serialized.
 */
package com.elvitec.picture.edit.record;

import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.LocationEntity;

import java.io.Serializable;

public class TemplateRecordBean extends BaseRecordBean implements Serializable {
    public LabelSourceEntity labelSourceEntity;
    public LocationEntity entity;

    public LabelSourceEntity getLabelSourceEntity() {
        return labelSourceEntity;
    }

    public TemplateRecordBean setLabelSourceEntity(LabelSourceEntity labelSourceEntity) {
        this.labelSourceEntity = labelSourceEntity;
        return this;
    }

    public LocationEntity getEntity() {
        return entity;
    }

    public TemplateRecordBean setEntity(LocationEntity entity) {
        this.entity = entity;
        return this;
    }
}
