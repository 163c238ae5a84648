package com.cyranor.filter.glfilter.adjust.bean;

import com.seldeno.next.common.entity.ImageParams;

/**
 * The values of one picture adjustment. The neutral values leave the picture unchanged.
 */
public class AdjustParam {

    /**
     * The auto-beautify levels; each scales a preset's changes by its factor.
     */
    public enum AdJustStrength {
        MIN(0.5f),
        SMALL(0.75f),
        MAX(1.0f);

        public final float factor;

        AdJustStrength(float factor) {
            this.factor = factor;
        }
    }

    /** -1..1, added to the colour. */
    public float brightness = 0f;
    /** 0..4, 1 keeps the contrast. */
    public float contrast = 1f;
    /** 0..2, 1 keeps the saturation. */
    public float saturation = 1f;
    /** -10..10 stops. */
    public float exposure = 0f;
    /** -1..1, warm above 0 and cool below. */
    public float temperature = 0f;
    /** -4..4. */
    public float sharpness = 0f;

    /**
     * A preset from the backend applied at a strength: each value moves from neutral towards the
     * preset's by the strength factor.
     */
    public static AdjustParam from(ImageParams params, AdJustStrength strength) {
        AdjustParam param = new AdjustParam();
        if (params == null) {
            return param;
        }
        float factor = strength == null ? 1f : strength.factor;
        param.brightness = params.getBrightness() * factor;
        param.contrast = 1f + (params.getContrast() - 1f) * factor;
        param.saturation = 1f + (params.getSaturation() - 1f) * factor;
        param.exposure = params.getExposure() * factor;
        param.temperature = params.getTemperature() * factor;
        param.sharpness = params.getSharpness() * factor;
        return param;
    }
}
