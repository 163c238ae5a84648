package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the PhotoView zoomable image view (com.github.chrisbanes.photoview), which no
 * registry here serves. It shows its image like an ImageView and keeps the zoom settings the
 * app's binding adapters give it; it does no pinch zoom.
 */
public class PhotoView extends AppCompatImageView {
    private boolean zoomable = true;
    private float minimumScale = 1f;
    private float mediumScale = 1.75f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
    }

    /**
     * Stored unchecked here; PhotoView throws when the minimum is not below the medium scale.
     */
    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public void setMediumScale(float mediumScale) {
        this.mediumScale = mediumScale;
    }
}
