package com.elvitec.picture.entity;

import java.io.File;
import java.io.Serializable;

import app.codes.StoragePaths;

/**
 * One font of the text page's list: its name, preview picture and download address. A font is
 * downloaded once its file is in the font folder.
 */
public class TextEntity implements Serializable {
    public int id;
    public String name;
    public String thumbnailUrl;
    public String downloadUrl;
    /**
     * Starts false. Used only for list selection, separate from the download state.
     */
    public boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Whether the font file (name plus ".ttf") is already in the font folder.
     */
    public boolean getDownload() {
        // Checks the disk on every call, with nothing cached. A null name counts as not
        // downloaded.
        return name != null && new File(StoragePaths.FONT_DIR, name + ".ttf").exists();
    }
}
