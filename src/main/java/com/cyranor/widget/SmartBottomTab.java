/*
 * A bottom bar with a horizontal list of three fixed entries and a separate save button, reporting
 * taps to one optional listener. initView inflates the layout and measures the save button so its
 * width can go to the adapter. It then fills the adapter with the three entries and maps an entry
 * tap to checkSmartBottomTabCurrent with that entry's name. Clicks on the save button reach
 * onClick, which calls checkSmartSave.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cyranor.adapter.SmartBottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;

import java.util.ArrayList;
import java.util.List;

public class SmartBottomTab extends RelativeLayout implements View.OnClickListener {

    /**
     * These names are the strings the listener receives for entry taps, so callers can compare
     * against them.
     */
    public static final String SMART_BG_NAME = "纯色背景";
    public static final String SMART_TEMPLATE = "趣味模板";
    public static final String SMART_RESET = "重新选图";

    public RecyclerView recyclerView;
    public LinearLayout llSave;
    public SmartBottomTabAdapter smartBottomTabAdapter;
    public int currentIndex = -1;

    /**
     * Creates the bar from code, without XML attributes.
     */
    public SmartBottomTab(Context context) {
        super(context);
        initView(context, null);
    }

    public SmartBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SmartBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.smart_botttom_tab_layout, this, true);
        recyclerView = view.findViewById(R.id.recycler);
        llSave = view.findViewById(R.id.ll_save);
        llSave.setOnClickListener(this);
        // Measuring with 0,0 uses an unspecified spec and gives the button's natural width before
        // any layout pass. Without it, getMeasuredWidth below would still be 0.
        llSave.measure(0,0);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
        layoutmanager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutmanager);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives the save button's measured width in pixels.
        smartBottomTabAdapter = new SmartBottomTabAdapter(context, R.layout.smart_bottom_item_layout, llSave.getMeasuredWidth());
        recyclerView.setAdapter(smartBottomTabAdapter);
        List<FunctionEntity> functionEntities = new ArrayList<>();
        functionEntities.add(new FunctionEntity().setName(SMART_BG_NAME).setRes(R.drawable.smart_bg_selector).setColorRes(R.color.smart_selector_color));
        functionEntities.add(new FunctionEntity().setName(SMART_TEMPLATE).setRes(R.drawable.smart_template_selector).setColorRes(R.color.smart_selector_color));
        functionEntities.add(new FunctionEntity().setName(SMART_RESET).setRes(R.drawable.smart_reset_selector).setColorRes(R.color.smart_selector_color));
        smartBottomTabAdapter.setNewInstance(functionEntities);
        smartBottomTabAdapter.setOnItemClickListener((adapter, v, position) -> {
            // The entry is read from the adapter's current data by position, and the listener gets
            // only its name, not the index.
            if (adapter.getData() != null && position <= adapter.getData().size()) {
                FunctionEntity functionEntity = smartBottomTabAdapter.getData().get(position);
                if (listener != null) {
                    listener.checkSmartBottomTabCurrent(functionEntity.getName());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the save button is registered with this handler here.
        if (v.getId() == R.id.ll_save) {
            if (listener != null) {
                listener.checkSmartSave();
            }
        }
    }

    /**
     * Optional; every call site checks it for null.
     */
    public OnSmartBottomTabListener listener;

    public void setOnSmartBottomTabListener(OnSmartBottomTabListener listener) {
        this.listener = listener;
    }


    public interface OnSmartBottomTabListener {
        /**
         * 关闭全部的弹出窗口
         */
        void closeAllFragment(int index);

        void checkSmartBottomTabCurrent(String name);

        void checkSmartSave();
    }
}
