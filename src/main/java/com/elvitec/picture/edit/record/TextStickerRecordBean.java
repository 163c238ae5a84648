/*
 * Records a list of TextSticker objects. The chaining setter keeps the caller's list reference
 * rather than copying it.
 */
package com.elvitec.picture.edit.record;

import com.xiaopo.flying.sticker.TextSticker;

import java.util.List;

public class TextStickerRecordBean extends BaseRecordBean {
    public List<TextSticker> textStickers;

    public List<TextSticker> getTextStickers() {
        return textStickers;
    }

    public TextStickerRecordBean setTextStickers(List<TextSticker> textStickers) {
        this.textStickers = textStickers;
        return this;
    }
}
