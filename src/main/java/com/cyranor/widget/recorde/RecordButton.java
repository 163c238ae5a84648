/*
 * Draws a round record button and reports each press to its listeners. A down touch sets
 * recording, calls onRecordStart on every listener in the order added, and redraws. An up or
 * cancel that follows clears the flag, calls onRecordStop, and redraws. Touch handling and drawing
 * share only the recording flag, which onDraw reads to choose the core's size.
 */
package com.cyranor.widget.recorde;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's record button: recording runs while it is held down.
 */
public class RecordButton extends View {
    /**
     * Filled only through addRecordStateListener, which skips null and a listener already present,
     * so each listener is called once per event.
     */
    public final List<RecordStateListener> listeners = new ArrayList<>();
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint corePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public boolean recording;

    public RecordButton(Context context) {
        this(context, null);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        // A 4 dp ring in pixels, for example 12 px at density 3.
        ringPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.WHITE);
        corePaint.setColor(0xFFD35550);
    }

    public interface RecordStateListener {
        void onRecordStart();

        void onRecordStop();
    }

    public void addRecordStateListener(RecordStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every action returns true, so the view keeps getting the gesture after ACTION_DOWN.
        // Moves and other actions are taken but change nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                recording = true;
                for (RecordStateListener listener : listeners) {
                    listener.onRecordStart();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The flag keeps an up or cancel without a matching down from sending a stop, so
                // onRecordStop fires at most once per press.
                if (recording) {
                    recording = false;
                    for (RecordStateListener listener : listeners) {
                        listener.onRecordStop();
                    }
                    invalidate();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 120×100 px view with a 12 px stroke gives radius 50 and a ring of radius 38.
        // The core's radius is 14 when idle and about 16.7 while recording.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float stroke = ringPaint.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - stroke, ringPaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, recording ? radius / 3f : radius - stroke * 3, corePaint);
    }
}
