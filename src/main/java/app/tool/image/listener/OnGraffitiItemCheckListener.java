package app.tool.image.listener;

import app.edit.tools.listener.GraffitiActionListener;

/**
 * The editor screen's side of the graffiti panel.
 */
public interface OnGraffitiItemCheckListener extends GraffitiActionListener {
}
