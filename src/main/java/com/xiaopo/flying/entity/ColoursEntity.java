/*
 * Serializable bean for a named colour style made of five optional parts: outside stroke, stroke,
 * gradient, text and shadow. Each part is its own static nested bean. Colours are kept as strings
 * and widths, alphas and offsets as ints. The code does not validate or convert any of these
 * values. Every part must stay Serializable for Java serialization of the whole entity to succeed.
 */
package com.xiaopo.flying.entity;

import java.io.Serializable;

public class ColoursEntity implements Serializable {

    /**
     * All five parts start as null and stay null until their setters run, so readers must check
     * before use.
     */
    public OutSideStrokerBean outsideStroker;
    public StrokerBean stroker;
    public GradientBean gradient;
    public TextBean text;
    public ShadowBean shadow;
    public String name;

    public GradientBean getGradient() {
        return gradient;
    }

    public String getName() {
        return name;
    }

    public OutSideStrokerBean getOutsideStroker() {
        return outsideStroker;
    }

    public ShadowBean getShadow() {
        return shadow;
    }

    public StrokerBean getStroker() {
        return stroker;
    }

    public TextBean getText() {
        return text;
    }

    public void setGradient(GradientBean gradient) {
        this.gradient = gradient;
    }

    /**
     * Unlike the other setters here, setName returns this so it can be chained after construction.
     */
    public ColoursEntity setName(String name) {
        this.name = name;
        return this;
    }

    public void setOutsideStroker(OutSideStrokerBean outsideStroker) {
        this.outsideStroker = outsideStroker;
    }

    public void setShadow(ShadowBean shadow) {
        this.shadow = shadow;
    }

    public void setStroker(StrokerBean stroker) {
        this.stroker = stroker;
    }

    public void setText(TextBean text) {
        this.text = text;
    }

    /**
     * Static nested, so it holds no reference to an outer ColoursEntity and can be created or
     * serialized on its own.
     */
    public static class GradientBean implements Serializable {
        public String gradientEndColor;
        public String gradientStartColor;
        /**
         * Plain int with no range check; whatever is set is returned unchanged by
         * getGradientEngle.
         */
        public int gradientEngle;

        public String getGradientEndColor() {
            return gradientEndColor;
        }

        public int getGradientEngle() {
            return gradientEngle;
        }

        public String getGradientStartColor() {
            return gradientStartColor;
        }

        public void setGradientEndColor(String gradientEndColor) {
            this.gradientEndColor = gradientEndColor;
        }

        public void setGradientEngle(int gradientEngle) {
            this.gradientEngle = gradientEngle;
        }

        public void setGradientStartColor(String gradientStartColor) {
            this.gradientStartColor = gradientStartColor;
        }
    }

    /**
     * Text colour string paired with an int alpha. The alpha range is not enforced here.
     */
    public static class TextBean implements Serializable {
        public String textColor;
        public int textAlpha;

        public int getTextAlpha() {
            return textAlpha;
        }

        public String getTextColor() {
            return textColor;
        }

        public void setTextAlpha(int textAlpha) {
            this.textAlpha = textAlpha;
        }

        public void setTextColor(String textColor) {
            this.textColor = textColor;
        }
    }

    /**
     * Shadow colour and alpha plus x and y offsets. Offsets are ints and may be negative; nothing
     * here clamps them.
     */
    public static class ShadowBean implements Serializable {
        public int shadowAlpha;
        public String shadowColor;
        public int shadowOffsetX;
        public int shadowOffsetY;

        public int getShadowAlpha() {
            return shadowAlpha;
        }

        public String getShadowColor() {
            return shadowColor;
        }

        public int getShadowOffsetX() {
            return shadowOffsetX;
        }

        public int getShadowOffsetY() {
            return shadowOffsetY;
        }

        public void setShadowAlpha(int shadowAlpha) {
            this.shadowAlpha = shadowAlpha;
        }

        public void setShadowColor(String shadowColor) {
            this.shadowColor = shadowColor;
        }

        public void setShadowOffsetX(int shadowOffsetX) {
            this.shadowOffsetX = shadowOffsetX;
        }

        public void setShadowOffsetY(int shadowOffsetY) {
            this.shadowOffsetY = shadowOffsetY;
        }
    }

    /**
     * Colour and width of the stroke. It is kept apart from OutSideStrokerBean so that both
     * strokes can be set independently.
     */
    public static class StrokerBean implements Serializable {
        public String strokerColor;
        public int strokerWidth;

        public String getStrokerColor() {
            return strokerColor;
        }

        public int getStrokerWidth() {
            return strokerWidth;
        }

        public void setStrokerColor(String strokerColor) {
            this.strokerColor = strokerColor;
        }

        public void setStrokerWidth(int strokerWidth) {
            this.strokerWidth = strokerWidth;
        }
    }

    /**
     * Same shape as StrokerBean but held in its own outsideStroker field, so the two never share
     * an instance unless a caller passes the same one.
     */
    public static class OutSideStrokerBean implements Serializable {
        public String outsideStrokerColor;
        public int outsideStrokerWidth;

        public String getOutsideStrokerColor() {
            return outsideStrokerColor;
        }

        public int getOutsideStrokerWidth() {
            return outsideStrokerWidth;
        }

        public void setOutsideStrokerColor(String outsideStrokerColor) {
            this.outsideStrokerColor = outsideStrokerColor;
        }

        public void setOutsideStrokerWidth(int outsideStrokerWidth) {
            this.outsideStrokerWidth = outsideStrokerWidth;
        }
    }
}
