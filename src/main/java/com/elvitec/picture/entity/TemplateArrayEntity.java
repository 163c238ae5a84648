/*
 * Carries a collect flag and three int values; every setter returns this, so a caller can fill it
 * in one chain, e.g. new TemplateArrayEntity().setTemplateId(t).setLabelId(l).setCollect(true). It
 * does not implement Serializable.
 */
package com.elvitec.picture.entity;

public class TemplateArrayEntity {
    /**
     * Public fields can be set without the setters; until assigned they read as false and 0.
     */
    public boolean collect;
    public int templateId;
    public int labelId;
    public int jumpEntrance;

    public int getJumpEntrance() {
        return jumpEntrance;
    }

    public int getLabelId() {
        return labelId;
    }

    public int getTemplateId() {
        return templateId;
    }

    public boolean isCollect() {
        return collect;
    }

    public TemplateArrayEntity setCollect(boolean collect) {
        this.collect = collect;
        return this;
    }

    public TemplateArrayEntity setJumpEntrance(int jumpEntrance) {
        this.jumpEntrance = jumpEntrance;
        return this;
    }

    public TemplateArrayEntity setLabelId(int labelId) {
        this.labelId = labelId;
        return this;
    }

    public TemplateArrayEntity setTemplateId(int templateId) {
        this.templateId = templateId;
        return this;
    }
}
