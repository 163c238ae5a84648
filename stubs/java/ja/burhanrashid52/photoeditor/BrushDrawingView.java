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
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.MotionEvent;
import android.view.View;

import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;
import ja.burhanrashid52.photoeditor.shape.ShapeType;

import java.util.ArrayList;
import java.util.List;

/**
 * Records finger strokes, each drawn with the shape settings current when it began.
 */
public class BrushDrawingView extends View {
    public static class Stroke {
        public final Path path = new Path();
        public final ShapeType type;
        public final float size;
        public final int color;
        public final float space;
        public final Bitmap[] bitmaps;

        Stroke(ShapeBuilder builder) {
            type = builder.shapeType;
            size = builder.shapeSize;
            color = builder.shapeColor;
            space = builder.space;
            bitmaps = builder.shapeBitmap;
        }
    }

    public final List<Stroke> strokes = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public ShapeBuilder shapeBuilder = new ShapeBuilder();
    public Stroke current;
    public PhotoEditor editor;

    public BrushDrawingView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Stroke stroke : strokes) {
            drawStroke(canvas, stroke);
        }
        if (current != null) {
            drawStroke(canvas, current);
        }
    }

    private void drawStroke(Canvas canvas, Stroke stroke) {
        if (stroke.type == ShapeType.BITMAP && stroke.bitmaps != null && stroke.bitmaps.length > 0) {
            PathMeasure measure = new PathMeasure(stroke.path, false);
            float[] pos = new float[2];
            float step = Math.max(1f, stroke.space);
            int index = 0;
            for (float d = 0; d <= measure.getLength(); d += step) {
                measure.getPosTan(d, pos, null);
                Bitmap bitmap = stroke.bitmaps[index++ % stroke.bitmaps.length];
                if (bitmap != null && !bitmap.isRecycled()) {
                    canvas.drawBitmap(bitmap, pos[0] - bitmap.getWidth() / 2f, pos[1] - bitmap.getHeight() / 2f, null);
                }
            }
            return;
        }
        paint.setStrokeWidth(stroke.size);
        paint.setColor(stroke.color);
        canvas.drawPath(stroke.path, paint);
        if (stroke.type == ShapeType.STROKE_BRUSH) {
            paint.setStrokeWidth(stroke.size / 2f);
            paint.setColor(Color.WHITE);
            canvas.drawPath(stroke.path, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Stroke(shapeBuilder);
                current.path.moveTo(x, y);
                current.path.lineTo(x, y);
                if (editor != null) {
                    editor.onStrokeStart();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (current != null) {
                    current.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (current != null) {
                    current.path.lineTo(x, y);
                    strokes.add(current);
                    current = null;
                    if (editor != null) {
                        editor.onStrokeEnd();
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }
}
