/*
 * A back control that fades in and out. A tap on its inner layout calls the listener's editBack(),
 * and nothing happens while no listener is set. hide and show animate alpha over 200 ms with
 * deceleration.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.cyranor.design.R;

public class EditBackView extends RelativeLayout {

    public OnEditBackListener listener;

    public EditBackView(Context context) {
        super(context);
        initView(context,null);
    }
    public EditBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public EditBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_back_layout,this,true);
        // The listener is read at tap time, so it can be registered any time after construction.
        view.findViewById(R.id.layout).setOnClickListener(v -> {
            if (listener != null)
                listener.editBack();
        });
    }

    public void setOnEditBackListener(OnEditBackListener listener) {
        this.listener = listener;
    }

    public interface OnEditBackListener{
        void editBack();
    }

    /**
     * Fades out over 200 ms with deceleration; the view keeps its place in layout, and once faded
     * it is INVISIBLE, so it takes no touches until show().
     */
    public void hide() {
        measure(0,0);
        this.animate().setDuration(200).alpha(0).setInterpolator(new DecelerateInterpolator())
                .withEndAction(() -> setVisibility(INVISIBLE));
    }

    public void show() {
        // Visibility is restored before the fade-in because hide leaves the view INVISIBLE, and an
        // invisible view would not draw while its alpha rises.
        setVisibility(VISIBLE);
        this.animate().setDuration(200).alpha(1).setInterpolator(new DecelerateInterpolator());
    }
}
