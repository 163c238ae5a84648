/*
 * Records a sticker step as an insertion-ordered map from each Sticker to its Matrix, plus a flag
 * that marks the step as a deletion. The flag starts false, and only the map setter returns this.
 */
package com.elvitec.picture.edit.record;

import android.graphics.Matrix;

import com.xiaopo.flying.sticker.Sticker;

import java.util.LinkedHashMap;

public class StickRecordBean extends BaseRecordBean {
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

    public StickRecordBean setDrawableStickers(LinkedHashMap<Sticker, Matrix> drawableStickers) {
        this.drawableStickers = drawableStickers;
        return this;
    }
}
