/*
 * Provides a FrameLayout that draws a list of stickers over its children and turns touches into
 * edits on one selected sticker. A press first checks the selected sticker's corner icons, then
 * looks for the topmost sticker under the finger. The mode this sets (drag, two-finger zoom or
 * icon) decides how each move rebuilds the sticker's matrix from downMatrix, the copy taken at the
 * press. On release, the listener hears of a click, double tap, drag end or zoom end. Code outside
 * the touch path edits the list through the add, replace and remove methods and exports it with
 * createBitmap.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the stickers of a picture and lets the user move, pinch, rotate, flip and delete them.
 * The selected sticker gets a border and the corner icons; events go to the
 * {@link OnStickerOperationListener}.
 */
public class StickerView extends FrameLayout {
    /**
     * Touch modes held in currentMode from press to release; handleMove switches on them, and
     * ACTION_NONE makes moves do nothing.
     */
    public static final int ACTION_NONE = 0;
    public static final int ACTION_DRAG = 1;
    public static final int ACTION_ZOOM_WITH_TWO_FINGER = 2;
    public static final int ACTION_ICON = 3;
    /**
     * Largest gap in milliseconds between the previous release and a tap for the tap to count as a
     * double tap.
     */
    public static final int DOUBLE_TAP_TIMEOUT = 300;

