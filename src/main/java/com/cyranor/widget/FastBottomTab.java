/*
 * Shows a bottom bar of four clickable areas from one inflated layout and turns their taps into
 * selection state and listener callbacks. Taps on the first three areas go through checkSomeOne.
 * It sets the selected look of the first two icon and text pairs and stores the tapped index in
 * currentIndex. It then tells the listener that a tab became current or, on a repeat tap of the
 * same tab, that all fragments should close. The fourth area changes no selection and, unless
 * rejected as a fast repeat, asks the listener to save.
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

import com.seldeno.next.common.commonutils.AppUtils;
import com.cyranor.design.R;

public class FastBottomTab extends RelativeLayout implements View.OnClickListener {
    public LinearLayout llOne;
    public LinearLayout llTwo;
    public LinearLayout llThree;
    public LinearLayout llEight;
    /**
     * -1 means no tab is current, so no index passed by onClick can match it and reach the
     * close-all branch.
     */
    public int currentIndex = -1;
    /**
     * True while a tab is shown selected; with currentIndex it decides whether a tap selects or
     * closes.
     */
    public boolean lastSelected;
    public ImageView ivOne;
    public ImageView ivTwo;
    public ImageView ivThree;
    public TextView tvOne;
    public TextView tvTwo;
    public TextView tvThree;
    public TextView tvEight;
    public OnFastBottomTabListener listener;
    /**
     * This constructor runs initView too, so the view fields are set for select and click calls.
     */
    public FastBottomTab(Context context) {
        super(context);
        initView(context);
    }

    public FastBottomTab(Context context, AttributeSet attrs){
        super(context, attrs);
        initView(context);
    }

    public FastBottomTab(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context){
        // Passing this with true attaches the inflated children to this view, so the lookups below
        // search that tree.
        View view = LayoutInflater.from(context).inflate(R.layout.fast_botttom_tab_layout,this,true);
        ivOne = view.findViewById(R.id.iv_one);
        ivTwo = view.findViewById(R.id.iv_two);
        ivThree = view.findViewById(R.id.iv_three);
        tvOne = view.findViewById(R.id.tv_one);
        tvTwo = view.findViewById(R.id.tv_two);
        tvThree = view.findViewById(R.id.tv_three);
        tvEight = view.findViewById(R.id.tv_eight);
        llOne = view.findViewById(R.id.ll_one);
        llThree = view.findViewById(R.id.ll_three);
        llTwo = view.findViewById(R.id.ll_two);
        llEight = view.findViewById(R.id.ll_eight);

        // All four areas share this object as click listener; onClick tells them apart by view id.
        llOne.setOnClickListener(this);
        llTwo.setOnClickListener(this);
        llThree.setOnClickListener(this);
        llEight.setOnClickListener(this);

    }

    public void checkSomeOne(int current) {
        // Tapping ll_two gives current 1, selects pair two, sets currentIndex 1 and lastSelected
        // true. Tapping it again matches here: it clears both pairs, calls closeAllFragment(1) and
        // returns with currentIndex still 1 and lastSelected false, so a third tap selects it
        // again. With no listener set this branch never runs.
        if (lastSelected && listener != null && currentIndex == current) {
            lastSelected = false;
            ivOne.setSelected(false);
            tvOne.setSelected(false);
            ivTwo.setSelected(false);
            tvTwo.setSelected(false);
            listener.closeAllFragment(current);
            return;
        }

        switch (current){
            case 0:
            // Any index other than 1 or 2 selects the first pair.
            default:
                ivOne.setSelected(true);
                tvOne.setSelected(true);
                ivTwo.setSelected(false);
                tvTwo.setSelected(false);
                lastSelected = true;
                break;
            case 1:
                ivOne.setSelected(false);
                tvOne.setSelected(false);
                ivTwo.setSelected(true);
                tvTwo.setSelected(true);
                lastSelected = true;
                break;
            // Index 2 clears both pairs and changes no view of the third area.
            case 2:
                ivOne.setSelected(false);
                tvOne.setSelected(false);
                ivTwo.setSelected(false);
                tvTwo.setSelected(false);
                lastSelected = true;
                break;
        }

        if (listener!=null){
            listener.checkBottomTabCurrent(current);
        }
        // Set after the callback, so a listener reading currentIndex still sees the previous tab.
        currentIndex = current;
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_one){
            checkSomeOne(0);
        }else if (viewId == R.id.ll_two){
            checkSomeOne(1);
        }else if (viewId == R.id.ll_three){
            checkSomeOne(2);
        }else if (viewId == R.id.ll_eight){
            // A tap that AppUtils.isFastClick reports as too quick is dropped before it reaches
            // the listener.
            if (AppUtils.isFastClick()){
                return;
            }
            if (listener!=null){
                listener.checkSave();
            }
        }
    }

    public void setAllGone() {
        ivOne.setSelected(false);
        tvOne.setSelected(false);
        ivTwo.setSelected(false);
        tvTwo.setSelected(false);
        // lastSelected is left as is; resetting currentIndex alone keeps the next tap from
        // matching the close branch.
        currentIndex = -1;
    }

    /**
     * Null checks keep this and setOneVisible harmless where the layout lacks the view.
     */
    public void setEightClickEnable(boolean clickable){
        if (llEight != null){
            llEight.setClickable(clickable);
        }
    }

    public void setOneVisible(boolean oneSelected){
        if (ivOne != null){
            ivOne.setSelected(oneSelected);
        }
        if (tvOne != null){
            tvOne.setSelected(oneSelected);
        }
    }

    public void setOnFastBottomTabListener(OnFastBottomTabListener valueIn){
        this.listener = valueIn;
    }
    public interface OnFastBottomTabListener{
        void closeAllFragment(int index);
        void checkBottomTabCurrent(int index);
        void checkSave();
    }
}
