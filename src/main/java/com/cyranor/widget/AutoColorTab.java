/*
 * Shows a horizontal row of eleven colour swatches and a separate clear button, and reports picks
 * to a listener. Swatch values are resolved colour ints rather than resource ids, so both the
 * callback and setCurrentColor work with actual colours. lastPosition is the selection state
 * shared by the click handler, setCurrentColor and setDefaultColor; -1 means no swatch is
 * selected. The defaultColor_Auto attribute decides whether the first swatch starts selected.
 * setColorEnable can block taps, which then show an optional toast.
 */
package com.cyranor.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.cyranor.adapter.AutoColorTabAdapter;
import com.cyranor.adapter.BottomHorizontalItemDecoration;
import com.cyranor.design.R;
import com.cyranor.entity.AutoColorEntity;

import java.util.ArrayList;
import java.util.List;

public class AutoColorTab extends LinearLayout {
    public Context context;
    public OnAutoColorListener listener;
    public AutoColorTabAdapter autoColorTabAdapter;
    public boolean selectedDefault;
    public ImageView clear;
    public int lastPosition = -1;
    public boolean itemCanClick = true;
    public boolean useColours;
    public String name;

    /**
     * Builds the children too: autoColorTabAdapter and clear are set for
     * setCurrentColor/setDefaultColor.
     */
    public AutoColorTab(Context context) {
        super(context);
        initView(context, null);
    }

