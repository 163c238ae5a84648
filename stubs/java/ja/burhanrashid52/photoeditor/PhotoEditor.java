/*
 * Stand-in for the PhotoEditor library (ja.burhanrashid52.photoeditor). The served release lacks
 * the brush members this app calls (ShapeType.STROKE_BRUSH and BITMAP, withSpace,
 * withShapeBitmap, shapeUp), so this small replacement holds only the members the app calls,
 * written from its callers.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

/**
 * Drives the brush layer of a {@link PhotoEditorView}: brush mode, the shape of new strokes, undo,
 * clearing, and flattening the view into a bitmap.
 */
public class PhotoEditor {
    public final PhotoEditorView parentView;
    public final BrushDrawingView drawingView;
    public OnPhotoEditorListener listener;

    private PhotoEditor(Builder builder) {
        this.parentView = builder.parentView;
        this.drawingView = parentView.brushDrawingView;
        drawingView.editor = this;
    }

    public static class Builder {
        public final Context context;
        public final PhotoEditorView parentView;
        public boolean pinchTextScalable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean pinchTextScalable) {
            this.pinchTextScalable = pinchTextScalable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    public void setBrushDrawingMode(boolean brushDrawingMode) {
        drawingView.setVisibility(brushDrawingMode ? View.VISIBLE : View.GONE);
    }

    /**
     * Strokes drawn from now on use this shape; the builder is read when a stroke begins, so later
     * changes to it apply to the next stroke.
     */
    public void setShape(ShapeBuilder shapeBuilder) {
        drawingView.shapeBuilder = shapeBuilder;
    }

    void onStrokeStart() {
        if (listener != null) {
            listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
        }
    }

    void onStrokeEnd() {
        if (listener != null) {
            listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
            listener.onAddViewListener(ViewType.BRUSH_DRAWING, drawingView.strokes.size());
            listener.shapeUp();
        }
    }

    public boolean undo() {
        if (drawingView.strokes.isEmpty()) {
            return false;
        }
        drawingView.strokes.remove(drawingView.strokes.size() - 1);
        drawingView.invalidate();
        if (listener != null) {
            listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, drawingView.strokes.size());
        }
        return true;
    }

    public void clearAllViews() {
        boolean had = !drawingView.strokes.isEmpty();
        drawingView.strokes.clear();
        drawingView.current = null;
        drawingView.invalidate();
        if (had && listener != null) {
            listener.onRemoveViewListener(ViewType.BRUSH_DRAWING, 0);
        }
    }

    /**
     * Draws the source image and the strokes into a bitmap of the view's size.
     */
    public void saveAsBitmap(OnSaveBitmap onSaveBitmap) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            parentView.getSource().draw(canvas);
            drawingView.draw(canvas);
            onSaveBitmap.onBitmapReady(bitmap);
        } catch (Exception e) {
            onSaveBitmap.onFailure(e);
        }
    }
}
