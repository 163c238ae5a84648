/*
 * Callback for beauty and skin-colour choices, each passed as a path string, plus a compare
 * toggle.
 */
package com.cyranor.camera.inter;

public interface OnBeautyChangeListener {

    void useBeauty(String path);

    void userSkinColor(String path);

    void onCompareStatus(boolean b);
}
