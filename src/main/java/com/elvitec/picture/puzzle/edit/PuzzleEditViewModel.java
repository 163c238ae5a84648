/*
 * Drives a photo collage editor with two modes, a grid template mode and a long stitch mode.
 * setData takes the chosen gallery pictures and fills the template list for the picture count (2
 * to 9). It reads and sorts the original image sizes, then compresses the pictures with Luban on
 * an IO thread. Back on the main thread it publishes the files and selects either grid template 0
 * or long mode 0. The three horizontal lists each keep their selected index in a *LastPosition
 * field, where -1 means nothing is selected, and the two modes clear each other's selection.
 * Saving is split: savePuzzle posts savePic for the view, and buildDrawingCache renders the view,
 * saves it and opens the finish screen.
 */
package com.elvitec.picture.puzzle.edit;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.compressorutils.FileUtil;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.google.gson.Gson;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.CenterDecoration;
import com.elvitec.picture.decoration.TopDecoration;
import com.elvitec.picture.edit.result.FinishActivity;
import com.elvitec.picture.edit.single.PictureResolutionDispose;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.Puzzle;
import com.elvitec.picture.entity.TopEntity;
import com.elvitec.picture.entity.Type;
import com.xiaopo.flying.sticker.ResolutionRectF;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * 拼图页面
 */
public class PuzzleEditViewModel extends BaseViewModel {

    /**
     * Top ratio list: init gives it two entries, and both checkTop and checkCenter move its
     * selection.
     */
    public ObservableField<LinearLayoutManager> topLayoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<TopDecoration> topDecoration = new ObservableField<>(new TopDecoration(getApplication()));
    /**
     * The view model is handed to the adapter so each item binding can call back into it.
     */
    public ObservableField<TopAdapter> topAdapter = new ObservableField<>(new TopAdapter(R.layout.item_puzzle_top, this));
    /**
     * Starts at -1, so the first checkTop call never takes the early return.
     */
    public ObservableField<Integer> topLastPosition = new ObservableField<>(-1);


    /**
     * Grid template list; setData fills it with four entries for the picture count.
     */
    public ObservableField<LinearLayoutManager> centerLayoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<CenterDecoration> centerDecoration = new ObservableField<>(new CenterDecoration(getApplication()));
    public ObservableField<CenterAdapter> centerAdapter = new ObservableField<>(new CenterAdapter(R.layout.item_puzzle_center, this));

    /**
     * Long stitch list; setData fills it with two entries.
     */
    public ObservableField<LinearLayoutManager> longCenterLayoutManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<CenterDecoration> longCenterDecoration = new ObservableField<>(new CenterDecoration(getApplication()));
    public ObservableField<LongCenterAdapter> longCenterAdapter = new ObservableField<>(new LongCenterAdapter(R.layout.long_item_puzzle_center, this));


    /**
     * Index of the selected grid template, or -1; uncheckCenter resets it to -1 when long mode is
     * chosen.
     */
    public ObservableField<Integer> centerLastPosition = new ObservableField<>(-1);
    /**
     * Index of the selected long entry, or -1; uncheckLongCenter resets it to -1 when a grid
     * template is chosen.
     */
    public ObservableField<Integer> longCenterLastPosition = new ObservableField<>(-1);

    // 原始数据
    public ObservableField<List<File>> picData = new ObservableField<>();
    // 通知data
    public SingleLiveEvent<List<File>> picDataSize = new SingleLiveEvent<>();


    /**
     * chanceLong replaces this with the same list reference that picData holds.
     */
    public ObservableField<List<File>> longPicData = new ObservableField<>(new ArrayList<>());
    /**
     * Set to position + 1 by chanceLong, so entry 0 gives 1 and entry 1 gives 2; buildDrawingCache
     * reports 1 as 横图 and any other value as 竖图.
     */
    public ObservableField<Integer> longMode = new ObservableField<>(1);


    /**
     * Style entry taken from puzzleEntity for the chosen template index.
     */
    public SingleLiveEvent<Type> imageItem = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> position = new SingleLiveEvent<>();
    /**
     * Carries longPuzzleVisible, so the observer knows which mode is being saved.
     */
    public SingleLiveEvent<Boolean> savePic = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> inset = new SingleLiveEvent<>();

    // 是否底部切换按钮是否改变
    public ObservableField<Boolean> tvSelector = new ObservableField<>(false);
    public ObservableField<Boolean> tvLongSelector = new ObservableField<>(false);
    // 控件是否消失
    public ObservableField<Boolean> downloading = new ObservableField<>(false);
    public ObservableField<Boolean> compress = new ObservableField<>(false);
    /**
     * Receives the new border state, which is computed before hasBorder itself flips.
     */
    public SingleLiveEvent<Boolean> resetBorder = new SingleLiveEvent<>();

