/*
 * Stand-in for the PhotoEditor library (ja.burhanrashid52.photoeditor). The served release lacks
 * the brush members this app calls (ShapeType.STROKE_BRUSH and BITMAP, withSpace,
 * withShapeBitmap, shapeUp), so this small replacement holds only the members the app calls,
 * written from its callers.
 */
package ja.burhanrashid52.photoeditor.shape;

public enum ShapeType {
    /** A plain round-capped line. */
    BRUSH,
    /** A line drawn in the colour with a white core. */
    STROKE_BRUSH,
    /** Bitmaps stamped along the line, one every "space" pixels. */
    BITMAP
}
