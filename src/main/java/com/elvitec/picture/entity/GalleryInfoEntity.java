/*
 * Describes one gallery image: names and ids, a file path, two pairs of ratio values and three
 * flags. Identity rests on imgPath alone: equals and hashCode read only that field, so two entries
 * with the same path but different names or flags count as one item in sets and maps and in
 * contains or remove calls. Setters return this for chaining, except setSelected, which returns
 * void and must be called as a separate statement.
 */
package com.elvitec.picture.entity;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class GalleryInfoEntity implements Serializable {

    public String imgName;
    public String displayName;
    public String displayId;
    public String imgPath;
    /**
     * whRatio and hwRatio, like the two bitMap fields, are stored separately; nothing here derives
     * one from the other, so setting one leaves the other at its earlier value, 0.0 on a new
     * instance.
     */
    public double whRatio;
    public double hwRatio;
    public double bitMapWhRatio;
    public double bitMapHwRatio;
    public boolean border;
    public boolean selected;
    /**
     * Written by setEmpty and read by isEmpty(); it is a stored flag only and does not reflect
     * whether imgPath or any other field is set.
     */
    public boolean isEmpty;


    /**
     * hashCode is derived from imgPath, so equal entries hash alike and hash-based collections
     * match them by path.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // A null or non-GalleryInfoEntity argument returns false. Two null imgPaths are equal.
        if (!(obj instanceof GalleryInfoEntity)) {
            return false;
        }
        GalleryInfoEntity entity = (GalleryInfoEntity) obj;
        // For example, two entries whose imgPath is a.jpg are equal even if selected or
        // displayName differ, because only the path is compared.
        if(imgPath == null ? entity.imgPath == null : imgPath.equals(entity.imgPath)){
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null path hashes to 0, which keeps hashCode consistent with equals treating two null
        // paths as equal.
        return imgPath == null ? 0 : imgPath.hashCode();
    }

    public double getBitMapHwRatio() {
        return bitMapHwRatio;
    }

    public double getBitMapWhRatio() {
        return bitMapWhRatio;
    }



    public String getDisplayId() {
        return displayId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public double getHwRatio() {
        return hwRatio;
    }

    public String getImgName() {
        return imgName;
    }

    public String getImgPath() {
        return imgPath;
    }


    public double getWhRatio() {
        return whRatio;
    }

    public boolean isBorder() {
        return border;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public boolean isSelected() {
        return selected;
    }

    public GalleryInfoEntity setBitMapHwRatio(double bitMapHwRatio) {
        this.bitMapHwRatio = bitMapHwRatio;
        return this;
    }

    public GalleryInfoEntity setBitMapWhRatio(double bitMapWhRatio) {
        this.bitMapWhRatio = bitMapWhRatio;
        return this;
    }

    public GalleryInfoEntity setBorder(boolean border) {
        this.border = border;
        return this;
    }


    public GalleryInfoEntity setDisplayId(String displayId) {
        this.displayId = displayId;
        return this;
    }

    public GalleryInfoEntity setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public GalleryInfoEntity setEmpty(boolean empty) {
        isEmpty = empty;
        return this;
    }

    public GalleryInfoEntity setHwRatio(double hwRatio) {
        this.hwRatio = hwRatio;
        return this;
    }

    public GalleryInfoEntity setImgName(String imgName) {
        this.imgName = imgName;
        return this;
    }

    /**
     * imgPath feeds hashCode, so changing it while the entry sits in a HashSet or serves as a
     * HashMap key leaves the entry filed under its old hash, where lookups no longer find it.
     */
    public GalleryInfoEntity setImgPath(String imgPath) {
        this.imgPath = imgPath;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a setter chain.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public GalleryInfoEntity setWhRatio(double whRatio) {
        this.whRatio = whRatio;
        return this;
    }

}
