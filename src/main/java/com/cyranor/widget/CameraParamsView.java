/*
 * A slide-out panel of three toggles, filter, beauty and zhishi, each a container whose icon and
 * label share one selected state. A tap on a container passes an event key to UMengAgent.onEvent
 * and then goes to checkValue. checkValue keeps at most one pair selected in lastTv and lastIv,
 * and tells the listener whether a type was opened or closed. hide and show slide the panel
 * sideways and report through paramsHide. setFunctionGone lets the host clear selections from
 * outside.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;
import com.open.thirdparty.bigdata.UMengAgent;

public class CameraParamsView extends RelativeLayout implements View.OnClickListener{


    public LinearLayout ll_filter;
    public LinearLayout ll_beauty;
    public LinearLayout ll_zhishi;


    public ImageView iv_filter;
    public ImageView iv_beauty;
    public ImageView iv_zhishi;

    public TextView tv_filter;
    public TextView tv_beauty;
    public TextView tv_zhishi;

    /**
     * The pair chosen by the last tap; both null means nothing is selected. checkValue compares
     * against these to tell a repeat tap from a new choice.
     */
    public TextView lastTv;
    public ImageView lastIv;

    public OnCameraParamsListener listener;

    public CameraParamsView(Context context) {
        super(context);
        initView(context,null);
    }
    public CameraParamsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public CameraParamsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs) {
        // With attachToRoot true, inflate returns this layout itself, so the lookups search its
        // new children. Every container id must exist, since setting a click listener on a missing
        // one throws.
        View view = LayoutInflater.from(context).inflate(R.layout.camera_params_layout,this,true);
        ll_filter = (LinearLayout) view.findViewById(R.id.ll_filter);
        ll_beauty = (LinearLayout) view.findViewById(R.id.ll_beauty);
        ll_zhishi = (LinearLayout) view.findViewById(R.id.ll_zhishi);

        iv_filter = (ImageView) view.findViewById(R.id.iv_filter);
        iv_beauty = (ImageView) view.findViewById(R.id.iv_beauty);
        iv_zhishi = (ImageView) view.findViewById(R.id.iv_zhishi);

        tv_filter = (TextView) view.findViewById(R.id.tv_filter);
        tv_beauty = (TextView) view.findViewById(R.id.tv_beauty);
        tv_zhishi = (TextView) view.findViewById(R.id.tv_zhishi);

        View right_layout = view.findViewById(R.id.right_layout);
        right_layout.setOnClickListener(view1 -> {
            hide();
            UMengAgent.onEvent("campage_sn_click");
        });
        ll_filter.setOnClickListener(this);
        ll_beauty.setOnClickListener(this);
        ll_zhishi.setOnClickListener(this);

    }

    public void hide() {
        // A spec of 0 means UNSPECIFIED with no size, so the measured width is the panel's natural
        // width. Sliding right by exactly that much moves it fully off its spot; show() brings
        // translationX back to 0.
        measure(0,0); //主动调用view的measure函数
        this.animate().setDuration(200).translationX(this.getMeasuredWidth());//主动调用view的getMeasuredWidth函数,查看当前控件的宽
        if (listener != null) {
            listener.paramsHide(false);
        }

    }

    public void show() {
        this.animate().setDuration(200).translationX(0);
        if (listener != null) {
            listener.paramsHide(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_filter) {
            UMengAgent.onEvent("campage_yclj_click");
            checkValue(tv_filter,iv_filter, ParamsType.FILTER);
        } else if (id == R.id.ll_beauty) {
            UMengAgent.onEvent("campage_ycmy_click");
            checkValue(tv_beauty,iv_beauty, ParamsType.BEAUTY);
        } else if (id == R.id.ll_zhishi) {
            UMengAgent.onEvent("campage_yczst_click");
            checkValue(tv_zhishi,iv_zhishi, ParamsType.ZHISHI);
        }
    }

    /**
     * Both remembered views are deselected first. A tap on the pair already chosen leaves
     * everything off and sends paramsCloseChange; any other pair is selected and sent as
     * paramsChange. For example, FILTER then FILTER gives paramsChange(FILTER) then
     * paramsCloseChange(FILTER). FILTER then BEAUTY gives paramsChange(FILTER) then
     * paramsChange(BEAUTY), with no close event for FILTER.
     */
    public void checkValue(TextView tv, ImageView iv, ParamsType paramsType) {
        if (lastIv != null) {
            lastIv.setSelected(false);

        }
        if (lastTv != null) {
            lastTv.setSelected(false);

        }
        if (tv == lastTv || iv == lastIv) {
            lastIv = null;
            lastTv = null;

            if (listener != null) {
                listener.paramsCloseChange(paramsType);
            }
        } else {
            tv.setSelected(true);
            iv.setSelected(true);
            if (listener != null) {
                listener.paramsChange(paramsType);
            }
            lastTv = tv;
            lastIv = iv;
        }


    }

    public void setOnCameraParamsListener(OnCameraParamsListener listener) {
        this.listener = listener;
    }

    public interface OnCameraParamsListener {
        void paramsHide(boolean isHide);
        void paramsChange(ParamsType type);
        void paramsCloseChange(ParamsType type);
    }

    public enum ParamsType {
        FILTER,
        BEAUTY,
        ZHISHI,
    }

    /**
     * Deselects the views of one type, or all three when type is null, and always forgets the
     * remembered pair. lastTv and lastIv are cleared even when another type stays highlighted, so
     * the next tap on that item counts as a new choice and sends paramsChange.
     */
    public void setFunctionGone(ParamsType type) {
       lastTv = null;
       lastIv = null;
        if (type == null) {
            iv_filter.setSelected(false);
            tv_filter.setSelected(false);

            iv_beauty.setSelected(false);
            tv_beauty.setSelected(false);

            iv_zhishi.setSelected(false);
            tv_zhishi.setSelected(false);
            return;
        }
        try {
            switch (type) {
                case FILTER:
                    iv_filter.setSelected(false);
                    tv_filter.setSelected(false);
                    break;
                case BEAUTY:
                    iv_beauty.setSelected(false);
                    tv_beauty.setSelected(false);

                    break;
                case ZHISHI:
                    iv_zhishi.setSelected(false);
                    tv_zhishi.setSelected(false);
                    break;

            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void hideShowComposition(boolean isShow) {
        if (isShow) {
            show();
        } else {
            hide();
        }
    }
}
