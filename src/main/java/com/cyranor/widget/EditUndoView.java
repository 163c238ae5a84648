/*
 * Undo, redo and compare controls for an editor. The selected state of ivUndo and ivReUndo doubles
 * as an enabled flag: setSize and setReUndoSize set it from a count. The click handlers forward
 * editUndo or reEditUndo only while that flag is on. The compare button reports press and release
 * separately, so the host can act for as long as it is held. hide and show fade the whole bar over
 * 350 ms.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

public class EditUndoView extends RelativeLayout {

    public ImageView ivUndo;
    public ImageView ivReUndo;

    public FrameLayout ivUndoLayout;
    public FrameLayout compareLayout;
    public FrameLayout reUndo;

    public OnEditUndoListener listener;

    public EditUndoView(Context context) {
        super(context);
        initView(context,null);
    }
    public EditUndoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public EditUndoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView(Context context,AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_undo_view_layout,this,true);
        ivUndo = (ImageView) view.findViewById(R.id.iv_undo);
        ivReUndo = (ImageView) view.findViewById(R.id.iv_re_undo);

        ivUndoLayout = (FrameLayout) view.findViewById(R.id.iv_undo_layout);
        compareLayout = (FrameLayout) view.findViewById(R.id.compare_layout);
        reUndo = (FrameLayout) view.findViewById(R.id.iv_re_undo_layout);
        // Returning true for ACTION_DOWN claims the gesture, so the matching UP or CANCEL arrives
        // here. CANCEL is handled like UP, so a press taken over by a parent still ends with
        // editCompareCancel.
        compareLayout.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (listener != null) {
                        listener.editCompareDown();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:

                    if (listener != null) {
                        listener.editCompareCancel();
                    }
                    break;
                default:
                    return false;
            }
            return true;
        });
        reUndo.setOnClickListener(v -> {
            if (listener != null && ivReUndo.isSelected()) {
                listener.reEditUndo();
            }
        });
        ivUndoLayout.setOnClickListener(v -> {
            if (listener != null && ivUndo.isSelected()) {
                listener.editUndo();
            }
        });
    }

    public void setOnEditUndoListener(OnEditUndoListener listener) {
        this.listener = listener;
    }

    public interface OnEditUndoListener{
        void editCompareDown();
        void editCompareCancel();
        void reEditUndo();
        void editUndo();
    }

    /**
     * For example, setSize(2) shows the compare button and enables undo. setSize(0) makes compare
     * INVISIBLE, keeping its space, and makes undo taps do nothing. The early returns cover a
     * layout lacking those ids.
     */
    public void setSize(int size) {
        if (ivUndo == null) {
            return;
        }
        if (compareLayout == null) {
            return;
        }
        compareLayout.setVisibility(size > 0 ? VISIBLE : INVISIBLE);
        ivUndo.setSelected(size > 0);
    }

    /**
     * Same rule for redo: a count of zero or less makes taps on the redo button do nothing.
     */
    public void setReUndoSize(int size) {
        if (ivReUndo == null) {
            return;
        }
        ivReUndo.setSelected(size > 0);
    }

    public void hide() {
        this.animate().setDuration(350).alpha(0).setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> setVisibility(INVISIBLE));
    }

    public void show() {
        // Made visible first because hide ends by setting INVISIBLE, which would keep the fade-in
        // from being seen.
        setVisibility(VISIBLE);
        this.animate().setDuration(350).alpha(1).setInterpolator(new DecelerateInterpolator());
    }
}
