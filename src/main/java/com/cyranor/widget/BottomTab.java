/*
 * Provides the bottom tool bar of a photo-editing screen. It has a horizontal RecyclerView of
 * function tabs and a separate save button (ll_eight). initData builds the tab list from boolean
 * preferences and installs the tap handler. That handler toggles one tab's selection, tracks it in
 * currentIndex and reports either the chosen tab's name or a close request to OnBottomTabListener.
 * The public helpers select or deselect tabs from code and share the same adapter data and
 * currentIndex. They return early until initData has created the adapter. show and hide slide the
 * whole bar vertically.
 */
package com.cyranor.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.cyranor.adapter.BottomTabAdapter;
import com.cyranor.design.R;
import com.cyranor.entity.FunctionEntity;

import java.util.ArrayList;

/**
 * Each tab is identified by its display name, so the name constants below double as switch labels
 * in the tap handler and as search keys in the selection helpers.
 */
public class BottomTab extends RelativeLayout implements View.OnClickListener{
    public static final String BEAUTY_NAME = "智能美化";
    public static final String IMG_STICKER = "贴纸";
    public static final String FILTER = "滤镜";
    public static final String RETOUCH = "修同款";
    public static final String GRAFFITI = "涂鸦笔";
    public static final String TEXT = "文字";
    public static final String PERSON = "人像";
    /**
     * 智能美化
     */
    public static final String KSXT_ZNMH_SWITCH = "ksxt_znmh_switch";
    /**
     * 贴纸
     */
    public static final String KSXT_TZ_SWITCH = "ksxt_tz_switch";
    /**
     * 滤镜
     */
    public static final String KSXT_LJ_SWITCH = "ksxt_lj_switch";

    /**
     * 马赛克
     */
    public static final String MOSAIC = "马赛克";

    /**
     * 马赛克
     */
    public static final String KSXT_MSK_SWITCH = "ksxt_msk_switch";
    /**
     * Public so callers can reach the list directly; it is assigned in initView from the inflated
     * layout.
     */
    public RecyclerView recyclerView;
    /**
     * Created only in initData, so it stays null before that call and every helper guards against
     * that.
     */
    public BottomTabAdapter  adapter;
    public OnBottomTabListener listener;
    /**
     * The save button container. Its measured width is handed to the adapter, and it has its own
     * click path through onClick rather than through the list.
     */
    public LinearLayout llEight;
    /**
     * 当前选中的
     */
    public int currentIndex = -1;

    /**
     * Kept as a field so checkSomeFunction and checkMosaic can scroll to a tab before clicking it.
     */
    public LinearLayoutManager linearLayoutManager;

    /**
     * Preference keys recording that the person or text tab has been tapped at least once; the tap
     * handler writes true on the first tap.
     */
    public static final String RED_POINT_PERSON = "red_point_person";
    public static final String RED_POINT_TEXT = "red_point_text";
    /**
     * Rebuilt from scratch on every initData call and handed to the adapter as its data.
     */
    public ArrayList<FunctionEntity> functionList;

    public BottomTab(Context context) {
        super(context);
        initView(context);
    }

