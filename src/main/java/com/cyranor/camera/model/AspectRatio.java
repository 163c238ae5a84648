package com.cyranor.camera.model;

/**
 * Shape of the picture the camera takes, width to height.
 */
public enum AspectRatio {
    /**
     * Height over width: a picture 1080 wide is 1440 high.
     */
    RATIO_3_4(3, 4);

    public final int width;
    public final int height;

    AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
