/*
 * Wraps a list of AlbumInfoEntity with a boolean flag; the flag's field is named isAll, so its
 * accessors follow bean style as isAll() and setAll(boolean).
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

public class TempGalleryData implements Serializable {

    public List<AlbumInfoEntity> list;
    public boolean isAll;

    public List<AlbumInfoEntity> getList() {
        return list;
    }

    public boolean isAll() {
        return isAll;
    }

    public void setAll(boolean all) {
        isAll = all;
    }

    public void setList(List<AlbumInfoEntity> list) {
        this.list = list;
    }
}