    /**
     * Draw order: the last sticker is painted on top and is the first one findSticker tests.
     */
    public final List<Sticker> stickers = new ArrayList<>();
    public final List<BitmapStickerIcon> icons = new ArrayList<>();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The sticker's matrix at the press or second-finger press. Every move starts again from it,
     * so the changes don't stack from move to move.
     */
    public final Matrix downMatrix = new Matrix();
    public final Matrix moveMatrix = new Matrix();
    public boolean showIcons;
    public boolean showBorder;
    public boolean locked;
    public boolean constrained;
    /**
     * Draws a frame round the whole view, not round the sticker.
     */
    public boolean moveBoderShow;
    /**
     * When false, all stickers are hidden, findSticker finds nothing and no border or icons are
     * drawn.
     */
    public boolean stickersVisible = true;
    /**
     * The selection. It may point to a sticker no longer in the list, which is why drawing and
     * icon lookup check contains first.
     */
    public Sticker handlingSticker;
    public BitmapStickerIcon currentIcon;
    public OnStickerOperationListener onStickerOperationListener;
    public int currentMode = ACTION_NONE;
    public float downX;
    public float downY;
    /**
     * Reference values from the press. For one finger they are the distance and angle from the
     * selected sticker's centre; for two fingers they are the distance and angle between the
     * fingers.
     */
    public float oldDistance;
    public float oldRotation;
    /**
     * Pivot for scaling and rotating: the sticker centre at a one-finger press, the point between
     * the fingers at a second-finger press.
     */
    public PointF midPoint = new PointF();
    /**
     * Time of the previous release of any kind; onTouchUp compares a tap against it to spot a
     * double tap.
     */
    public long lastClickTime;
    /**
     * A release counts as a tap only when it is less than this many pixels from the press on both
     * axes.
     */
    public final int touchSlop;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setStyle(Paint.Style.STROKE);
        iconPaint.setColor(Color.WHITE);
        // Clears the no-draw flag that ViewGroups set by default, so the view takes part in
        // drawing.
        setWillNotDraw(false);
    }

    public interface OnStickerOperationListener {
        void onStickerAdded(@NonNull Sticker sticker, boolean clear);

        void onStickerClicked(@NonNull Sticker sticker);

        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDragFinished(@NonNull Sticker sticker);

        void onStickerZoomFinished(@NonNull Sticker sticker);

        void onStickerFlipped(@NonNull Sticker sticker);

        void onStickerDoubleTapped(@NonNull Sticker sticker);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers paint over them.
        super.dispatchDraw(canvas);
        if (stickersVisible) {
            for (Sticker sticker : stickers) {
                sticker.draw(canvas);
            }
        }
        if (moveBoderShow) {
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, borderPaint);
        }
        if (handlingSticker == null || locked || !stickersVisible || !stickers.contains(handlingSticker)) {
            return;
        }
        // p holds the four mapped corners as x,y pairs. The lines join corners 0-1, 0-2, 1-3 and
        // 3-2, matching left-top, right-top, left-bottom and right-bottom.
        float[] p = handlingSticker.getMappedBoundPoints();
        if (showBorder) {
            canvas.drawLine(p[0], p[1], p[2], p[3], borderPaint);
            canvas.drawLine(p[0], p[1], p[4], p[5], borderPaint);
            canvas.drawLine(p[2], p[3], p[6], p[7], borderPaint);
            canvas.drawLine(p[6], p[7], p[4], p[5], borderPaint);
        }
        if (showIcons) {
            float rotation = handlingSticker.getCurrentAngle();
            for (BitmapStickerIcon icon : icons) {
                // For example, RIGHT_BOTTOM 3 gives index 6, so the icon sits on p[6], p[7].
                int index = icon.getPosition() * 2;
                placeIcon(icon, p[index], p[index + 1], rotation);
                icon.draw(canvas, iconPaint);
            }
        }
    }

    /**
     * Centres the icon on a corner point, drawn upright relative to the sticker's rotation.
     */
    private void placeIcon(BitmapStickerIcon icon, float x, float y, float rotation) {
        // x and y feed the circle in draw. The matrix turns the icon about its own centre, then
        // moves that centre onto the corner; a 60×60 icon at corner (200, 100) is moved by (170,
        // 70).
        icon.x = x;
        icon.y = y;
        icon.getMatrix().reset();
        icon.getMatrix().postRotate(rotation, icon.getWidth() / 2f, icon.getHeight() / 2f);
        icon.getMatrix().postTranslate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (locked) {
            return super.onInterceptTouchEvent(ev);
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Takes the gesture from the children only when the press lands on an icon or a
            // sticker; otherwise the children get it.
            return findIcon(ev.getX(), ev.getY()) != null || findSticker(ev.getX(), ev.getY()) != null;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // Two-finger reference values are always taken. Zoom mode starts only when pointer
                // index 1 is on the selected sticker and pointer index 0 is not on an icon.
                oldDistance = distance(event);
                oldRotation = rotation(event);
                midPoint = midPoint(event);
                if (handlingSticker != null && handlingSticker.contains(event.getX(1), event.getY(1)) && findIcon(event.getX(), event.getY()) == null) {
                    downMatrix.set(handlingSticker.getMatrix());
                    currentMode = ACTION_ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                handleMove(event);
                // Redraws after every move, whatever the mode.
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (currentMode == ACTION_ZOOM_WITH_TWO_FINGER && handlingSticker != null && onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerZoomFinished(handlingSticker);
                }
                // Lifting any one finger ends the gesture, so later moves of the remaining finger
                // do nothing until the next press.
                currentMode = ACTION_NONE;
                break;
            default:
                break;
        }
        // Every other action is consumed, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        currentMode = ACTION_DRAG;
        downX = event.getX();
        downY = event.getY();
        // Uses the centre of the sticker selected before this press, which an icon drag turns
        // about; with nothing selected, the pivot is (0, 0).
        midPoint = handlingSticker == null ? new PointF() : handlingSticker.getMappedCenterPoint();
        oldDistance = (float) Math.hypot(midPoint.x - downX, midPoint.y - downY);
        // For example, centre (100, 100) and a press at (130, 140) give a distance of 50 and an
        // angle of about 53.13°.
        oldRotation = (float) Math.toDegrees(Math.atan2(downY - midPoint.y, downX - midPoint.x));
        // Icons are tested before stickers. An icon hit keeps the current selection and switches
        // to icon mode.
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            currentMode = ACTION_ICON;
            currentIcon.onActionDown(this, event);
        } else {
            // Otherwise the selection becomes the sticker under the finger, or null when the press
            // is on empty space.
            handlingSticker = findSticker(downX, downY);
        }
        if (handlingSticker != null) {
            downMatrix.set(handlingSticker.getMatrix());
        }
        // Returning false for a press on nothing stops this view from receiving the rest of that
        // gesture.
        if (currentIcon == null && handlingSticker == null) {
            return false;
        }
        invalidate();
        return true;
    }

    private void onTouchUp(MotionEvent event) {
        // lastClickTime is updated on every release, even after a drag, so a tap within 300 ms of
        // any earlier release is reported as a double tap.
        long now = System.currentTimeMillis();
        // The icon's up action runs before the mode is cleared, so a delete or flip acts on the
        // still-selected sticker.
        if (currentMode == ACTION_ICON && currentIcon != null && handlingSticker != null) {
            currentIcon.onActionUp(this, event);
        }
        // For example, with a slop of 8, a release 5 px from the press on each axis is a tap.
        boolean tap = Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop;
        if (currentMode == ACTION_DRAG && handlingSticker != null) {
            if (tap) {
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerClicked(handlingSticker);
                    if (now - lastClickTime < DOUBLE_TAP_TIMEOUT) {
                        onStickerOperationListener.onStickerDoubleTapped(handlingSticker);
                    }
                }
            } else if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDragFinished(handlingSticker);
            }
        }
        currentMode = ACTION_NONE;
        lastClickTime = now;
        invalidate();
    }

    private void handleMove(MotionEvent event) {
        switch (currentMode) {
            case ACTION_DRAG:
                if (handlingSticker != null) {
                    moveMatrix.set(downMatrix);
                    // A drag rebuilds the matrix from downMatrix plus the total finger offset
                    // since the press.
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    handlingSticker.setMatrix(moveMatrix);
                    // Constraining shifts the sticker's matrix after setMatrix, pulling its centre
                    // back inside the view.
                    if (constrained) {
                        constrainSticker(handlingSticker);
                    }
                }
                break;
            case ACTION_ZOOM_WITH_TWO_FINGER:
                if (handlingSticker != null && event.getPointerCount() > 1) {
                    float newDistance = distance(event);
                    float newRotation = rotation(event);
                    moveMatrix.set(downMatrix);
                    // For example, fingers 100 px apart at the second press and 150 px apart now
                    // give a scale of 1.5 about the first midpoint; the pivot doesn't follow the
                    // fingers.
                    moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
                    moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                    handlingSticker.setMatrix(moveMatrix);
                }
                break;
            case ACTION_ICON:
                if (handlingSticker != null && currentIcon != null) {
                    // Icon drags are handed to the icon, whose event may call
                    // zoomAndRotateCurrentSticker with this event.
                    currentIcon.onActionMove(this, event);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Scales and turns the selected sticker about its centre so that the corner under the finger
     * follows it: the scale is the ratio of the finger's distance from the centre now to at the
     * press, and the angle is the change of the finger's direction.
     */
    public void zoomAndRotateCurrentSticker(@NonNull MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        float newDistance = (float) Math.hypot(midPoint.x - event.getX(), midPoint.y - event.getY());
        float newRotation = (float) Math.toDegrees(Math.atan2(event.getY() - midPoint.y, event.getX() - midPoint.x));
        // A press exactly on the centre gives zero distance, and returning avoids dividing by it.
        // For example, a press 50 px out at 53.13° and a finger now 100 px out at 83.13° give a
        // scale of 2 and a 30° turn.
        if (oldDistance == 0) {
            return;
        }
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.setMatrix(moveMatrix);
        invalidate();
    }

    /**
     * Moves the sticker back so its centre stays inside the view.
     */
    protected void constrainSticker(@NonNull Sticker sticker) {
        PointF center = sticker.getMappedCenterPoint();
        float dx = 0;
        float dy = 0;
        // For example, in a 400-px-wide view, a centre at x = 450 gives dx = -50.
        if (center.x < 0) dx = -center.x;
        if (center.x > getWidth()) dx = getWidth() - center.x;
        if (center.y < 0) dy = -center.y;
        if (center.y > getHeight()) dy = getHeight() - center.y;
        // downMatrix is left unchanged, so the next move starts again from the unshifted position
        // and is constrained anew.
        sticker.getMatrix().postTranslate(dx, dy);
    }

    public void flipCurrentSticker() {
        if (handlingSticker == null) {
            return;
        }
        // Only the flag changes; DrawableSticker mirrors at draw time, so the matrix stays as it
        // is.
        handlingSticker.isFlippedHorizontally = !handlingSticker.isFlippedHorizontally;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerFlipped(handlingSticker);
        }
        invalidate();
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        if (!showIcons || handlingSticker == null || !stickers.contains(handlingSticker)) {
            return null;
        }
        float[] p = handlingSticker.getMappedBoundPoints();
        // List order decides which icon wins where hit areas overlap.
        for (BitmapStickerIcon icon : icons) {
            int index = icon.getPosition() * 2;
            // The hit radius is the larger of iconRadius and half the icon's larger side: 30 for a
            // 48-px icon, 40 for an 80-px one.
            float radius = Math.max(icon.iconRadius, Math.max(icon.getWidth(), icon.getHeight()) / 2f);
            if (Math.hypot(p[index] - x, p[index + 1] - y) <= radius) {
                return icon;
            }
        }
        return null;
    }

    /**
     * The topmost visible sticker under the point.
     */
    private Sticker findSticker(float x, float y) {
        if (!stickersVisible) {
            return null;
        }
        // Walks from the end, because later stickers are drawn on top.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(MotionEvent event) {
        // Uses pointer indexes 0 and 1, so only the first two fingers count.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float rotation(MotionEvent event) {
        // Degrees of the line from finger 1 to finger 0; handleMove uses only its change.
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }

    private static PointF midPoint(MotionEvent event) {
        return new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
    }

    /**
     * Adds a sticker. With a rect entity the sticker goes to its stickerX/stickerY, already in view
     * coordinates; without one it is centred in the view.
     */
    public StickerView addSticker(@NonNull Sticker sticker, StickerRectEntity rectEntity) {
        // The reset drops any earlier placement. No scale is applied, so the sticker shows at its
        // intrinsic size.
        sticker.getMatrix().reset();
        if (rectEntity != null) {
            sticker.getMatrix().postTranslate(rectEntity.getStickerX(), rectEntity.getStickerY());
        } else {
            // For example, a 200×100 sticker in a 1000×800 view lands at (400, 350).
            sticker.getMatrix().postTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
        }
        return addAndNotify(sticker);
    }

    /**
     * Adds a picked image: scaled down to half of the view's smaller side when larger, and centred.
     */
    public StickerView addStickerNewImg(@NonNull Sticker sticker) {
        Matrix m = sticker.getMatrix();
        m.reset();
        float limit = Math.min(getWidth(), getHeight()) / 2f;
        float size = Math.max(sticker.getWidth(), sticker.getHeight());
        // For example, a 1080×720 view gives a limit of 360, so a 1200×900 image scales by 0.3 to
        // 360×270 and lands at (360, 225). A view with zero size leaves the scale at 1.
        float scale = size > limit && limit > 0 ? limit / size : 1f;
        m.postScale(scale, scale);
        m.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        return addAndNotify(sticker);
    }

    /**
     * Adds a flattened layer (graffiti) at the position its entity remembers.
     */
    public StickerView addBitmapEntitySticker(@NonNull Sticker sticker, BitmapEntity entity) {
        sticker.getMatrix().reset();
        // Without an entity, the sticker stays at the view's top-left corner.
        if (entity != null) {
            sticker.getMatrix().postTranslate(entity.getLastX(), entity.getLastY());
        }
        return addAndNotify(sticker);
    }

    private StickerView addAndNotify(Sticker sticker) {
        stickers.add(sticker);
        // The new sticker becomes the selection, and the listener is always told clear = false.
        handlingSticker = sticker;
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker, false);
        }
        invalidate();
        return this;
    }

    /**
     * Puts a sticker back with the given matrix, without telling the listener (used by undo and
     * redo).
     */
    public void addNewSticker(@NonNull Sticker sticker, Matrix matrix) {
        if (matrix != null) {
            sticker.setMatrix(matrix);
        }
        // The check keeps a sticker from being listed twice. The selection doesn't change.
        if (!stickers.contains(sticker)) {
            stickers.add(sticker);
        }
        invalidate();
    }

    /**
     * Gives a sticker a recorded matrix again.
     */
    public void replaceNew(Matrix matrix, Sticker sticker) {
        if (sticker == null || matrix == null) {
            return;
        }
        sticker.setMatrix(matrix);
        invalidate();
    }

    /**
     * Swaps the selected sticker for a new one at the same centre, scale and rotation.
     */
    public boolean replace(Sticker sticker) {
        if (handlingSticker == null || sticker == null) {
            return false;
        }
        int index = stickers.indexOf(handlingSticker);
        if (index < 0) {
            return false;
        }
        Sticker old = handlingSticker;
        // Scale and angle are read from the old sticker, so the new one takes them on even if its
        // own size differs.
        float scale = old.getCurrentScale();
        PointF center = old.getMappedCenterPoint();
        Matrix m = sticker.getMatrix();
        m.reset();
        // The new sticker is centred on the origin first, so scale and rotation act about its
        // middle, then moved to the old centre; a 100×60 sticker starts at (-50, -30).
        m.postTranslate(-sticker.getWidth() / 2f, -sticker.getHeight() / 2f);
        m.postScale(scale, scale);
        m.postRotate(old.getCurrentAngle());
        m.postTranslate(center.x, center.y);
        sticker.isFlippedHorizontally = old.isFlippedHorizontally;
        // Keeps the old list position, so drawing order is unchanged; the listener is not told.
        stickers.set(index, sticker);
        handlingSticker = sticker;
        invalidate();
        return true;
    }

    public void translateCenter(Sticker sticker) {
        if (sticker == null) {
            return;
        }
        PointF center = sticker.getMappedCenterPoint();
        // Moves the mapped centre onto the view's centre and leaves scale and rotation as they
        // are.
        sticker.getMatrix().postTranslate(getWidth() / 2f - center.x, getHeight() / 2f - center.y);
        invalidate();
    }

    public boolean remove(Sticker sticker) {
        return remove(sticker, true);
    }

    /**
     * Removes a sticker; the listener hears of it only when notify is set (a user's delete).
     */
    public boolean remove(Sticker sticker, boolean notify) {
        if (sticker == null) {
            return false;
        }
        // The selection is cleared even when the sticker was not in the list.
        boolean removed = stickers.remove(sticker);
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        // Only a real removal is reported.
        if (removed && notify && onStickerOperationListener != null) {
            onStickerOperationListener.onStickerDeleted(sticker);
        }
        invalidate();
        return removed;
    }

    public boolean removeCurrentSticker() {
        return remove(handlingSticker, true);
    }

    public void removeAllStickers() {
        // The listener is not told of these removals.
        stickers.clear();
        handlingSticker = null;
        invalidate();
    }

    /**
     * Shows (true) or hides (false) every sticker, e.g. while the original is compared.
     */
    public void hideAllSticker(boolean show) {
        stickersVisible = show;
        invalidate();
    }

    /**
     * The stickers drawn over the view's background at the view's size, without border or icons.
     */
    public Bitmap createBitmap() {
        // A view that has not been laid out gives null.
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Sticker selected = handlingSticker;
        // Clearing the selection and the frame for this draw leaves border and icons out; both are
        // restored afterwards.
        handlingSticker = null;
        boolean border = moveBoderShow;
        moveBoderShow = false;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        // draw also paints the background and child views, so the export has them under the
        // stickers.
        draw(new Canvas(bitmap));
        handlingSticker = selected;
        moveBoderShow = border;
        return bitmap;
    }

    public List<Sticker> getStickers() {
        // Returns the live list, so changes made through it skip the redraw and the listener.
        return stickers;
    }

    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        // Copies the entries, so later changes to the caller's list are not seen.
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public void setShowIcons(boolean showIcons) {
        this.showIcons = showIcons;
        invalidate();
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    public void setLocked(boolean locked) {
        // While locked, touches go to FrameLayout handling and border and icons are not drawn.
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        // No redraw is needed; the setting applies from the next drag move.
        this.constrained = constrained;
    }

    public void setMoveBoderShow(boolean moveBoderShow) {
        this.moveBoderShow = moveBoderShow;
        invalidate();
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public StickerView setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
        return this;
    }
}
