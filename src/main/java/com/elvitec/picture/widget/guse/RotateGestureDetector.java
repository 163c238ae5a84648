/*
 * Follows the angle of the line from the first pointer to the second and reports how it changes to
 * a listener. A gesture starts only when a second finger lands and onRotateBegin accepts it. Moves
 * then update the current angle, and a finger lifting or a cancel ends the gesture.
 */
package com.elvitec.picture.widget.guse;

import android.content.Context;
import android.view.MotionEvent;

/**
 * Two-finger rotation detector. getRotationDegreesDelta() is the angle turned since the last
 * event the listener consumed (onRotate returned true), or since the gesture began if it never
 * did.
 */
public class RotateGestureDetector {

    public interface OnRotateGestureListener {
        boolean onRotate(RotateGestureDetector detector);

        boolean onRotateBegin(RotateGestureDetector detector);

        void onRotateEnd(RotateGestureDetector detector);
    }

    private final OnRotateGestureListener listener;
    private boolean inProgress;
    private double prevAngle;
    private double currAngle;

    public RotateGestureDetector(Context context, OnRotateGestureListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the landing of exactly the second finger starts a gesture, so a third
                // finger landing while none is running does not start one.
                if (!inProgress && event.getPointerCount() == 2) {
                    prevAngle = angle(event);
                    currAngle = prevAngle;
                    // A false answer leaves inProgress off, so moves are ignored until another
                    // pointer-down that brings the count to exactly two.
                    inProgress = listener.onRotateBegin(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    // With three or more fingers down, only pointers 0 and 1 are measured.
                    currAngle = angle(event);
                    if (listener.onRotate(this)) {
                        prevAngle = currAngle;
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            // Lifting any finger, even a third one, ends the gesture, and it does not resume while
            // the other two stay down.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    listener.onRotateEnd(this);
                }
                break;
            default:
                break;
        }
        // Always reports the event as consumed.
        return true;
    }

    /**
     * Degrees, positive when the fingers turn counter-clockwise on screen.
     */
    public float getRotationDegreesDelta() {
        // IEEEremainder folds the difference into -π..π, so crossing the ±180° seam of atan2
        // yields a small turn: prev 179° and curr -179° differ by 358°, which folds to -2°.
        return (float) Math.toDegrees(Math.IEEEremainder(prevAngle - currAngle, 2 * Math.PI));
    }

    private static double angle(MotionEvent event) {
        return Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    }
}