    public BottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here, so the layout is inflated and attached to this view
     * (attachToRoot true) whatever inflation path created it.
     */
    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.botttom_tab_layout, this, true);
        recyclerView = view.findViewById(R.id.recycler);
        llEight = view.findViewById(R.id.ll_eight);
        llEight.setOnClickListener(this);
    }

    /**
     * Must run once before any tab interaction, because it creates the adapter, the layout manager
     * and the item click listener that the rest of the class relies on.
     */
    public void initData(boolean isH5ToEditPage, Context context) {
        functionList = new ArrayList<>();
        // Measuring with 0, 0 passes an UNSPECIFIED spec of size 0, which gives the button's
        // natural width before any layout pass has happened.
        llEight.measure(0, 0);
        adapter = new BottomTabAdapter(context, R.layout.item_bottom_tab_item_layout, llEight.getMeasuredWidth());
        linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ((SimpleItemAnimator) (recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);

        // Graffiti and text default to off; beauty, person, template, sticker and filter default
        // to on when the preference is missing.
        boolean ksxt_tyb_switch = PrefsUtil.getInstance().getBoolean("ksxt_tyb_switch", false);
        boolean ksxt_wz_switch = PrefsUtil.getInstance().getBoolean("ksxt_wz_switch", false);
        boolean fastedit_template_swich = PrefsUtil.getInstance().getBoolean("homepage_fastedit_template_swich", true);
        boolean ksxt_rxmr_switch = PrefsUtil.getInstance().getBoolean("ksxt_rxmr_switch", true);

        boolean ksxt_znmh_switch = PrefsUtil.getInstance().getBoolean("ksxt_znmh_switch", true);
        if(ksxt_znmh_switch){
            functionList.add(new FunctionEntity().setName(BEAUTY_NAME).setRes(R.drawable.optimited_selector).setColorRes(R.color.bottom_selector_color));
        }
        if(ksxt_rxmr_switch){
            functionList.add(new FunctionEntity().setName(PERSON).setRes(R.drawable.person_selector).setColorRes(R.color.bottom_selector_color));
        }

        // The retouch tab is dropped only when the page was opened from H5 and the template switch
        // is false. Example: isH5ToEditPage true with the switch false omits it, while
        // isH5ToEditPage false always adds it.
        if(fastedit_template_swich || !isH5ToEditPage){
            functionList.add(new FunctionEntity().setName(RETOUCH).setRes(R.drawable.template_check).setColorRes(R.color.bottom_selector_color));

        }
        if (PrefsUtil.getInstance().getBoolean(KSXT_TZ_SWITCH, true)) {
            functionList.add(new FunctionEntity().setName(IMG_STICKER).setRes(R.drawable.sticker_selector).setColorRes(R.color.white));
        }
        if (PrefsUtil.getInstance().getBoolean(KSXT_LJ_SWITCH, true)) {
            functionList.add(new FunctionEntity().setName(FILTER).setRes(R.drawable.edit_filter_selector).setColorRes(R.color.bottom_selector_color));
        }
        if (ksxt_wz_switch) {
            functionList.add(new FunctionEntity().setName(TEXT).setRes(R.drawable.text_selector).setColorRes(R.color.white));
        }
        if (ksxt_tyb_switch) {
            functionList.add(new FunctionEntity().setName(GRAFFITI).setRes(R.drawable.paint_selector).setColorRes(R.color.bottom_selector_color));
        }

        // The list order here is the on-screen order, so positions passed to the tap handler and
        // stored in currentIndex index into this list.
        adapter.setNewInstance(functionList);

        // The lambda parameter adapter shadows the field, which is why the data lookups use
        // this.adapter explicitly.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (this.adapter.getData() == null) {
                return;
            }
            if (position > this.adapter.getData().size()) {
                return;
            }
            FunctionEntity functionEntity = this.adapter.getData().get(position);
            // Deselects the previously chosen tab only when a different tab is tapped. Tapping the
            // same tab skips this block so the toggle below can turn it off.
            if (currentIndex != -1) {
                if (this.adapter.getData().size() > currentIndex) {
                    FunctionEntity functionEntity1 = this.adapter.getData().get(currentIndex);
                    if (functionEntity1 != null) {
                        if (position != currentIndex) {
                            functionEntity1.setSelected(false);
                            this.adapter.notifyItemChanged(currentIndex);
                            currentIndex = -1;
                        }

                    }
                }
            }
            if (functionEntity != null && !TextUtils.isEmpty(functionEntity.getName())) {
                int pos = -1;
                // The person and text cases also record their red-point flag, writing only when it
                // is still false.
                switch (functionEntity.getName()) {
                    case MOSAIC:
                        pos = 5;
                        break;
                    case IMG_STICKER:
                        pos = 1;
                        break;
                    case FILTER:
                        pos = 2;
                        break;
                    case BEAUTY_NAME:
                        pos = 0;
                        break;
                    case PERSON:
                        pos = 7;

                        if (!PrefsUtil.getInstance().getBoolean(RED_POINT_PERSON, false)) {
                            PrefsUtil.getInstance().putBoolean(RED_POINT_PERSON, true);
                        }
                        break;
                    case RETOUCH:
                        pos = 3;
                        break;
                    case GRAFFITI:
                        pos = 4;
                        break;
                    case TEXT:
                        pos = 6;
                        if (!PrefsUtil.getInstance().getBoolean(RED_POINT_TEXT, false)) {
                            PrefsUtil.getInstance().putBoolean(RED_POINT_TEXT, true);
                        }
                        break;
                    default:
                        break;
                }
                // Toggles rather than sets. Example: with currentIndex 2, tapping position 0 first
                // clears tab 2 and then selects tab 0; tapping 0 again turns it off and calls
                // closeAllFragment(0).
                functionEntity.setSelected(!functionEntity.isSelected());
                adapter.notifyDataSetChanged();
                // currentIndex is set even when the tap just deselected the tab, so it can point
                // at an unselected item.
                currentIndex = position;
                if (listener != null) {
                    if (functionEntity.isSelected()) {
                        listener.checkBottomTabCurrent(functionEntity.getName());
                    } else {
                        listener.closeAllFragment(currentIndex);
                    }
                }
            }
        });
    }


    /**
     * 选中某个具体功能
     */
    public void checkSomeFunction(String name) {
        // Matching uses contains, so a partial name selects the first tab whose name includes it,
        // and only that first match is acted on.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            FunctionEntity entity = adapter.getData().get(i);
            if (entity != null) {
                if (entity.getName().contains(name)) {
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPosition(i);
                    }
                    int finalI = i;
                    // Scrolls first and clicks 100 ms later so the target row has a chance to be
                    // bound. If getViewByPosition still returns null then, nothing happens.
                    postDelayed(() -> {
                        if (adapter.getViewByPosition(finalI, R.id.ll) != null) {
                            adapter.getViewByPosition(finalI, R.id.ll).performClick();
                        }
                    }, 100L);
                    return;
                }
            }
        }
    }

    /**
     * 选中马赛克
     */
    public void checkMosaic() {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            FunctionEntity entity = adapter.getData().get(i);
            if (entity != null) {
                // Same scroll-then-delayed-click sequence as checkSomeFunction, fixed to the
                // mosaic name.
                if (entity.getName().contains(MOSAIC)) {
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPosition(i);
                    }
                    int finalI = i;
                    postDelayed(() -> {
                        if (adapter.getViewByPosition(finalI, R.id.ll) != null) {
                            adapter.getViewByPosition(finalI, R.id.ll).performClick();
                        }
                    }, 100L);
                    return;
                }
            }
        }
    }

    public void hide() {
        // Measures the bar's natural height and slides it down by exactly that amount over 350 ms,
        // moving it off its resting position.
        measure(0, 0);
        animate()
                .setDuration(350)
                .translationY(getMeasuredHeight())
                .setInterpolator(new DecelerateInterpolator());
    }

    /**
     * 取消当前选中项
     */
    public void setAllGone() {
        if (adapter == null || adapter.getData() == null) {
            return;
        }
        // Clears the selection flag but leaves currentIndex unchanged, and does not notify the
        // listener.
        if (adapter.getData().size() > currentIndex && currentIndex != -1) {
            FunctionEntity functionEntity1 = adapter.getData().get(currentIndex);
            functionEntity1.setSelected(false);
            adapter.notifyItemChanged(currentIndex);
        }
    }

    public void setEightClickEnable(boolean clickEnable) {
        if (llEight != null) {
            // Only toggles clickability. The view stays visible and its listener stays attached.
            llEight.setClickable(clickEnable);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_eight) {//点击保存
            // A call that AppUtils.isFastClick() flags as too quick returns before reaching the
            // listener, so repeated taps do not trigger several saves.
            if (AppUtils.isFastClick()) {
                return;
            }
            if (listener != null) {
                listener.checkSave();
            }
        }
    }

    /**
     * 美颜模式默认选中
     */
    public void checkBeauty() {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0
                && adapter.getData().get(0) != null
                && BEAUTY_NAME.equals(adapter.getData().get(0).getName())) {
            // Clicks the tab at position 0 only when it is the beauty tab and its view is bound.
            View beautyView = adapter.getViewByPosition(0, R.id.ll);
            if (beautyView != null) {
                beautyView.performClick();
            }
        }
    }

    /**
     * 选中修同款选项
     */
    public void setTemplateVisible() {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            FunctionEntity entity = adapter.getData().get(i);
            if (entity != null) {
                // Exact equality here, unlike the contains match in checkSomeFunction. The retouch
                // tab is marked selected and made current without clearing any other tab and
                // without a listener callback.
                if (entity.getName().equals(RETOUCH)) {
                    entity.setSelected(true);
                    currentIndex = i;
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }

    }

    /**
     * 设置智能美化不选中
     */
    public void setSevenSelected() {
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            FunctionEntity entity = adapter.getData().get(i);
            if (entity != null) {
                // Clears only the beauty tab's flag and does not touch currentIndex, even when
                // beauty is the current tab.
                if (entity.getName().equals(BEAUTY_NAME)) {
                    entity.setSelected(false);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    public void show() {
        // Reverses hide by animating translationY back to 0 with the same 350 ms duration and
        // interpolator.
        animate()
                .setDuration(350)
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator());
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and null turns off all
     * callbacks from the tap handler and save button.
     */
    public void setOnBottomTabListener(OnBottomTabListener listener) {
        this.listener = listener;
    }

    /**
     * Stored through setOnColorTabListener for the color-tab callbacks declared below.
     */
    public OnColorTabListener colorTabListener;

    public void setOnColorTabListener(OnColorTabListener colorTabListener) {
        this.colorTabListener = colorTabListener;
    }

    public interface OnColorTabListener {
        void checkReset();

        void checkColorTab(int nowPosition);

        void closeAllFragment();
    }

    /**
     * checkBottomTabCurrent receives the name of a tab that became selected, closeAllFragment
     * receives the index of a tab that was just turned off, and checkSave follows a save-button
     * tap.
     */
    public interface OnBottomTabListener {
        void checkBottomTabCurrent(String name);

        void checkBeauty(boolean auto);

        void checkSave();

        void closeAllFragment(int currentIndex);
    }
}
