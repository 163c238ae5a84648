/*
 * Exposes one preset level and six adjustment values through getters only. There are no setters,
 * so a value changes from its default only when the private fields are written some other way.
 */
package com.seldeno.next.common.entity;

/**
 * 智能美化的一档参数（服务端下发）；没下发的值为不改变图片的中性值
 */
public class ImageParams {

    /** 档位：1 最弱，2 居中，3 最强 */
    private int configType;
    /**
     * Offset-style settings default to 0, and the factor-style contrast and saturation default to
     * 1, so each one is neutral when left unset.
     */
    private float brightness = 0f;
    private float contrast = 1f;
    private float saturation = 1f;
    private float exposure = 0f;
    private float temperature = 0f;
    private float sharpness = 0f;

    public int getConfigType() {
        return configType;
    }

    public float getBrightness() {
        return brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public float getSaturation() {
        return saturation;
    }

    public float getExposure() {
        return exposure;
    }

    public float getTemperature() {
        return temperature;
    }

    public float getSharpness() {
        return sharpness;
    }
}
