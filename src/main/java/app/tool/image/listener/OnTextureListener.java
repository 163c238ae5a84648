package app.tool.image.listener;

import app.core.edit.listener.TextureCallback;

/**
 * The editor screen's side of the texture panel.
 */
public interface OnTextureListener extends TextureCallback {
}
