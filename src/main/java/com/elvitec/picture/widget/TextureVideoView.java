package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * Video view of the wallpaper detail pages (callers also use it as a VideoView).
 */
public class TextureVideoView extends VideoView {

    public TextureVideoView(Context context) {
        super(context);
    }

    /**
     * The two-argument constructor lets the view be inflated from layout XML.
     */
    public TextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
