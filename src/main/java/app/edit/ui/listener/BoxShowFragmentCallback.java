package app.edit.ui.listener;

/**
 * Lets the box page open the texture panel in its owner.
 */
public interface BoxShowFragmentCallback {
    /**
     * The box page calls this; its owner implements how the panel appears.
     */
    void showTextureFragment();
}
