/*
 * A horizontal tab strip for four style sections with one tab selected at a time. initView builds
 * the list with the first tab selected. Tapping a tab moves the selection flag from the tab at
 * lastPosition to the tapped one, redraws the list and reports the tapped tab's name to one
 * optional listener. Tapping the tab that is already selected does nothing.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.cyranor.adapter.BottomHorizontalItemDecoration;
import com.cyranor.adapter.StyleBottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.StyleColorEntity;

import java.util.ArrayList;
import java.util.List;

public class StyleFunctionBottom extends LinearLayout {

    /**
     * Tab names, added in this order; the listener receives one of them as its title.
     */
    public static final String STYLE_TITLE_CONTENT = "文本";
    public static final String STYLE_TITLE_STROKE = "描边";
    public static final String STYLE_TITLE_BG = "背景";
    public static final String STYLE_TITLE_SHADOW = "阴影";

    /**
     * Index of the selected tab. It starts at 0 to match the first entry being created selected,
     * and the click handler relies on it pointing at a valid entry.
     */
    public int lastPosition = 0;

    public StyleFunctionBottom(Context context) {
        super(context);
        initView(context, null);
    }

    public StyleFunctionBottom(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StyleFunctionBottom(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        View view = LayoutInflater.from(context).inflate(R.layout.style_function_layout, this, true);
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        StyleBottomTabAdapter styleBottomTabAdapter = new StyleBottomTabAdapter(R.layout.item_style_layout);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(context);
        layoutmanager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutmanager);
        ((SimpleItemAnimator)recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Adds spacing between items; 33 dp is converted to pixels for the screen's density.
        recyclerView.addItemDecoration(new BottomHorizontalItemDecoration(context, DisplayUtil.dip2px(context, 33)));
        recyclerView.setAdapter(styleBottomTabAdapter);
        styleBottomTabAdapter.setOnItemClickListener((adapter1, v, position) -> {
            List<StyleColorEntity> data = styleBottomTabAdapter.getData();
            // Positions at or past the end of the data are ignored.
            if (data != null && data.size() > position) {
                StyleColorEntity styleColorEntity = data.get(position);
                // Returning early keeps a repeat tap from redrawing the list or notifying the
                // listener again.
                if (lastPosition == position) {
                    return;
                }
                // Clearing the old flag before setting the new one keeps exactly one entry
                // selected. Example: with tab 0 selected, tapping tab 2 clears entry 0, sets entry
                // 2, stores 2 and reports STYLE_TITLE_BG.
                data.get(lastPosition).setSelected(false);
                styleColorEntity.setSelected(true);
                lastPosition = position;
                // Redraws every item because two rows changed. With change animations off, the
                // rows update without cross-fading.
                styleBottomTabAdapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.checkTitle(styleColorEntity.getName());
                }

            }
        });

        List<StyleColorEntity> entities = new ArrayList<>();
        entities.add(new StyleColorEntity().setName(STYLE_TITLE_CONTENT).setSelected(true));
        entities.add(new StyleColorEntity().setName(STYLE_TITLE_STROKE).setSelected(false));
        entities.add(new StyleColorEntity().setName(STYLE_TITLE_BG).setSelected(false));
        entities.add(new StyleColorEntity().setName(STYLE_TITLE_SHADOW).setSelected(false));
        // The initial flags mark only STYLE_TITLE_CONTENT, matching lastPosition 0.
        styleBottomTabAdapter.setNewInstance(entities);
    }


    public OnStyleCurrentListener listener;

    public void setOnStyleCurrentListener(OnStyleCurrentListener listener) {
        this.listener = listener;
    }


    public interface OnStyleCurrentListener {
        void checkTitle(String title);
    }

}