    /**
     * Becomes true in chanceLong and false in initCoordinateData; it chooses the analytics events
     * and the puzzle type passed to the finish screen.
     */
    public ObservableField<Boolean> longPuzzleVisible = new ObservableField<>(false);
    // 获取控件大小的事件总线
    public SingleLiveEvent<Boolean> measure = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> finish = new SingleLiveEvent<>();

    // 是否有边框，默认是有边框
    public ObservableField<Boolean> hasBorder = new ObservableField<>(true);

    // 记录第一次进入読图界面
    public boolean isInit;

    /**
     * Original picture rects, widest first (see requestMaxWidth); buildDrawingCache uses element
     * 0, so the list must not be empty when a save runs.
     */
    public List<ResolutionRectF> list;
    /**
     * Parsed from the asset only when still null, then reused for every template index.
     */
    public Puzzle puzzleEntity;
    /**
     * Asset name chosen in setData from the picture count; a count above 9 leaves it unchanged.
     */
    public String pathFileName;
    /**
     * Set in insertReport; the value 4 adds extra analytics events, and the value is forwarded to
     * the finish screen.
     */
    public int jumpEntrance;
    /**
     * When true, setData opens in long stitch mode instead of grid mode.
     */
    public boolean longPuzzle;

    public PuzzleEditViewModel(@NonNull Application application) {
        super(application);
    }

    private void init() {
        // Lays out all three lists horizontally and loads the two ratio entries. It marks the grid
        // tab active and selects ratio 0. setData calls it first.
        longCenterLayoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        centerLayoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
        topLayoutManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);

        List<TopEntity> list = new ArrayList<>();
        list.add(new TopEntity().setRes(R.drawable.one_propor_selector).setSelected(false));
        list.add(new TopEntity().setRes(R.drawable.two_propor_selector).setSelected(false));

