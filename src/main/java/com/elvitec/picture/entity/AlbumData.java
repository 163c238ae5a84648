package com.elvitec.picture.entity;

import android.net.Uri;

/**
 * One album of the photo picker: a MediaStore bucket, or all pictures. displayName is what the
 * gallery queries by (the bucket's display name, or the all-pictures name); sort orders the list.
 */
public class AlbumData {
    public String id;
    public String displayName;
    public String albumName;
    /**
     * Not set by the constructor, so it stays 0 until assigned.
     */
    public long count;
    public Uri coverUri;
    /**
     * Boxed, so it may be null. Anything ordering albums by it must allow for that.
     */
    public Integer sort;
    /**
     * Picker UI state only, false until set.
     */
    public boolean selected;

    public AlbumData(String id, String displayName, String albumName, Uri coverUri, Integer sort) {
        this.id = id;
        this.displayName = displayName;
        this.albumName = albumName;
        this.coverUri = coverUri;
        this.sort = sort;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getAlbumName() {
        return albumName;
    }

    public long getCount() {
        return count;
    }

    public Uri getCoverUri() {
        return coverUri;
    }

    public Integer getSort() {
        return sort;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
