/*
 * Holds one wallpaper label's id and name; being Serializable, it can go into a Bundle.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * One wallpaper label of "label/wallpaper".
 */
public class WallerLabelEntity implements Serializable {

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
