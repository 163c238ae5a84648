/*
 * Stand-in for the PhotoEditor library (ja.burhanrashid52.photoeditor). The served release lacks
 * the brush members this app calls (ShapeType.STROKE_BRUSH and BITMAP, withSpace,
 * withShapeBitmap, shapeUp), so this small replacement holds only the members the app calls,
 * written from its callers.
 */
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The source image with the brush layer on top of it, both filling this view.
 */
public class PhotoEditorView extends RelativeLayout {
    public final ImageView source;
    public final BrushDrawingView brushDrawingView;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(source, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        brushDrawingView = new BrushDrawingView(context);
        brushDrawingView.setVisibility(GONE);
        addView(brushDrawingView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }
}
