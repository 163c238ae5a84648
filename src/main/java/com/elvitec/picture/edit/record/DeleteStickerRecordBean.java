/*
 * Records a sticker-delete step as a LinkedHashMap from each Sticker to a Matrix, so iteration
 * follows insertion order. The chaining setter keeps the caller's map rather than copying it.
 */
package com.elvitec.picture.edit.record;

import android.graphics.Matrix;

import com.xiaopo.flying.sticker.Sticker;

import java.util.LinkedHashMap;

public class DeleteStickerRecordBean extends BaseRecordBean {
    public LinkedHashMap<Sticker,Matrix> drawableStickers;

    public LinkedHashMap<Sticker,Matrix> getDrawableStickers() {
        return drawableStickers;
    }

    public DeleteStickerRecordBean setDrawableStickers(LinkedHashMap<Sticker,Matrix> drawableStickers) {
        this.drawableStickers = drawableStickers;
        return this;
    }
}
