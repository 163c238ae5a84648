package app.tool.image.listener;

import app.text.sticker.listener.TextStickerListener;

/**
 * The editor screen's side of the text panel.
 */
public interface OnTextStickerListener extends TextStickerListener {
}
