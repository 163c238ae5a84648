/*
 * Records a list of DrawableSticker objects. The setter keeps the caller's list reference, so
 * later changes to that list show up in the record.
 */
package com.elvitec.picture.edit.record;

import com.xiaopo.flying.sticker.DrawableSticker;

import java.util.List;

public class ImageStickRecordBean extends BaseRecordBean {
    public List<DrawableSticker> drawableStickers;

    public List<DrawableSticker> getDrawableStickers() {
        return drawableStickers;
    }

    public void setDrawableStickers(List<DrawableSticker> drawableStickers) {
        this.drawableStickers = drawableStickers;
    }
}
