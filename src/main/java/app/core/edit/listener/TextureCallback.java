package app.core.edit.listener;

/**
 * What the texture panel asks of the editor.
 */
public interface TextureCallback {
    void clearTexture();

    /**
     * The picked texture arrives by its display name.
     */
    void updateTexture(String displayName);

    void closeTextureFragment();
}
