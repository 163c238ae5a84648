/*
 * List item carrying a title and a type number; the type feeds the adapter library's
 * MultiItemEntity interface through getItemType.
 */
package com.elvitec.picture.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Objects;

public class CommonEntity implements MultiItemEntity, Serializable {

    public String title;
    public int type;

    @Override
    public int getItemType() {
        return type;
    }


    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Only the title is compared, so items with the same title but different types count as
        // equal, and two null titles match.
        CommonEntity that = (CommonEntity) o;
        return Objects.equals(title, that.title);
    }

}
