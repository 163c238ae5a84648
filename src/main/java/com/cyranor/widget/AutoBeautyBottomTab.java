/*
 * Shows a horizontal strip of four beauty presets and reports taps to a listener. The constructor
 * inflates the layout, then initData builds the list, the adapter and the click handling, so
 * recyclerView must be set before initData runs. Item 0 is a reset entry: it becomes selected
 * whenever another preset is chosen, and tapping it while selected clears both it and the chosen
 * preset. currentIndex holds the chosen preset, or -1 for none. Each callback passes the tapped
 * item's name plus the list that setData last stored.
 */
package com.cyranor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.entity.ImageParams;
import com.cyranor.adapter.BeautyBottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;

import java.util.ArrayList;
import java.util.List;

public class AutoBeautyBottomTab extends RelativeLayout {
    public RecyclerView recyclerView;
    public BeautyBottomTabAdapter adapter;
    public ArrayList<FunctionEntity> functionList;
    public OnBeautyBottomTabListener tabListener;
    public List<ImageParams> params;
    /**
     * Item labels; the listener receives one of these as functionName, and the first names the
     * reset entry at index 0.
     */
    public final static String LOSE_ORIGEN = "重置";
    public final static String LOSE_MIN = "推荐";
    public final static String LOSE_SMALL = "提亮";
    public final static String LOSE_MAX = "柔和";

    /**
     * 选中的index
     */
    public int currentIndex = -1;


    /**
     * Builds the children too, so a view made only from code has its list and fires
     * checkBeautyBottomTabCurrent.
     */
    public AutoBeautyBottomTab(Context context) {
        super(context);
        initView(context);
    }


    public AutoBeautyBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public AutoBeautyBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflating with attach set to true returns this layout, so the lookup finds the child
     * recycler that initData needs.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.auto_beauty_botttom_tab_layout, this, true);
        recyclerView = view.findViewById(R.id.recycler);
        initData();
    }

    /**
     * Simulates a tap on the first row so a reset goes through the same click handler and listener
     * callback as a user tap. If that row has no bound view, any exception from the lookup or
     * click is caught and printed, and nothing else happens.
     */
    public void checkReset() {
        try {
            if (adapter != null) {
                adapter.getViewByPosition(0, R.id.ll).performClick();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears only the chosen preset's highlight and sets currentIndex to -1, with no callback;
     * item 0 keeps its selected state.
     */
    public void hideAll() {
        if (adapter != null && currentIndex != -1 && adapter.getData().size() > currentIndex) {
            adapter.getData().get(currentIndex).setSelected(false);
            adapter.notifyItemChanged(currentIndex);
            currentIndex = -1;
        }
    }

    public void initData() {
        functionList = new ArrayList<>();
        adapter = new BeautyBottomTabAdapter(getContext(), R.layout.item_autobeauty_bottom_tab_item_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        // Index 0 must stay the reset entry, because the click handler treats position 0 specially
        // and selects it on any other tap.
        functionList.add(new FunctionEntity().setName(LOSE_ORIGEN).setRes(R.drawable.lose_origen_selector).setColorRes(R.color.white));
        functionList.add(new FunctionEntity().setName(LOSE_MIN).setRes(R.drawable.lose_min_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(LOSE_SMALL).setRes(R.drawable.lose_small_selector).setColorRes(R.color.bottom_selector_color));
        functionList.add(new FunctionEntity().setName(LOSE_MAX).setRes(R.drawable.lose_max_selector).setColorRes(R.color.bottom_selector_color));
        adapter.setNewInstance(functionList);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (adapter.getData() == null || position > adapter.getData().size()) {
                return;
            }
            FunctionEntity functionEntity = (FunctionEntity) adapter.getData().get(position);
            if (functionEntity == null) {
                return;
            }
            // Reset does nothing until a preset has been chosen, since only then is item 0
            // selected. Example: with preset 3 chosen, items 3 and 0 are deselected, currentIndex
            // becomes -1 and the listener gets the reset name.
            if (position == 0) {
                if (!functionEntity.isSelected()) {
                    return;
                }
                if (currentIndex != -1 && adapter.getData().size() > currentIndex && currentIndex != position) {
                    FunctionEntity childItemEntity = (FunctionEntity) adapter.getData().get(currentIndex);
                    if (childItemEntity != null) {
                        childItemEntity.setSelected(false);
                        adapter.notifyItemChanged(currentIndex);
                        currentIndex = -1;
                    }
                }
                functionEntity.setSelected(false);
                adapter.notifyDataSetChanged();
                if (tabListener != null) {
                    tabListener.checkBeautyBottomTabCurrent(functionEntity.getName(), params);
                }
                return;
            }
            // Tapping the already chosen preset skips this step, reselects it and fires the
            // listener again.
            if (currentIndex != -1 && adapter.getData().size() > currentIndex && currentIndex != position) {
                FunctionEntity childItemEntity = (FunctionEntity) adapter.getData().get(currentIndex);
                if (childItemEntity != null) {
                    childItemEntity.setSelected(false);
                    adapter.notifyItemChanged(currentIndex);
                    currentIndex = -1;
                }
            }
            // Example: currentIndex 1, tap 2 leaves items 0 and 2 selected, item 1 cleared and
            // currentIndex 2.
            FunctionEntity backItem = (FunctionEntity) adapter.getData().get(0);
            backItem.setSelected(true);
            functionEntity.setSelected(true);
            adapter.notifyItemChanged(0);
            adapter.notifyItemChanged(position);
            if (tabListener != null) {
                tabListener.checkBeautyBottomTabCurrent(functionEntity.getName(), params);
            }
            currentIndex = position;
        });
    }


    public interface OnBeautyBottomTabListener {
        void checkBeautyBottomTabCurrent(String functionName, List<ImageParams> paramsList);
    }

    /**
     * Stored by reference; the widget never reads the list and only forwards it with each
     * callback.
     */
    public void setData(List<ImageParams> list) {
        this.params = list;
    }

    public void setOnBeautyBottomTabListener(OnBeautyBottomTabListener beautyBottomTabListener) {
        this.tabListener = beautyBottomTabListener;
    }
}
