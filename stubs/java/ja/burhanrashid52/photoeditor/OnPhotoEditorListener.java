/*
 * Stand-in for the PhotoEditor library (ja.burhanrashid52.photoeditor). The served release lacks
 * the brush members this app calls (ShapeType.STROKE_BRUSH and BITMAP, withSpace,
 * withShapeBitmap, shapeUp), so this small replacement holds only the members the app calls,
 * written from its callers.
 */
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;

public interface OnPhotoEditorListener {
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);

    void onTouchSourceImage(android.view.MotionEvent event);

    /**
     * A brush stroke has ended.
     */
    default void shapeUp() {
    }
}