        topAdapter.get().setNewInstance(list);
        tvSelector.set(true);
        tvLongSelector.set(false);
        checkTop(0);
    }

    /**
     * 求出最大宽度
     *
     * @param data 所有拼图的图片集合
     */
    private void requestMaxWidth(List<String> data) {

        // Rebuilt from scratch on each call; a null or empty input leaves the list empty.
        list = new ArrayList<>();
        // 拿到所有的image的宽
        if (data != null && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                String path = data.get(i);
                // 拿到宽度的原始矩形对象
                ResolutionRectF rectF = PictureResolutionDispose.getOriginRect(path);
                list.add(rectF);
            }
        }

        List<ResolutionRectF> sortRectList = new ArrayList<>(list);
        // Sorts by width, widest first. For example, widths 800, 1200 and 600 become 1200, 800,
        // 600, so list.get(0) is the 1200 wide picture.
        Collections.sort(sortRectList, (o1, o2) -> o2.getWidth() - o1.getWidth());
        list = sortRectList;
    }

    /**
     * 定格
     *
     * @param view       截图callback
     * @param puzzleType 一张图合成
     */
    public void buildDrawingCache(View view, boolean puzzleType) {


        // Reports the save with the mode label. Grid mode adds the picture count (for example
        // "3图"), and long mode adds the orientation from longMode, followed by the border flag.
        SCEntryReportUtils.reporptptptPageeditmodSaveClick("ptPageeditmodsave",
                puzzleType ? "拼图" : "长途拼接", puzzleType ? (picData.get().size() + "图") :
                        (longMode.get() == 1 ? "横图" : "竖图"), hasBorder.get());

        // The capture is 5 px smaller than the view in each direction; for example, a 1080x1440
        // view gives a 1075x1435 bitmap.
        int maxWidth = view.getWidth() - 5;
        int maxHeight = view.getHeight() - 5;
        Bitmap bitmap = BitmapHelper.createBitmap(maxWidth, maxHeight, view);
        // Processes the capture against the widest original rect from requestMaxWidth.
        Bitmap coverBitmap = PictureResolutionDispose.startDispose(bitmap, list.get(0));

        String path = BitmapHelper.savePic(getApplication(), coverBitmap);
        // Both bitmaps are recycled once the file is written, so only the saved path is passed on.
        BitmapHelper.recycler(bitmap, coverBitmap);

        Bundle bundle = new Bundle();
        // The finish screen gets the saved path, whether long mode was showing, insert type 1 and
        // the entry point.
        bundle.putSerializable("ENTRANCE_KEY",
                new EntranceEntity().setPath(path).setPuzzleType(longPuzzleVisible.get())
                        .setInsertType(1).setJumpEntrance(jumpEntrance));
        startActivity(FinishActivity.class, bundle);

        // Clears the downloading flag 200 ms later; new Handler() binds to the calling thread's
        // Looper, so this method must run on a thread that has one.
        new Handler().postDelayed(() -> downloading.set(false), 200);
    }

    /**
     * Switches to long mode. It selects the long entry first, then clears the grid selection, and
     * finally asks the view to measure.
     */
    public void chanceLong(int position) {
        UMengAgent.onEvent("puzzle_editpage_ctclick");
        longMode.set(position + 1);
        longPuzzleVisible.set(true);
        // 刷新数据
        longPicData.set(picData.get());
        checkLongCenter(position);
        // 取消拼图底部选中
        uncheckCenter();
        // postValue delivers the measure event on the main thread, even when called from
        // elsewhere.
        measure.postValue(true);
    }

    /**
     * 设置是否有边框的按钮点击
     */
    public void checkBorder() {
        UMengAgent.onEvent("puzzle_editpage_nobk");
        // Posts the negated value before toggling. For example, hasBorder true posts false and
        // then sets hasBorder to false, so both hold the same value afterwards.
        resetBorder.postValue(!hasBorder.get());
        hasBorder.set(!hasBorder.get());
    }

    /**
     * Only flips the tab flags; the selections in the lists are not touched.
     */
    public void checkBottomLong() {
        if (jumpEntrance == 4) {
            UMengAgent.onEvent("homepage_puzzlelongpage_click");
        }
        tvSelector.set(false);
        tvLongSelector.set(true);
    }

    /**
     * Marks the grid tab active and the long tab inactive; selections are not touched.
     */
    public void checkBottomSort() {
        tvSelector.set(true);
        tvLongSelector.set(false);
    }

    /**
     * Selects a grid template and deselects the previous one, then syncs the ratio list. Positions
     * 0 and 1 select top entry 0, and positions 2 and 3 select top entry 1. The top sync does not
     * update topLastPosition.
     */
    public void checkCenter(int position) {
        // A repeat of the current selection returns early. At -1 any position passes.
        if (centerLastPosition.get() != -1 &&
                position == centerLastPosition.get()) {//最后一次选中的位置
            return;
        }
        Logger.exi(Logger.ljl, "PuzzleEditViewModel-checkCenter-176-", "position is", position, "center", centerLastPosition.get());

        List<TopEntity> list = centerAdapter.get().getData();
        // An out of range position changes neither the selection nor centerLastPosition, but it
        // still reaches the top sync below.
        if (list != null && list.size() > position) {
            list.get(position).setSelected(true);

            if (list.size() > centerLastPosition.get() && centerLastPosition.get() != -1)
                list.get(centerLastPosition.get()).setSelected(false);

            centerLastPosition.set(position);
            centerAdapter.get().notifyDataSetChanged();
        }

        // The top sync needs both ratio entries to exist.
        if (!(topAdapter.get().getData() != null && topAdapter.get().getData().size() >= 2)) {
            return;
        }

        // Other positions leave the ratio selection as it was.
        if (position == 0 || position == 1) {
            topAdapter.get().getData().get(0).setSelected(true);
            topAdapter.get().getData().get(1).setSelected(false);
            topAdapter.get().notifyDataSetChanged();
        } else if (position == 2 || position == 3) {
            topAdapter.get().getData().get(0).setSelected(false);
            topAdapter.get().getData().get(1).setSelected(true);
            topAdapter.get().notifyDataSetChanged();
        }
    }

    /**
     * Same selection pattern as checkCenter, for the long stitch list, with no ratio sync.
     */
    public void checkLongCenter(int position) {
        if (longCenterLastPosition.get() != -1 &&
                position == longCenterLastPosition.get()) {//最后一次选中的位置
            return;
        }
        List<TopEntity> list = longCenterAdapter.get().getData();
        if (list != null && list.size() > position) {
            list.get(position).setSelected(true);

            if (list.size() > longCenterLastPosition.get() && longCenterLastPosition.get() != -1)
                list.get(longCenterLastPosition.get()).setSelected(false);

            longCenterLastPosition.set(position);
            longCenterAdapter.get().notifyDataSetChanged();
        }
    }

    /**
     * Same selection pattern for the ratio list; init calls it with 0.
     */
    public void checkTop(int position) {
        if (topLastPosition.get() != -1 &&
                position == topLastPosition.get()) {//最后一次选中的位置
            return;
        }
        List<TopEntity> data = topAdapter.get().getData();
        if (data != null && data.size() > position) {
            data.get(position).setSelected(true);

            if (data.size() > topLastPosition.get() && topLastPosition.get() != -1)
                data.get(topLastPosition.get()).setSelected(false);

            topLastPosition.set(position);
            topAdapter.get().notifyDataSetChanged();
        }
    }

    /**
     * 抛出finish事件
     */
    public void finishBack() {
        // The analytics event depends on the active mode; the view observes finish to close.
        if (longPuzzleVisible.get()) {
            UMengAgent.onEvent("puzzle_ctpj_back");
        } else {
            UMengAgent.onEvent("puzzle_editpage_back");
        }
        finish.postValue(true);
    }

    /**
     * 初始化模块对象,主要选中底部模板顶部位置展示，以及po类的初始化
     *
     * @param type 模板位置
     */
    public void initCoordinateData(int type) {
        // The first call, from setData, skips the template click event; every later call reports
        // it.
        if (isInit)
            UMengAgent.onEvent("puzzle_editpage_pintumodclick");
        isInit = true;
        // Empty when setData never picked an asset, for example with a count above 9.
        if (TextUtils.isEmpty(pathFileName)) {
            Logger.exi(Logger.ljl, "PuzzleEditViewModel-initCoordinateData-361-", "path name is empty");
            return;
        }

        // 长图预览不可见
        longPuzzleVisible.set(false);
        // A failed read or parse leaves puzzleEntity null, so the next call tries again.
        if (puzzleEntity == null) {
            String asset = FileUtil.readAsset(getApplication(), pathFileName);
            try {
                puzzleEntity = new Gson().fromJson(asset, Puzzle.class);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.exi(Logger.ljl, "PuzzleEditViewModel-initCoordinateData-373-", "e", e.getMessage());
            }
        }
        // get(type) assumes type is within the style list. If the puzzle or its style is missing,
        // no style is posted, but the steps below still run.
        if (puzzleEntity == null || puzzleEntity.getStyle() == null || puzzleEntity.getStyle().get(type).getPic() == null) {
            Logger.exi(Logger.ljl, "PuzzleEditViewModel-initCoordinateData-361-", "puzzleEntity is empty");
        } else {
            position.postValue(type);
            imageItem.postValue(puzzleEntity.getStyle().get(type));
            Logger.exi(Logger.ljl, "PuzzleEditViewModel-initCoordinateData-361-", "puzzleEntity is not empty");
        }
        // Posted whether or not a style was found.
        inset.postValue(true);
        checkCenter(type);
        // Entering grid mode clears the long selection; longPuzzleVisible was already set to false
        // above.
        uncheckLongCenter();
    }

    /**
     * 插入上报数据
     *
     * @param data 数据
     */
    public void insertReport(int jumpEntrance, List<GalleryInfoEntity> data, boolean longPuzzle) {
        // Stores the entry point and the long flag that setData, savePuzzle and buildDrawingCache
        // read later; data must be non-null because its size is read.
        this.jumpEntrance = jumpEntrance;
        this.longPuzzle = longPuzzle;
        SCEntryReportUtils.reporptptPageeditshow("ptPageeditshow", "拼图",
                data.size() + "图", true);
        UMengAgent.onEvent("all_editpage_show");
        if (jumpEntrance == 4) {
            UMengAgent.onEvent("homepage_puzzleeditpage_show");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Shows the first use toast once, then records the flag in preferences so later creates
        // skip it.
        boolean insert_puzzle_time = PrefsUtil.getInstance().getBoolean("INSERT_PUZZLE_TIME", false);
        if (!insert_puzzle_time) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_first_insert_puzzle_toast), 3);
            PrefsUtil.getInstance().putBoolean("INSERT_PUZZLE_TIME", true);
        }
    }

    /**
     * 下载拼图图片
     */
    public void savePuzzle() {
        // Sets downloading and posts the current mode on savePic; downloading stays true until
        // buildDrawingCache resets it.
        if (longPuzzle) {
            UMengAgent.onEvent("firstpagetj_ctpj_save");
        }
        UMengAgent.onEvent("all_editfinishsave_click");
        downloading.set(true);
        savePic.postValue(longPuzzleVisible.get());
    }

    @SuppressLint("CheckResult")
    public void setData(List<GalleryInfoEntity> data) {
        // init runs even when the data is rejected. compress stays true on the early return
        // because nothing resets it.
        init();
        compress.set(true);
        //拼图处理
        if (data == null || data.size() < 2) {
            return;
        }
        List<TopEntity> list = new ArrayList<>();
        List<TopEntity> longList = new ArrayList<>();

        // The two long entries are loaded before the switch, so every accepted count gets them.
        longList.add(new TopEntity().setRes(R.drawable.long_hor_selector).setSelected(false));
        longList.add(new TopEntity().setRes(R.drawable.long_ver_selector).setSelected(false));
        longCenterAdapter.get().setNewInstance(longList);

        // Picks the asset and four template entries by picture count. A count above 9 matches no
        // case, which leaves the grid list empty and pathFileName unchanged.
        switch (data.size()) {
            case 2:
                pathFileName = "num_two_style";
                list.add(new TopEntity().setRes(R.drawable.two_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.two_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.two_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.two_pic_three_to_four_two_selector).setSelected(false));
                break;

            case 3:
                pathFileName = "num_three_style";
                list.add(new TopEntity().setRes(R.drawable.three_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.three_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.three_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.three_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 4:
                pathFileName = "num_four_style";
                list.add(new TopEntity().setRes(R.drawable.four_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.four_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.four_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.four_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 5:
                pathFileName = "num_five_style";
                list.add(new TopEntity().setRes(R.drawable.five_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.five_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.five_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.five_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 6:
                pathFileName = "num_sex_style";
                list.add(new TopEntity().setRes(R.drawable.six_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.six_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.six_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.six_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 7:
                pathFileName = "num_seven_style";
                list.add(new TopEntity().setRes(R.drawable.seven_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.seven_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.seven_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.seven_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 8:
                pathFileName = "num_eight_style";
                list.add(new TopEntity().setRes(R.drawable.eight_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.eight_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.eight_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.eight_pic_three_to_four_two_selector).setSelected(false));
                break;
            case 9:
                pathFileName = "num_night_style";
                list.add(new TopEntity().setRes(R.drawable.night_pic_one_to_one_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.night_pic_one_to_one_two_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.night_pic_three_to_four_first_selector).setSelected(false));
                list.add(new TopEntity().setRes(R.drawable.night_pic_three_to_four_two_selector).setSelected(false));
                break;
        }

        centerAdapter.get().setNewInstance(list);
        List<String> pathData = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            pathData.add(data.get(i).getImgPath());
        }
        // Sizes are read from the original files before compression, so the crop reference
        // reflects the source pictures.
        requestMaxWidth(pathData);

        // Luban compresses on an IO scheduler and skips files under 100 KB. The result is observed
        // on the main thread.
        Flowable.just(pathData).subscribeOn(Schedulers.io())
                .map(list1 -> Luban.with(getApplication()).load(list1).ignoreBy(100).get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list1 -> new Handler().post(() -> {
                    // The inner Handler post defers the update to a later pass of the main loop.
                    compress.set(false);
                    picData.set(list1);
                    picDataSize.postValue(list1);
                    // Opens in the mode chosen by longPuzzle. Long mode runs checkBottomLong and
                    // then chanceLong(0); otherwise grid template 0 is selected.
                    if (pathFileName != null) {
                        if (longPuzzle) {
                            checkBottomLong();
                            chanceLong(0);
                        } else {
                            initCoordinateData(0);
                        }
                    }
                }), throwable -> Logger.exi(Logger.ljl, "PuzzleEditViewModel-setData-247-", "the throwable is", throwable.getMessage()));
    }

    /**
     * 拼图底部取消选中
     */
    public void uncheckCenter() {
        // Resetting to -1 lets the next checkCenter proceed for any position, including the one
        // just cleared.
        List<TopEntity> list = centerAdapter.get().getData();
        if (centerLastPosition.get() != -1 && list != null && list.size() > centerLastPosition.get()) {
            list.get(centerLastPosition.get()).setSelected(false);
            centerAdapter.get().notifyDataSetChanged();
            centerLastPosition.set(-1);
        }
    }

    /**
     * 长图模板选中取消
     */
    public void uncheckLongCenter() {
        // Same reset for the long list, so the next checkLongCenter is never skipped as a repeat.
        List<TopEntity> list = longCenterAdapter.get().getData();
        if (longCenterLastPosition.get() != -1 && list != null && list.size() > longCenterLastPosition.get()) {
            list.get(longCenterLastPosition.get()).setSelected(false);
            longCenterAdapter.get().notifyDataSetChanged();
            longCenterLastPosition.set(-1);
        }
    }
}
