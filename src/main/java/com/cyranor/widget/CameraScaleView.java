/*
 * A row of three zoom labels mapped to 0.5, 1.0 and 2.0. A tap or setDefaultValue goes through
 * checkValue, which enlarges the chosen label, shrinks the one held in lastView and reports the
 * value to the listener. hide and show only fade the whole row.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;

public class CameraScaleView extends RelativeLayout implements View.OnClickListener{

    public TextView tvOnePoint;
    public TextView tvTwoPoint;
    public TextView tvThreePoint;

    public TextView lastView;

    public OnCameraScaleViewListener listener;

    public CameraScaleView(Context context) {
        super(context);
        initView(context,null);
    }
    public CameraScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public CameraScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.camera_scale_layout,this,true);
        tvOnePoint = (TextView) view.findViewById(R.id.tv_one_point);
        tvTwoPoint = (TextView) view.findViewById(R.id.tv_two_point);
        tvThreePoint = (TextView) view.findViewById(R.id.tv_three_point);

        tvOnePoint.setOnClickListener(this);
        tvTwoPoint.setOnClickListener(this);
        tvThreePoint.setOnClickListener(this);

    }

    public void hide() {
        // Only alpha changes, so the faded row keeps its layout space and its visibility.
        this.animate().setDuration(200).alpha(0);
    }

    public void show() {
        this.animate().setDuration(200).alpha(1);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_one_point) {
            checkValue(0.5f,tvOnePoint,true);
        } else if (v.getId() == R.id.tv_two_point) {
            checkValue(1.0f,tvTwoPoint,true);
        } else if(v.getId() == R.id.tv_three_point) {
            checkValue(2.0f,tvThreePoint,true);
        }
    }

    /**
     * Restores the previous label to scale 1.0 before enlarging the new one to 1.25, so only one
     * label looks chosen. Choosing the same label again still reports its value to the listener.
     */
    public void checkValue(float value,TextView view,boolean isScale) {
        if (lastView != null) {
            lastView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start();
            lastView.setSelected(false);
        }
        view.animate().scaleX(1.25f).scaleY(1.25f).setDuration(200).start();
        view.setSelected(true);
        if (listener != null) {
            listener.checkCameraScaleValue(value);
        }
        lastView = view;
    }

    public void setOnCameraScaleViewListener(OnCameraScaleViewListener listener) {
        this.listener = listener;
    }

    public interface OnCameraScaleViewListener{
        void checkCameraScaleValue(float value);
    }

    /**
     * Floats are compared exactly: only 0.5f and 1.0f pick the first two labels. Any other value,
     * such as 1.5f or 0f, selects the third label and reports 2.0 rather than the value passed in.
     */
    public void setDefaultValue(float defaultValue) {
        if (defaultValue == 0.5f) {
            checkValue(0.5f,tvOnePoint,true);
        } else if (defaultValue == 1.0f) {
            checkValue(1.0f,tvTwoPoint,true);
        } else {
            checkValue(2.0f,tvThreePoint,true);
        }
    }

}
