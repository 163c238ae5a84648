/*
 * Stand-in for the PhotoEditor library (ja.burhanrashid52.photoeditor). The served release lacks
 * the brush members this app calls (ShapeType.STROKE_BRUSH and BITMAP, withSpace,
 * withShapeBitmap, shapeUp), so this small replacement holds only the members the app calls,
 * written from its callers.
 */
package ja.burhanrashid52.photoeditor.shape;

import android.graphics.Bitmap;
import android.graphics.Color;

public class ShapeBuilder {
    public ShapeType shapeType = ShapeType.BRUSH;
    public float shapeSize = 25f;
    public int shapeColor = Color.BLACK;
    public float space = 50f;
    public Bitmap[] shapeBitmap;

    public ShapeBuilder withShapeType(ShapeType type) {
        this.shapeType = type;
        return this;
    }

    public ShapeBuilder withShapeSize(float size) {
        this.shapeSize = size;
        return this;
    }

    public ShapeBuilder withShapeColor(int color) {
        this.shapeColor = color;
        return this;
    }

    public ShapeBuilder withSpace(float space) {
        this.space = space;
        return this;
    }

    public ShapeBuilder withShapeBitmap(Bitmap[] bitmaps) {
        this.shapeBitmap = bitmaps;
        return this;
    }
}
