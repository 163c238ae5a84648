/*
 * A contract for supplying the current text-sticker styling: background, shadow, stroke and text
 * colours with their progress values, the colours entity and the typeface name.
 */
package com.elvitec.picture.edit.textsticker;

import com.xiaopo.flying.entity.ColoursEntity;

public abstract class  TextStickerParamsChangeCallback {

    public abstract int getBackGroundColor();
    public abstract float getBgSeekProgress();

    public abstract ColoursEntity getColours();

    public abstract int getShadowColor();

    public abstract float getShadowSeekProgress();

    public abstract int getStrokeColor();

    public abstract float getStrokeProgress();

    public abstract int getTextColor();

    public abstract float getTextSeekProgress();

    public abstract String getTypeFaceName();
}
