/*
 * Callback pair for a capture action and a close action, neither of which takes arguments.
 */
package com.cyranor.camera.inter;

public interface OnButtonListener {

    void takePicture();

    void closeDown();
}
