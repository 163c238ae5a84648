package com.cyranor.graffiti;

/**
 * The graffiti canvas of the editor. Its strokes are drawn by the PhotoEditorView on the screens;
 * what they take from here is the listener type the editor screen implements.
 */
public class GraffitiView {

    /**
     * Told about the graffiti canvas; the editor screen implements it.
     */
    public interface OnGraffitiListener {
    }
}
