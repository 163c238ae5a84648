package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

/**
 * What a sticker's corner icon does while it is pressed, dragged and released.
 */
public interface StickerIconEvent {
    /**
     * Down always reaches the icon. Move and up reach it only while a sticker is selected.
     */
    void onActionDown(StickerView stickerView, MotionEvent event);

    void onActionMove(StickerView stickerView, MotionEvent event);

    void onActionUp(StickerView stickerView, MotionEvent event);
}
