package app.tool.image.listener;

import app.edit.ui.listener.TemplateListener;

/**
 * The editor screen's side of the template panel.
 */
public interface OnTemplateListener extends TemplateListener {
}
