/*
 * Callback fired when a composition item is chosen, handing over its bitmap, its thumbnail and its
 * data.
 */
package com.cyranor.camera.inter;

import android.graphics.Bitmap;

import com.cyranor.camera.bean.CompositionData;

public interface OnCompositionItemClickListener {
    void changeComposition(Bitmap bitmap, Bitmap thumb, CompositionData item);
}
