package app.tool.image.listener;

import common.app.edit.listener.ImageStickerListener;

/**
 * The editor screen's side of the image sticker panel.
 */
public interface OnImageStickerListener extends ImageStickerListener {
}
