/*
 * Single-method callback, invoked when the gallery entry is clicked.
 */
package com.cyranor.camera.inter;

public interface OnInsertGalleryListener {
    void clickGallery();
}