    public AutoColorTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public AutoColorTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * The attribute is read first because selectedDefault sets both the first swatch's state and
     * the starting lastPosition; the TypedArray is recycled only at the end.
     */
    @SuppressLint({"CustomViewStyleable", "ClickableViewAccessibility"})
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoColorTabView);
        selectedDefault = typedArray.getBoolean(R.styleable.AutoColorTabView_defaultColor_Auto, false);
        View view = LayoutInflater.from(context).inflate(R.layout.auto_color_tab, this, true);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);
        clear = view.findViewById(R.id.clear);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Adds 12dp of spacing, converted to pixels, between swatches.
        recyclerView.addItemDecoration(new BottomHorizontalItemDecoration(context, DisplayUtil.dip2px(context,12)));
        autoColorTabAdapter = new AutoColorTabAdapter(R.layout.auto_color_item);
        recyclerView.setAdapter(autoColorTabAdapter);
        autoColorTabAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            // A blocked tap still shows the toast set up by setUseColours, or nothing if
            // useColours is false.
            if (!itemCanClick) {
                showToast();
                return;
            }
            List<AutoColorEntity> datas = autoColorTabAdapter.getData();
            if (datas == null || datas.size() <= position) {
                return;
            }
            AutoColorEntity autoColorEntity = datas.get(position);
            // Tapping the swatch already selected is ignored, so the listener fires only on a
            // change. Example: lastPosition 0, tap 3 clears swatch 0, selects 3, sets lastPosition
            // to 3 and reports swatch 3's colour.
            if(lastPosition == position){
                return;
            }
            if (lastPosition != -1) {
                datas.get(lastPosition).setSelected(false);
            }
            autoColorEntity.setSelected(true);
            lastPosition = position;
            autoColorTabAdapter.notifyDataSetChanged();
            if (listener != null) {
                listener.checkCurrentColor(autoColorEntity.getColorRes());
            }
        }));
        // The clear button only notifies the listener; the swatch selection stays as it is.
        clear.setOnClickListener(view12 -> {
            if (listener != null) {
                listener.clearColor();
            }
        });
        ArrayList<AutoColorEntity> autoColorEntities = new ArrayList<>();
        // Index 0 is the swatch that the default flag and the -1 case of setCurrentColor select.
        AutoColorEntity autoColorEntity = new AutoColorEntity().setColorRes(getResources().getColor(R.color.white));
        autoColorEntity.setSelected(selectedDefault);
        lastPosition = selectedDefault? 0 : -1;
        autoColorEntities.add(autoColorEntity);
        autoColorEntities.add(new AutoColorEntity().setColorRes(getResources().getColor(R.color.color_666666)).setSelected(false));
        autoColorEntities.add(new AutoColorEntity().setColorRes(getResources().getColor(R.color.color_c72a29)).setSelected(false));
        autoColorEntities.add(new AutoColorEntity().setColorRes(getResources().getColor(R.color.color_e89e42)).setSelected(false));
        autoColorEntities.add(new AutoColorEntity().setColorRes(getResources().getColor(R.color.color_fde962)).setSelected(false));
        autoColorEntities.add(new AutoColorEntity().setColorRes(getResources().getColor(R.color.color_68c459)).setSelected(false));
        autoColorEntities.add(new AutoColorEntity().setColorRes(getResources().getColor(R.color.color_a1fbe9)).setSelected(false));
        autoColorEntities.add(new AutoColorEntity().setColorRes(getResources().getColor(R.color.color_4030f0)).setSelected(false));
        autoColorEntities.add(new AutoColorEntity().setColorRes(getResources().getColor(R.color.color_bd2ef6)).setSelected(false));
        autoColorEntities.add(new AutoColorEntity().setColorRes(getResources().getColor(R.color.color_f2a7c2)).setSelected(false));
        autoColorEntities.add(new AutoColorEntity().setColorRes(getResources().getColor(R.color.color_482716)).setSelected(false));
        autoColorTabAdapter.setNewInstance(autoColorEntities);
        typedArray.recycle();
    }

    public void setClearEnable(boolean clearEnable){
        if(clear!=null){
            clear.setEnabled(clearEnable);
        }
    }

    /**
     * The flag changes only when the adapter exists, which the constructor always ensures.
     */
    public void setColorEnable(boolean itemCanClick) {
        if (autoColorTabAdapter != null) {
            this.itemCanClick = itemCanClick;
        }
    }


    /**
     * Selects the first swatch whose colour int equals colorRes, clears the previous one and
     * refreshes. After the search, -1 and 0 act as commands: -1 selects swatch 0 when something is
     * already selected, and 0 clears the current selection. Example: lastPosition 2 and colorRes
     * 0, with no swatch equal to 0, deselects swatch 2 and sets lastPosition to -1. No listener is
     * called.
     */
    public void setCurrentColor(int colorRes) {
        if (autoColorTabAdapter.getData() != null && autoColorTabAdapter.getData().size() > 0) {
            for (int i = 0; i < autoColorTabAdapter.getData().size(); i++) {
                AutoColorEntity childItem = autoColorTabAdapter.getData().get(i);
                Logger.exi(Logger.ljl, "AutoColorTab-setCurrentColor-148-autoColorEntity.getColorRes()=", childItem.getColorRes());
                Logger.exi(Logger.ljl, "AutoColorTab-setCurrentColor-148-" + "color" + "=", colorRes);
                if (childItem.getColorRes() == colorRes) {
                    // A match at lastPosition skips the state change but still refreshes the list.
                    if (lastPosition != i) {
                        childItem.setSelected(true);
                        if (lastPosition != -1 && autoColorTabAdapter.getData().size() > lastPosition) {
                            AutoColorEntity childItemEntity = autoColorTabAdapter.getData().get(lastPosition);
                            childItemEntity.setSelected(false);
                        }
                        lastPosition = i;
                    }
                    autoColorTabAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
        if (colorRes == -1) {
            if (lastPosition != -1 && autoColorTabAdapter.getData().size() > 0) {
                AutoColorEntity childItemEntity = autoColorTabAdapter.getData().get(0);
                childItemEntity.setSelected(true);
                autoColorTabAdapter.notifyDataSetChanged();
                lastPosition = 0;
            }

        } else if (colorRes == 0) {
            if (lastPosition != -1 && autoColorTabAdapter.getData().size() > lastPosition) {
                AutoColorEntity childItemEntity = autoColorTabAdapter.getData().get(lastPosition);
                childItemEntity.setSelected(false);
                autoColorTabAdapter.notifyDataSetChanged();
                lastPosition = -1;
            }
        }
    }

    /**
     * Applies the new default only when a swatch is selected: that swatch is cleared, then swatch
     * 0 is selected if the flag is true, else lastPosition becomes -1. With nothing selected, only
     * the stored flag changes.
     */
    public void setDefaultColor(boolean selectedDefault) {
        this.selectedDefault = selectedDefault;
        if (autoColorTabAdapter.getData() != null) {
            if (autoColorTabAdapter.getData().size() > lastPosition && lastPosition != -1) {
                AutoColorEntity lastBean = autoColorTabAdapter.getData().get(lastPosition);
                lastBean.setSelected(false);
                if (this.selectedDefault) {
                    AutoColorEntity autoColorEntity = autoColorTabAdapter.getData().get(0);
                    autoColorEntity.setSelected(true);
                    lastPosition = 0;
                } else {
                    lastPosition = -1;
                }
                autoColorTabAdapter.notifyDataSetChanged();
            }


        }
    }

    public void setOnAutoColorListener(OnAutoColorListener listener) {
        this.listener = listener;
    }

    public interface OnAutoColorListener {
        void clearColor();

        void checkCurrentColor(int color);
    }

    /**
     * Stores what showToast needs: whether to warn about blocked taps and the name put into the
     * message.
     */
    public void setUseColours(boolean useColours, String name) {
        this.useColours = useColours;
        this.name = name;
    }

    public void showToast(){
        if (useColours){
            ToastUitl.show("当前素材不支持设置"+name,3);
        }
    }
}
