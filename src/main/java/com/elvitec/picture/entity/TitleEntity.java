/*
 * A CommonEntity subtype holding only a title, tagged by passing 0 to the inherited setType in its
 * constructor.
 */
package com.elvitec.picture.entity;

public class TitleEntity extends CommonEntity {
    public String title;

    public TitleEntity() {
        setType(0);
    }

    @Override
    public String getTitle() {
        return title;
    }

    public TitleEntity setTitle(String title) {
        this.title = title;
        return this;
    }
}
