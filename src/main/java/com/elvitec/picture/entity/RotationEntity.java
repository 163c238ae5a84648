/*
 * Holds one response made of three lists: top rotation items, bottom functions and bottom card
 * functions. Each list is a public field with a matching getter and setter. The nested
 * TopRotationListBean describes a single top rotation item with ids, template details, URLs and
 * download counters. No method here validates or copies anything: every setter stores the
 * reference or value it receives, so callers share list instances with whoever filled them.
 */
package com.elvitec.picture.entity;

import com.cyranor.entity.BottomCardFunctionEntity;
import com.cyranor.entity.FunctionEntity;

import java.io.Serializable;
import java.util.List;

public class RotationEntity implements Serializable {

    /**
     * Public like the other lists, so code may read or assign it directly and skip the accessors;
     * it stays null until something assigns it.
     */
    public List<TopRotationListBean> topRotationList;
    public List<FunctionEntity> bottomFunctionList;

    /**
     * This element type, like the element type of bottomFunctionList, comes from an imported
     * package rather than this one.
     */
    public List<BottomCardFunctionEntity> bottomCardFunctionList;

    public List<BottomCardFunctionEntity> getBottomCardFunctionList() {
        return bottomCardFunctionList;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * entity.
     */
    public void setBottomCardFunctionList(List<BottomCardFunctionEntity> bottomCardFunctionList) {
        this.bottomCardFunctionList = bottomCardFunctionList;
    }

    public List<FunctionEntity> getBottomFunctionList() {
        return bottomFunctionList;
    }

    public void setBottomFunctionList(List<FunctionEntity> bottomFunctionList) {
        this.bottomFunctionList = bottomFunctionList;
    }

    public List<TopRotationListBean> getTopRotationList() {
        return topRotationList;
    }

    public void setTopRotationList(List<TopRotationListBean> topRotationList) {
        this.topRotationList = topRotationList;
    }

    /**
     * Static nested, so an instance needs no enclosing RotationEntity; like the outer class it
     * implements Serializable, and all its fields are public with plain accessors.
     */
    public static class TopRotationListBean implements Serializable {
        public int functionLocation;
        public int functionType;
        public String accessLink;
        public int id;
        public String title;
        public int displayOrder;
        public int labelId;
        public int originalLabelId;
        public int templateType;
        public String templateName;
        public String cartoonType;
        public int serviceChoice;
        public String homeRotationUrl;
        /**
         * Typed as a nested class of LabelSourceEntity, so building or reading this field ties
         * TopRotationListBean to that class.
         */
        public LabelSourceEntity.LocationEntity templateJsonBean;
        /**
         * initDownload and realDownload are separate counters; nothing here adds them together or
         * keeps one related to the other.
         */
        public int initDownload;
        public int realDownload;


        public String getAccessLink() {
            return accessLink;
        }

        public String getCartoonType() {
            return cartoonType;
        }

        public int getDisplayOrder() {
            return displayOrder;
        }

        public int getFunctionLocation() {
            return functionLocation;
        }

        public int getFunctionType() {
            return functionType;
        }

        public String getHomeRotationUrl() {
            return homeRotationUrl;
        }

        public int getId() {
            return id;
        }

        public int getInitDownload() {
            return initDownload;
        }

        public int getLabelId() {
            return labelId;
        }

        public int getOriginalLabelId() {
            return originalLabelId;
        }

        public int getRealDownload() {
            return realDownload;
        }

        public int getServiceChoice() {
            return serviceChoice;
        }

        public LabelSourceEntity.LocationEntity getTemplateJsonBean() {
            return templateJsonBean;
        }

        public String getTemplateName() {
            return templateName;
        }

        public int getTemplateType() {
            return templateType;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Setters come in two styles. Most return void, but setCartoonType, setServiceChoice and
         * setTemplateType return this. Only those three can be chained, e.g.
         * bean.setTemplateType(2).setServiceChoice(1).setCartoonType(s).
         */
        public void setAccessLink(String accessLink) {
            this.accessLink = accessLink;
        }

        public TopRotationListBean setCartoonType(String cartoonType) {
            this.cartoonType = cartoonType;
            return this;
        }

        public void setDisplayOrder(int displayOrder) {
            this.displayOrder = displayOrder;
        }

        public void setFunctionLocation(int functionLocation) {
            this.functionLocation = functionLocation;
        }

        public void setFunctionType(int functionType) {
            this.functionType = functionType;
        }

        public void setHomeRotationUrl(String homeRotationUrl) {
            this.homeRotationUrl = homeRotationUrl;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInitDownload(int initDownload) {
            this.initDownload = initDownload;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public void setOriginalLabelId(int originalLabelId) {
            this.originalLabelId = originalLabelId;
        }

        public void setRealDownload(int realDownload) {
            this.realDownload = realDownload;
        }

        public TopRotationListBean setServiceChoice(int serviceChoice) {
            this.serviceChoice = serviceChoice;
            return this;
        }

        public void setTemplateJsonBean(LabelSourceEntity.LocationEntity templateJsonBean) {
            this.templateJsonBean = templateJsonBean;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public TopRotationListBean setTemplateType(int templateType) {
            this.templateType = templateType;
            return this;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
