/*
 * A bottom bar for an edit tool, with a name label and cancel and apply buttons routed to
 * OnEditBottomListener. An optional VIP badge is routed to a separate OnEditBottomVipListener.
 * Both listeners are read when a tap happens, so either can be set after construction, and a tap
 * with no listener does nothing.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyranor.design.R;

public class EditBottom extends RelativeLayout {

    public OnEditBottomListener listener;
    public TextView tvName;

    public EditBottom(Context context) {
        super(context);
        initView(context,null);
    }
    public EditBottom(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public EditBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }

    private void initView(Context context,AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.edit_bottom_layout,this,true);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        view.findViewById(R.id.iv_unapply).setOnClickListener(v -> {
            if (listener != null)
                listener.unApply();
        });
        view.findViewById(R.id.apply).setOnClickListener(v -> {
            if (listener != null)
                listener.apply();
        });
        // The badge is optional in the layout, so it is wired only if found. iv_unapply and apply
        // must exist, as their listeners are set without a check.
        View vip = view.findViewById(R.id.vip);
        if (vip != null) {
            vip.setOnClickListener(v -> {
                if (vipListener != null)
                    vipListener.vipApply();
            });
        }
    }

    public void setName(String name) {
        if (tvName != null) {
            tvName.setText(name);
        }
    }

    public void setOnEditBottomListener(OnEditBottomListener listener) {
        this.listener = listener;
    }

    public interface OnEditBottomListener{
        void unApply();
        void apply();
    }

    public OnEditBottomVipListener vipListener;

    /**
     * Shows the VIP badge of a VIP-only tool; a view without the badge ignores this.
     */
    public void setVipVisible(boolean visible) {
        // Looked up on each call rather than kept in a field; since the layout was inflated into
        // this view, this finds the same badge that initView wired.
        View vip = findViewById(R.id.vip);
        if (vip != null) {
            vip.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setOnEditBottomVipListener(OnEditBottomVipListener vipListener) {
        this.vipListener = vipListener;
    }

    /**
     * The VIP badge of a VIP-only tool was tapped.
     */
    public interface OnEditBottomVipListener {
        void vipApply();
    }
}
