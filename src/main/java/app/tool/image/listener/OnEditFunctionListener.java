package app.tool.image.listener;

import app.edit.ui.listener.BoxShowFragmentCallback;

/**
 * The editor screen's side of the box page.
 */
public interface OnEditFunctionListener extends BoxShowFragmentCallback {
}
