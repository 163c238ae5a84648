/*
 * Stand-in for the PhotoEditor library (ja.burhanrashid52.photoeditor). The served release lacks
 * the brush members this app calls (ShapeType.STROKE_BRUSH and BITMAP, withSpace,
 * withShapeBitmap, shapeUp), so this small replacement holds only the members the app calls,
 * written from its callers.
 */
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    BRUSH_DRAWING,
    TEXT,
    IMAGE,
    EMOJI
}
