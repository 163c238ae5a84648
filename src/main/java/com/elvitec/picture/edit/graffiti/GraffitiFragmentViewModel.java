/*
 * Backs the graffiti brush panel. It builds a fixed catalogue of brush entries off the main
 * thread, shows them in a three-column grid and tracks which one is selected. It forwards brush
 * choices, color picks, intensity changes, apply, cancel and undo to a GraffitiActionListener.
 * That listener must be set through setOnGraffitiItemCheckListener first, because each of these
 * paths returns early or skips its call while it is null. The selected index current and the
 * intensity value are shared: the seek bar writes intensity and item clicks read it, so a brush
 * picked later starts with the last slider value.
 */
package com.elvitec.picture.edit.graffiti;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.cyranor.widget.EditBottom;
import com.cyranor.widget.NewSeekBarTab;
import com.cyranor.widget.RingView;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.GraffitiGridSpaceItemDecoration;
import com.elvitec.picture.entity.GraffitiEntity;

import app.edit.tools.listener.GraffitiActionListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GraffitiFragmentViewModel extends BaseViewModel implements EditBottom.OnEditBottomListener {
    /**
     * Three columns, vertical scrolling. With the span lookup set in onCreate, each entry takes
     * one column, so the nine entries built in initData lay out as three rows.
     */
    public ObservableField<GridLayoutManager> manager = new ObservableField<>(new GridLayoutManager(getApplication(), 3, RecyclerView.VERTICAL, false));
    /**
     * Spacing for the same three-column grid: 8 dp converted to pixels for the current screen
     * density.
     */
    public ObservableField<GraffitiGridSpaceItemDecoration> imgStickerGridDecoration = new ObservableField<>(new GraffitiGridSpaceItemDecoration(3, DisplayUtil.dip2px(getApplication(), 8)));
    /**
     * The adapter gets this view model as a constructor argument, and its data list is replaced
     * once initData delivers.
     */
    public ObservableField<GraffitiAdapter> adapter = new ObservableField<>(new GraffitiAdapter(R.layout.graffiti_item_layout, this));
    public ObservableField<Boolean> graffitiCount = new ObservableField<>(false);
    /**
     * Adapter position of the selected brush. The value -1 means no click has happened yet; in
     * that case the seek bar and itemClick both treat the first entry, which initData creates
     * pre-selected, as the selection.
     */
    public int current = -1;
    public ObservableField<EditBottom.OnEditBottomListener> editBottomListener = new ObservableField<>(this);
    public ObservableField<String> name = new ObservableField<>("涂鸦笔");
    /**
     * True while the intensity seek bar is shown. itemClick hides it for type 2 entries and shows
     * it for every other type.
     */
    public ObservableField<Boolean> graffitiSeekBarVisible = new ObservableField<>(true);
    public static final int INTENSITY_MAX = 100;
    /**
     * Current intensity in the range 0 to 1. It starts at 0.3, which is what a slider value of 30
     * out of INTENSITY_MAX maps to.
     */
    public float intensity = 0.3f;
    public GraffitiActionListener listener;
    /**
     * Posts true when the clicked entry is not type 2. For the type 0 and type 1 entries the view
     * gets true, and for the multi-image sets it gets false.
     */
    public SingleLiveEvent<Boolean> showColor = new SingleLiveEvent<>();

    /**
     * Color picks from the ring go straight to the listener and are dropped while no listener is
     * set.
     */
    public ObservableField<RingView.OnCheckColorListener> checkColorListener = new ObservableField<>(new RingView.OnCheckColorListener() {
        @Override
        public void checkColor(int color) {
            if (listener != null) {
                listener.onCheckColor(color);
            }
        }
    });

    public ObservableField<NewSeekBarTab.OnNewSeeBarTabListener> sbGraNewListener = new ObservableField<>(new NewSeekBarTab.OnNewSeeBarTabListener() {
        @Override
        public void onProgressChanged(int value) {
            // Scales the slider value into 0..1, e.g. 45 / 100 = 0.45. The value is stored even
            // without a listener, so the next item click passes it on.
            intensity = (value * 1.f / INTENSITY_MAX) * 1.f;
            if (listener != null) {
                List<GraffitiEntity> data = adapter.get().getData();
                GraffitiEntity graffitiEntity = null;
                // Copies the outer field into a local so the -1 fallback below does not change the
                // real selection state.
                int current = GraffitiFragmentViewModel.this.current;
                // Before any click, the pre-selected first entry is the target, so -1 is treated
                // as index 0.
                if (current == -1) {
                    current = 0;
                }
                // Bounds check. If the data has not loaded yet and the list is empty, the entity
                // stays null and the listener receives null together with the intensity.
                if (data != null && data.size() > current) {
                    graffitiEntity = data.get(current);
                }
                listener.setIntensity(graffitiEntity, intensity);
            }
        }

        @Override
        public void realProgressChanged(int value) {

        }
    });


    public GraffitiFragmentViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Builds the brush catalogue inside an Observable subscribed on the io scheduler and gives it
     * to the adapter on the main thread. Errors reach the empty handler and are dropped, which
     * leaves the grid empty.
     */
    private void initData() {
        graffitiSeekBarVisible.set(true);
        // The list is created here and filled inside the emitter, then emitted whole in a single
        // onNext.
        List<GraffitiEntity> list = new ArrayList<>();
        Observable.create((ObservableOnSubscribe<List<GraffitiEntity>>) emitter -> {
                    // The type 0 entry is the only one created selected, which matches current =
                    // -1 meaning the first position.
                    GraffitiEntity default_entity = new GraffitiEntity()
                            .setThumbRes(R.drawable.default_thumb)
                            .setPaintRes(Arrays.asList(R.drawable.keli))
                            .setType(0)
                            .setSelected(true);

                    // Type 1 uses the same single paint drawable as type 0 with a different
                    // thumbnail. Like type 0, it keeps the seek bar visible and posts true to
                    // showColor in itemClick.
                    GraffitiEntity space_entity = new GraffitiEntity()
                            .setThumbRes(R.drawable.space_thumb)
                            .setPaintRes(Arrays.asList(R.drawable.keli))
                            .setType(1);


                    // Type 2 entries carry a list of several paint drawables instead of one. For
                    // them, itemClick hides the seek bar and posts false to showColor.
                    GraffitiEntity baixin_entity = new GraffitiEntity()
                            .setThumbRes(R.drawable.baixing_thumb)
                            .setPaintRes(Arrays.asList(
                                    R.drawable.baixin0,
                                    R.drawable.baixin1,
                                    R.drawable.baixin2,
                                    R.drawable.baixin3,
                                    R.drawable.baixin4,
                                    R.drawable.baixin5,
                                    R.drawable.baixin6,
                                    R.drawable.baixin7,
                                    R.drawable.baixin8,
                                    R.drawable.baixin9,
                                    R.drawable.baixin10,
                                    R.drawable.baixin11,
                                    R.drawable.baixin12
                            )).setType(2);
                    baixin_entity.setThumbRes(R.drawable.baixing_thumb);


                    GraffitiEntity aixin_entity = new GraffitiEntity()
                            .setThumbRes(R.drawable.aixin_thumb)
                            .setPaintRes(Arrays.asList(
                                    R.drawable.aixin0,
                                    R.drawable.aixin1,
                                    R.drawable.aixin2,
                                    R.drawable.aixin3,
                                    R.drawable.aixin4,
                                    R.drawable.aixin5,
                                    R.drawable.aixin6,
                                    R.drawable.aixin7,
                                    R.drawable.aixin8,
                                    R.drawable.aixin9,
                                    R.drawable.aixin10,
                                    R.drawable.aixin11
                            )).setType(2);


                    GraffitiEntity hpssz_entity = new GraffitiEntity()
                            .setThumbRes(R.drawable.hpssz_thumb)
                            .setPaintRes(Arrays.asList(
                                    R.drawable.hpssz0,
                                    R.drawable.hpssz1,
                                    R.drawable.hpssz2,
                                    R.drawable.hpssz3
                                    )).setType(2);

                    GraffitiEntity qcsvr_entity = new GraffitiEntity()
                            .setThumbRes(R.drawable.qcsvr_thumb)
                            .setPaintRes(Arrays.asList(
                                    R.drawable.qcsvr0,
                                    R.drawable.qcsvr1,
                                    R.drawable.qcsvr2,
                                    R.drawable.qcsvr3
                            )).setType(2);



                    GraffitiEntity fradz_entity = new GraffitiEntity()
                            .setThumbRes(R.drawable.fradz_thumb)
                            .setPaintRes(Arrays.asList(
                                    R.drawable.fradz0,
                                    R.drawable.fradz1,
                                    R.drawable.fradz2,
                                    R.drawable.fradz3,
                                    R.drawable.fradz4,
                                    R.drawable.fradz5
                            )).setType(2);

                    GraffitiEntity vkzrf_entity = new GraffitiEntity()
                            .setThumbRes(R.drawable.vkzrf_thumb)
                            .setPaintRes(Arrays.asList(
                                    R.drawable.vkzrf0,
                                    R.drawable.vkzrf1,
                                    R.drawable.vkzrf2,
                                    R.drawable.vkzrf3,
                                    R.drawable.vkzrf4,
                                    R.drawable.vkzrf5,
                                    R.drawable.vkzrf6,
                                    R.drawable.vkzrf7,
                                    R.drawable.vkzrf8,
                                    R.drawable.vkzrf9
                            )).setType(2);

                    GraffitiEntity ankang_entity = new GraffitiEntity()
                            .setThumbRes(R.drawable.ankang_thumb)
                            .setPaintRes(Arrays.asList(
                                    R.drawable.ankang0,
                                    R.drawable.ankang1,
                                    R.drawable.ankang2,
                                    R.drawable.ankang3,
                                    R.drawable.ankang4,
                                    R.drawable.ankang5,
                                    R.drawable.ankang6,
                                    R.drawable.ankang7,
                                    R.drawable.ankang8,
                                    R.drawable.ankang9,
                                    R.drawable.ankang10,
                                    R.drawable.ankang11,
                                    R.drawable.ankang12,
                                    R.drawable.ankang13
                            )).setType(2);



                    // Insertion order fixes the adapter positions: default at 0, space at 1, then
                    // the seven type 2 sets at positions 2 through 8.
                    list.add(default_entity);
                    list.add(space_entity);
                    list.add(baixin_entity);
                    list.add(aixin_entity);
                    list.add(hpssz_entity);
                    list.add(qcsvr_entity);
                    list.add(fradz_entity);
                    list.add(vkzrf_entity);
                    list.add(ankang_entity);

                    // Only onNext is signalled; the subscriber installs the list as the adapter's
                    // new data.
                    emitter.onNext(list);

                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        list1 -> adapter.get().setNewInstance(list1), throwable -> {

                        }
                );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        manager.get().setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1; // 条目占一列
            }
        });
        // The grid's span lookup is configured above before the data load is started here.
        initData();
    }

    /**
     * Handles a grid tap. It ignores a repeat of the current position, a null entity, and any tap
     * while no listener is set. Otherwise it updates seek bar and color visibility, moves the
     * selection flag, and gives the listener the chosen entity with the current intensity.
     */
    public void itemClick(GraffitiEntity entity, int position) {
        if (position == current) return;
        if (entity == null) return;
        if (listener == null) return;
        // The analytics event is logged only for clicks that pass the three guards above.
        UMengAgent.onEvent("editpage_tyb_detail");
        showColor.postValue(entity.getType() != 2);
        if (entity.getType() == 2) {
            graffitiSeekBarVisible.set(false);
        } else {
            graffitiSeekBarVisible.set(true);
        }
        // Clears the old selection flag before setting the new one. With current at -1, the
        // pre-selected entry at index 0 is the one cleared; e.g. a first tap on position 3
        // deselects 0 and selects 3.
        if (adapter.get().getData().size() > current) {
            if (current == -1) {
                adapter.get().getData().get(0).setSelected(false);
            } else {
                adapter.get().getData().get(current).setSelected(false);
            }
        }
        entity.setSelected(true);
        // A full refresh redraws both the previously selected item and the newly selected one.
        adapter.get().notifyDataSetChanged();
        // current is updated only after the flags change, so the guard at the top compares against
        // the last position that was applied.
        current = position;
        listener.graffitiItemCheck(entity, intensity);
    }


    /**
     * Apply and cancel from the bottom bar are forwarded to the listener and are ignored when none
     * is set.
     */
    @Override
    public void apply() {
        if (listener != null) {
            listener.applyGraffiti();
        }
    }

    @Override
    public void unApply() {
        if (listener != null) {
            listener.unApplyGraffiti();
        }
    }

    /**
     * Logs an analytics event on every call, even without a listener, then asks the listener to
     * undo.
     */
    public void resetPaint() {
        UMengAgent.onEvent("return_click");
        if (listener != null) {
            listener.undo();
        }
    }


    /**
     * Must be called before the user interacts; until then, clicks, intensity changes, color
     * picks, apply, cancel and undo reach no listener.
     */
    public void setOnGraffitiItemCheckListener(GraffitiActionListener listener) {
        this.listener = listener;
    }
}
