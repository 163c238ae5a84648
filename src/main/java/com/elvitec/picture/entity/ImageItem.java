package com.elvitec.picture.entity;

import java.util.List;

/**
 * One cell of a collage layout: the corners of its polygon, in the layout's own units.
 */
public class ImageItem {
    /**
     * Nothing here creates this list, so it stays null until set.
     */
    public List<Coordinates> coordinates;

    public List<Coordinates> getCoordinates() {
        return coordinates;
    }
}
