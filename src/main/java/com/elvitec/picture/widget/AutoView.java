/*
 * A relative layout that inflates its own layout into itself and keeps the two child views found
 * there, so callers can set their heights in pixels. setBottomTop resizes only the bottom view, at
 * once. setHeightTop posts a change that gives both views the same height.
 */
package com.elvitec.picture.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.R;

public class AutoView extends RelativeLayout{
    public View top;
    public View bottom;

    /**
     * Every constructor calls initView, so top and bottom are set for both setters.
     */
    public AutoView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
       // Inflating with attach set to true adds the layout's views under this one and returns this
       // view, so the two lookups search those new children.
       View view = LayoutInflater.from(context).inflate(R.layout.auto_view,this,true);
        top = view.findViewById(R.id.top);
        bottom = view.findViewById(R.id.bottom);

    }

    public void setBottomTop(int w) {
        Logger.exi(Logger.ljl,"AutoView-setBottomTop-74-","height",w);
        // Runs on the calling thread with no post, so it must be called on the UI thread.
        ViewGroup.LayoutParams params = bottom.getLayoutParams();
        params.height = w;
        bottom.setLayoutParams(params);
    }

    public void setHeightTop(int w) {
      // The change waits in the view's queue until it runs, so it can be requested before layout;
      // both views end equal, e.g. 120 px each for w = 120.
      post(()->{
          String tag = w+"";
          ViewGroup.LayoutParams params = top.getLayoutParams();
          params.height = w;
          top.setLayoutParams(params);

          ViewGroup.LayoutParams layoutParams = bottom.getLayoutParams();
          layoutParams.height = w;
          bottom.setLayoutParams(layoutParams);
      });
    }

    public AutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
