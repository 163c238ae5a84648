/*
 * Shows four fixed tools in a horizontal RecyclerView. A tap and checkSomeFunction both go through
 * select, which moves the single selected flag, refreshes only the changed rows, and reports the
 * chosen name. currentIndex is the shared record of which row is selected and is -1 when none is;
 * hideAll clears it without a callback.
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

import com.cyranor.adapter.PersonBottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The body tools' tab row: slim, taller, whitening and smoothing. The selected tool's name goes
 * to the listener.
 */
public class PersonBottomTab extends RelativeLayout {
    /**
     * These names serve both as the row labels and as the keys that checkSomeFunction matches and
     * the listener receives.
     */
    public static final String LOSE_WEIGHT = "瘦身";
    public static final String LOSE_HEIGHT = "增高";
    public static final String WHITE = "美白";
    public static final String BUFFING = "磨皮";

    public RecyclerView recyclerView;
    public PersonBottomTabAdapter adapter;
    public OnPersonBottomTabListener listener;
    /**
     * -1 means no row is selected.
     */
    public int currentIndex = -1;

    public PersonBottomTab(Context context) {
        this(context, null);
    }

    public PersonBottomTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PersonBottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the layout's views become children of this view.
        View view = LayoutInflater.from(context).inflate(R.layout.person_bottom_tab_layout, this, true);
        recyclerView = view.findViewById(R.id.recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new PersonBottomTabAdapter(context, R.layout.item_person_bottom_tab_item_layout);
        recyclerView.setAdapter(adapter);
        List<FunctionEntity> list = new ArrayList<>();
        list.add(new FunctionEntity().setName(LOSE_WEIGHT).setRes(R.drawable.person_tab_weight).setColorRes(R.color.bottom_selector_color));
        list.add(new FunctionEntity().setName(LOSE_HEIGHT).setRes(R.drawable.person_tab_height).setColorRes(R.color.bottom_selector_color));
        list.add(new FunctionEntity().setName(WHITE).setRes(R.drawable.person_tab_white).setColorRes(R.color.bottom_selector_color));
        list.add(new FunctionEntity().setName(BUFFING).setRes(R.drawable.person_tab_buffing).setColorRes(R.color.bottom_selector_color));
        adapter.setNewInstance(list);
        // Taps use the same path as checkSomeFunction, so both report to the listener.
        adapter.setOnItemClickListener((a, v, position) -> select(position));
    }

    private void select(int position) {
        List<FunctionEntity> data = adapter.getData();
        // Positions outside the list are ignored.
        if (position < 0 || position >= data.size()) {
            return;
        }
        // Clears the old row only if it differs and still exists in the list. Tapping the already
        // selected row skips this step but still reports it to the listener again.
        if (currentIndex != -1 && currentIndex != position && currentIndex < data.size()) {
            data.get(currentIndex).setSelected(false);
            adapter.notifyItemChanged(currentIndex);
        }
        data.get(position).setSelected(true);
        adapter.notifyItemChanged(position);
        currentIndex = position;
        if (listener != null) {
            listener.checkPersonBottomTabCurrent(data.get(position).getName());
        }
    }

    /** Selects the tool with this name as if it were tapped. */
    public void checkSomeFunction(String name) {
        // Selects the first row whose name equals the given one; an unknown name changes nothing.
        List<FunctionEntity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getName().equals(name)) {
                select(i);
                return;
            }
        }
    }

    /** Clears the selection without telling the listener. */
    public void hideAll() {
        List<FunctionEntity> data = adapter.getData();
        for (FunctionEntity entity : data) {
            entity.setSelected(false);
        }
        // Redraws every row, since any of them may have been selected.
        adapter.notifyDataSetChanged();
        currentIndex = -1;
    }

    public interface OnPersonBottomTabListener {
        void checkPersonBottomTabCurrent(String name);
    }

    public void setOnPersonBottomTabListener(OnPersonBottomTabListener listener) {
        this.listener = listener;
    }
}
