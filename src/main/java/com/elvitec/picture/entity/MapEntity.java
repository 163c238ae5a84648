/*
 * Bundles two insertion-ordered maps keyed by integer, one holding integer values and one holding
 * lists of LabelSourceEntity, with the id of the current label. The setters return this, so all
 * three can be set in one chain. The fields keep the references passed in, so later changes to a
 * passed map show through here.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

public class MapEntity implements Serializable {
    public LinkedHashMap<Integer, Integer> map1;
    public LinkedHashMap<Integer, List<LabelSourceEntity>> map2;
    public int currentLabelId;//当前列表labelId

    public int getCurrentLabelId() {
        return currentLabelId;
    }

    public LinkedHashMap<Integer, Integer> getMap1() {
        return map1;
    }

    public LinkedHashMap<Integer, List<LabelSourceEntity>> getMap2() {
        return map2;
    }

    public MapEntity setCurrentLabelId(int currentLabelId) {
        this.currentLabelId = currentLabelId;
        return this;
    }

    public MapEntity setMap1(LinkedHashMap<Integer, Integer> map1) {
        this.map1 = map1;
        return this;
    }

    public MapEntity setMap2(LinkedHashMap<Integer, List<LabelSourceEntity>> map2) {
        this.map2 = map2;
        return this;
    }

}
