/*
 * Bundles a File, a Bitmap and an int what into one object built through chained setters. what is
 * stored unchecked and starts at 0, while file and bitmap hold the references passed in.
 */
package com.elvitec.picture.entity;

import android.graphics.Bitmap;

import java.io.File;
import java.io.Serializable;

public class HandlerData implements Serializable {

    public File file;
    public Bitmap bitmap;
    public int what;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public File getFile() {
        return file;
    }

    public int getWhat() {
        return what;
    }

    /**
     * Stores the reference only; the Bitmap is not copied, so recycling or changing it elsewhere
     * affects what getBitmap returns.
     */
    public HandlerData setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public HandlerData setFile(File file) {
        this.file = file;
        return this;
    }

    public HandlerData setWhat(int what) {
        this.what = what;
        return this;
    }
}
