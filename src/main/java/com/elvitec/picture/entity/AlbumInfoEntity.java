/*
 * Holds one album's display data and gallery list, and derives its display name and a sort rank
 * from the raw album name. Setters that return this can be chained; setCurrentName, setSelected
 * and setSort return nothing.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * des 相册数据信息
 */
public class AlbumInfoEntity implements Serializable {
    public List<GalleryInfoEntity> galleryInfo;
    public String dirPath;
    public String albumName;
    public String currentName;
    public boolean isAll;
    public boolean isSelected;
    /**
     * Stays null until setAlbumName or setSort runs.
     */
    public Integer sort;

    public List<GalleryInfoEntity> getGalleryInfo() {
        return galleryInfo;
    }

    public AlbumInfoEntity setGalleryInfo(List<GalleryInfoEntity> galleryInfo) {
        this.galleryInfo = galleryInfo;
        return this;
    }

    public String getDirPath() {
        return dirPath;
    }

    public AlbumInfoEntity setDirPath(String dirPath) {
        this.dirPath = dirPath;
        return this;
    }

    public String getAlbumName() {
        return albumName;
    }

    /**
     * Needs a non-null name, since toLowerCase is called on it. Both renaming checks test the raw
     * name, so a name containing both "camera" and "qtcx" ends as 糖图美颜.
     */
    public AlbumInfoEntity setAlbumName(String albumName) {
        this.albumName = albumName;

        if (albumName.toLowerCase().contains("camera".toLowerCase())) {
            this.albumName = "相机照片";
        }
        if (albumName.toLowerCase().contains("qtcx")) {
            this.albumName = "糖图美颜";
        }

        //排序
        if (this.albumName.contains("全部图片")) {
            setSort(1);
        } else if (this.albumName.contains("相机照片")) {
            setSort(2);
        } else if (this.albumName.contains("最近图片")) {
            setSort(3);
        } else if (this.albumName.contains("收藏")) {
            setSort(4);
        } else if (this.albumName.contains("个人图片")) {
            setSort(5);
        } else if (this.albumName.contains("微信")
                || this.albumName.toLowerCase().contains("weixin")
                || this.albumName.toLowerCase().contains("wechat")) {
            setSort(6);
        } else if (this.albumName.contains("淘宝")
                || this.albumName.toLowerCase().contains("taobao")) {
            setSort(7);
        } else if (this.albumName.toLowerCase().contains("qq")) {
            setSort(8);
        } else if (this.albumName.toLowerCase().contains("截图")
                || this.albumName.toLowerCase().contains("screenshot")) {
            setSort(9);
        } else if (this.albumName.contains("壁纸")) {
            setSort(10);
        } else if (this.albumName.contains("糖图美颜")) {
            setSort(11);
        } else {
            setSort(12);
        }

        return this;
    }

    public String getCurrentName() {
        return currentName;
    }

    public void setCurrentName(String currentName) {
        this.currentName = currentName;
    }

    public boolean isAll() {
        return isAll;
    }

    public AlbumInfoEntity setAll(boolean all) {
        isAll = all;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
