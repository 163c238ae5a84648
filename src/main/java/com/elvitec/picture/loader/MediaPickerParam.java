package com.elvitec.picture.loader;

/**
 * What the album scanner lists: pictures, videos or both.
 */
public class MediaPickerParam {
    /**
     * Pictures are listed by default; videos only when asked for.
     */
    public boolean showImage = true;
    public boolean showVideo;

    public void setShowImage(boolean showImage) {
        this.showImage = showImage;
    }

    public void setShowVideo(boolean showVideo) {
        this.showVideo = showVideo;
    }
}
