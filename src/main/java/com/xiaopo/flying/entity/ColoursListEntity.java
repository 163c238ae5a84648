/*
 * Serializable list item pairing a ColoursEntity style with an int thumbnail resource, an asset
 * name and a selection flag. Every setter returns this for chaining.
 */
package com.xiaopo.flying.entity;

import java.io.Serializable;

public class ColoursListEntity implements Serializable {

    public ColoursEntity coloursEntity;
    /**
     * Int resource id with no default other than 0.
     */
    public int thumpRes;
    public String assetName;
    /**
     * The public field and the isSelected() getter share a name; setSelected writes this field.
     */
    public boolean isSelected;

    public String getAssetName() {
        return assetName;
    }

    public ColoursEntity getColoursEntity() {
        return coloursEntity;
    }

    public int getThumpRes() {
        return thumpRes;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public ColoursListEntity setAssetName(String assetName) {
        this.assetName = assetName;
        return this;
    }

    public ColoursListEntity setColoursEntity(ColoursEntity coloursEntity) {
        this.coloursEntity = coloursEntity;
        return this;
    }

    public ColoursListEntity setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public ColoursListEntity setThumpRes(int thumpRes) {
        this.thumpRes = thumpRes;
        return this;
    }
}
