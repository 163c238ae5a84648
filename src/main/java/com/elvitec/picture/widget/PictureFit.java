package com.elvitec.picture.widget;

import android.view.View;

/**
 * What both editors do with the picture while a tool panel is open: the panels open over the lower
 * part of the picture area, so the picture's layers shrink and rise into the room between the
 * area's top and the open panel, where the whole picture shows and takes strokes.
 */
public final class PictureFit {

    private PictureFit() {
    }

    /**
     * Fits a picture shown pictureHeight high. The layers are centred in the picture area, the
     * first one's parent; with no panel open (a hidden panel leaves its container empty) the room
     * is the whole area, where a picture no taller than the area is as laid out.
     */
    public static void fit(int pictureHeight, View[] panels, View... layers) {
        int areaHeight = ((View) layers[0].getParent()).getHeight();
        int room = areaHeight;
        for (View panel : panels) {
            if (panel.getVisibility() == View.VISIBLE && panel.getHeight() > 0) {
                room = Math.min(room, panel.getTop());
            }
        }
        float scale = Math.min(1f, 1f * room / pictureHeight);
        for (View layer : layers) {
            layer.setScaleX(scale);
            layer.setScaleY(scale);
            layer.setTranslationY((room - areaHeight) / 2f);
        }
    }
}
