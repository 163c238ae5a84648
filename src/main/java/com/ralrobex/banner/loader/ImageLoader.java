/*
 * Base loader that renders banner items into a plain ImageView, leaving only displayImage for
 * subclasses.
 */
package com.ralrobex.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    @Override
    public ImageView createImageView(Context context,Object data) {
        // The data argument is ignored, and every call returns a new view.
        return new ImageView(context);
    }
}
