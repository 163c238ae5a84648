package com.cyranor.camera.bean;

import java.io.Serializable;

/**
 * A category of composition templates (a tab of the composition panel).
 */
public class CompositionListData implements Serializable {
    /**
     * The category's id; stays 0 when it is not filled.
     */
    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
