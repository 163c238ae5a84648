package picture.edit.tool.listener;

/**
 * What the mosaic panel asks of the screen that owns the mosaic brush.
 */
public interface MosaicActionListener {
    void setMosaicIntensity(float value);

    void undoMosaic();

    void closeMosaic();
}
