package app.tool.image.listener;

import app.edit.ui.listener.FilterListener;

/**
 * The editor screen's side of the filter panel.
 */
public interface OnFilterListener extends FilterListener {
}
