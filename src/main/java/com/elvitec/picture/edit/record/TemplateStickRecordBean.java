/*
 * Repeats StickRecordBean field for field in a separate type: an insertion-ordered
 * Sticker-to-Matrix map plus a delete flag that starts false. Only setDrawableStickers returns
 * this.
 */
package com.elvitec.picture.edit.record;

import android.graphics.Matrix;

import com.xiaopo.flying.sticker.Sticker;

import java.util.LinkedHashMap;

public class TemplateStickRecordBean extends BaseRecordBean {
    public LinkedHashMap<Sticker, Matrix> drawableStickers;
    public boolean isDelete; //是否为删除贴纸

    public LinkedHashMap<Sticker, Matrix> getDrawableStickers() {
        return drawableStickers;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public TemplateStickRecordBean setDrawableStickers(LinkedHashMap<Sticker, Matrix> drawableStickers) {
        this.drawableStickers = drawableStickers;
        return this;
    }
}
