package app.edit.tools.listener;

import com.elvitec.picture.entity.GraffitiEntity;

/**
 * What the graffiti panel asks of the screen that owns the drawing layer.
 */
public interface GraffitiActionListener {
    /**
     * The color is an Android color int, packed as ARGB.
     */
    void onCheckColor(int color);

    void graffitiItemCheck(GraffitiEntity entity, float value);

    void setIntensity(GraffitiEntity entity, float value);

    void applyGraffiti();

    void unApplyGraffiti();

    void undo();
}
