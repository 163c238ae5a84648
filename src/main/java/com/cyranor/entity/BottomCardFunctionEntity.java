/*
 * A serializable data holder for one home page card. Chainable setters cover the local fields
 * (type, title, picture height, icon and title-image resources). The two backend image URLs have
 * getters only, so they can be set only through their public fields. Being Serializable, a card
 * can be put into an intent or Bundle as one object.
 */
package com.cyranor.entity;

import java.io.Serializable;

/**
 * One card of the home page's function list: title, picture height, icon and title-image
 * resources, or the pictures the backend gives for it.
 */
public class BottomCardFunctionEntity implements Serializable {
    public int functionType;
    public String title;
    public int height;
    public int res;
    public int functionTextRes;
    public String homeRotationUrl;
    public String labelImageUrl;

    public int getFunctionType() {
        return functionType;
    }

    /**
     * Setters return this so a card list can be built as a chain of calls per card.
     */
    public BottomCardFunctionEntity setFunctionType(int functionType) {
        this.functionType = functionType;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public BottomCardFunctionEntity setTitle(String title) {
        this.title = title;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public BottomCardFunctionEntity setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getRes() {
        return res;
    }

    public BottomCardFunctionEntity setRes(int res) {
        this.res = res;
        return this;
    }

    public int getFunctionTextRes() {
        return functionTextRes;
    }

    public BottomCardFunctionEntity setFunctionTextRes(int functionTextRes) {
        this.functionTextRes = functionTextRes;
        return this;
    }

    public String getHomeRotationUrl() {
        return homeRotationUrl;
    }

    /**
     * Returns null until the public field has been assigned, since no setter exists for it.
     */
    public String getLabelImageUrl() {
        return labelImageUrl;
    }
}
