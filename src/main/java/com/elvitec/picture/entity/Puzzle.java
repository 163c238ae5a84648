package com.elvitec.picture.entity;

import java.util.List;

/**
 * One collage asset file (num_two_style … num_night_style): its layouts, read with Gson.
 */
public class Puzzle {
    /**
     * Stays null when the file has no style list.
     */
    public List<Type> style;

    public List<Type> getStyle() {
        return style;
    }
}
