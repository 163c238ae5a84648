package com.cyranor.filter.glfilter.adjust.bean;

/**
 * The values of one picture adjustment. The neutral values leave the picture unchanged.
 */
public class AdjustParam {

    /**
     * The auto-beautify levels: recommended (MIN), brighten (SMALL) and soften (MAX).
     */
    public enum AdJustStrength {
        MIN,
        SMALL,
        MAX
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
    /** -4..4, below 0 softens. */
    public float sharpness = 0f;

    /**
     * The adjustment of each auto-beautify level: recommended lifts colour and detail a little,
     * brighten opens up the exposure, soften lowers contrast and detail with a warm tone.
     */
    public static AdjustParam of(AdJustStrength strength) {
        // A null strength gives the neutral values.
        AdjustParam param = new AdjustParam();
        if (strength == null) {
            return param;
        }
        // Each level sets only what it changes; the other fields keep their neutral defaults.
        switch (strength) {
            case MIN:
                param.brightness = 0.02f;
                param.contrast = 1.08f;
                param.saturation = 1.12f;
                param.sharpness = 0.3f;
                break;
            case SMALL:
                param.brightness = 0.06f;
                // 0.3 stops multiplies the colour by 2^0.3, about 1.23, before the brightness is
                // added.
                param.exposure = 0.3f;
                param.saturation = 1.05f;
                break;
            case MAX:
                param.brightness = 0.04f;
                param.contrast = 0.9f;
                param.saturation = 0.95f;
                param.temperature = 0.15f;
                param.sharpness = -0.4f;
                break;
            default:
                break;
        }
        return param;
    }
}
