/*
 * Backs a picture picker for puzzles. It pages images from the device's MediaStore on an IO
 * thread, groups them into folder albums, and feeds them to a three-column grid, while tracking up
 * to nine picked pictures in a horizontal strip. loadData runs one page and emits it; setData
 * appends that page on the main thread and calls loadData again until every row is read. The
 * fields read, count, stop and name decide whether a call resumes or restarts a folder. onStop
 * pauses paging and onResume reloads, picks arrive directly or as EventBus messages, and ad
 * lookups post their result through adEntity.
 */
package com.elvitec.picture.puzzle.gallery;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DateUtil;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.rxbus.RxManager;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.GridSpaceItemDecoration;
import com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.gallery.GalleryGrideLayoutManager;
import com.elvitec.picture.gallery.GalleryLayoutManager;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.puzzle.preview.PhotoPreViewActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import app.ad.toutiao.AggAdManager;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import ad.clean.AdControllerManager;
import ad.clean.CleanAdUtils;
import ad.clean.core.entity.AdEntity;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PuzzleGalleryViewModel extends BaseViewModel {

    /**
     * Folder name shown in the action bar. loadData sets it on a restart, setData sets it while it
     * is still empty, and insertDetail sets it on a folder choice.
     */
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * True while the folder list is open. centerClick and finishBack branch on it, and nextAd
     * turns it into ad position 1 (open) or 0 (closed).
     */
    public ObservableField<Boolean> itemVisible = new ObservableField<>(false);
    /**
     * Set by insertReport; insertEdit sends one extra event only when it equals 4.
     */
    public int jumpEntrance;
    /**
     * 文件夹列表数据展示
     */
    public ObservableField<RecyclerView.LayoutManager> listLayoutManager = new ObservableField<>(new GalleryLayoutManager(getApplication()));
    /**
     * Folder list adapter; insertDetail moves its selected flag from the entry at position to the
     * chosen one.
     */
    public ObservableField<PuzzleGalleryListAdapter> listAdapter = new ObservableField<>(new PuzzleGalleryListAdapter(R.layout.item_puzzle_gallery_list_layout, this));

    /**
     * 相册数据展示
     */
    public ObservableField<PuzzleGalleryItemAdapter> galleryItemAdapter = new ObservableField<>(new PuzzleGalleryItemAdapter(R.layout.item_puzzle_gallery_layout, this));
    /**
     * Three columns, matching the span count 3 given to the spacing decoration below.
     */
    public ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>(new GalleryGrideLayoutManager(getApplication(), 3));
    /**
     * Spacing of 5 dp both ways, converted to pixels once when the view model is built.
     */
    public ObservableField<RecyclerView.ItemDecoration> itemDecoration = new ObservableField<>(new GridSpaceItemDecoration(3, DisplayUtil.dip2px(getApplication(), 5), DisplayUtil.dip2px(getApplication(), 5)));
    /**
     * Arrow icon of the title; closeGalleryList restores this one and centerClick swaps in the up
     * arrow.
     */
    public ObservableField<Integer> ivRes = new ObservableField<>(R.drawable.qutu_photo_own_arrow);

    /**
     * 右边图片数据展示
     */
    public ObservableField<LinearLayoutManager> pickManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    /**
     * Holds the picked pictures in pick order; insertEdit and insertPreview pass its data list on
     * to the next screen.
     */
    public ObservableField<PuzzlePickerAdapter> pickAdapter = new ObservableField<>(new PuzzlePickerAdapter(R.layout.item_puzzle_picker, this));
    public ObservableField<PuzzleHorizontalItemDecoration> pickItemDecoration = new ObservableField<>(new PuzzleHorizontalItemDecoration(getApplication()));
    /**
     * Mirrors the size of pickAdapter's data after every add or remove; picker refuses a tenth
     * pick.
     */
    public ObservableField<Integer> pickSize = new ObservableField<>(0);

    /**
     * 九宫格数据临时存放
     */
    public TempGalleryData tempGalleryData;
    /**
     * Folder albums gathered over all passes of the current load, with the combined album at index
     * 0 once any image is read; it is handed to tempGalleryData.
     */
    public CopyOnWriteArrayList<AlbumInfoEntity> album;
    /**
     * Every accepted picture of the current load over all passes, in query order (newest
     * modification date first).
     */
    public CopyOnWriteArrayList<GalleryInfoEntity> allList;
    /**
     * Accepted pictures whose file modification time is at or after DateUtil.getStatetime().
     */
    public List<GalleryInfoEntity> latelyList;
    /**
     * Static, so every instance posts through this one handler: setData, ad fetches, the delayed
     * reload and the guide timeout.
     */
    public static Handler handler = new Handler();
    public EntranceEntity entranceEntity;
    public List<AlbumInfoEntity> list;
    /**
     * Picked pictures in pick order, kept beside pickAdapter's data so deletePick can find the
     * grid cell to unmark.
     */
    public List<GalleryInfoEntity> positionList = new ArrayList<>();
    /**
     * Subscription of the latest loadData page; each call replaces it, and onStop, insertDetail
     * and onDestroy dispose it.
     */
    public Disposable disposable;
    /**
     * When true, the next onResume skips its reload; onResume then resets it to false either way.
     */
    public ObservableField<Boolean> isResult = new ObservableField<>(false);
    /**
     * One shared options object, reused by every isImageFile call.
     */
    public static BitmapFactory.Options options;

    /**
     * Guide overlay flag: shown only on the first onCreate ever, then hidden 2000 ms later.
     */
    public ObservableField<Boolean> guiVisible = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> checkSelected = new SingleLiveEvent<>();
    public SingleLiveEvent<AdEntity> adEntity = new SingleLiveEvent<>();
    /**
     * Posted false when the folder list opens, and true by checkRightVisible.
     */
    public SingleLiveEvent<Boolean> rlRightVisible = new SingleLiveEvent<>();

    public ObservableField<Boolean> isExpanse = new ObservableField<>(false);
    /**
     * Ad slot key read by requestAd, fetThirdAdData and nextAd: "pic_choice_ad" while the grid
     * shows, "pic_type_topad" while the folder list is open.
     */
    public String adCode = "pic_choice_ad";
    public RxManager mRxManager;
    /**
     * Index into list of the chosen folder, set by insertDetail; every reader checks that it is
     * not -1 and lies within list.
     */
    public int checkListItem;
    /**
     * Set when an ad lookup finds nothing usable; the ad success notice then clears it and retries
     * through nextAd.
     */
    public boolean next;
    /**
     * A checked box stores the chosen folder's album name under SELECTED_PICTURE_KEY and redraws
     * the folder list; unchecking does nothing.
     */
    public ObservableField<GalleryActionBar.CheckBoxListener> checkBoxListener = new ObservableField<>(new GalleryActionBar.CheckBoxListener() {
        @Override
        public void checkBox(boolean isCheck) {
            if (isCheck && checkListItem != -1 && list != null && list.size() > checkListItem) {
                AlbumInfoEntity albumInfoEntity = list.get(checkListItem);
                PrefsUtil.getInstance().putString("SELECTED_PICTURE_KEY", albumInfoEntity.getAlbumName());
                listAdapter.get().notifyDataSetChanged();
            }
        }
    });

    /**
     * Left click goes back through finishBack, right click does nothing, and a center click
     * toggles the folder list.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finishBack();
        }

        @Override
        public void rightClick() {
        }

        @Override
        public void centerClick() {
            UMengAgent.onEvent("all_picchoice_topclick");
            UMengAgent.onEvent("puzzle_choicepic_topclick");
            if (itemVisible.get()) {
                // Closing: the right panel check runs first, then the list closes and the grid ad
                // slot returns.
                checkRightVisible();
                closeGalleryList();
            } else {
                ivRes.set(R.drawable.qutu_photo_up_arrow);
                itemVisible.set(true);
                rlRightVisible.postValue(false);
                // adCode switches before requestAd, so the request and the fetch posted by it
                // target the folder list slot with position 1.
                adCode = "pic_type_topad";
                requestAd(1);
            }
        }
    });
    /**
     * Index of the folder entry currently marked selected in listAdapter, unmarked when
     * insertDetail picks another.
     */
    public int position = 0;
    /**
     * Paging runs only while true. onStop, insertDetail and onDestroy clear it; a restart in
     * loadData and insertDetail's delayed reload set it again.
     */
    public boolean stop = true;
    /**
     * Time of the last accepted insertEdit, for its 700 ms debounce.
     */
    public long time;
    public SingleLiveEvent<Boolean> removeListAd = new SingleLiveEvent<>();
    /**
     * Set by insertPreview and sent with every pick report.
     */
    public boolean isLarge;
    /**
     * True from onPause or onStop until onResume; while true, picker skips its two pick events.
     */
    public boolean isStop;
    public boolean isInit;
    public final Object lock = new Object();
    public String name = "";
    /**
     * Row count of the latest query, reset to 0 at each loadData and still 0 while that query is
     * pending.
     */
    public int count = 0;
    /**
     * Rows consumed from the cursor over all passes of the current folder, skipped rows included.
     * Starting at read - 1 makes the first moveToNext land on row read, e.g. read = 50 resumes at
     * row 50.
     */
    public int read;
    public String titleName = "";

    public PuzzleGalleryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 判断右边图片数据的原始图片
     */
    private void checkRightVisible() {
        // The right panel is shown only when the chosen folder's name does not contain the stored
        // name; without a stored value a fixed folder name is used, so that folder keeps the panel
        // hidden.
        if (checkListItem != -1 && list != null && list.size() > checkListItem) {
            AlbumInfoEntity albumInfoEntity = list.get(checkListItem);
            String picture = PrefsUtil.getInstance().getString("SELECTED_PICTURE_KEY", "相机照片");
            if (albumInfoEntity != null && !albumInfoEntity.getAlbumName().contains(picture)) {
                rlRightVisible.postValue(true);
            }
        }
    }

    /**
     * 关闭相册列表
     */
    private void closeGalleryList() {
        ivRes.set(R.drawable.qutu_photo_own_arrow);
        itemVisible.set(false);
        adCode = "pic_choice_ad";
        // Resetting adCode and posting removeListAd here ties the list ad to the open list only.
        removeListAd.postValue(true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A screen made again (the phone turned) keeps this view model, and a layout manager
        // serves one list only, so each new screen's lists get new ones.
        listLayoutManager.set(new GalleryLayoutManager(getApplication()));
        layoutManager.set(new GalleryGrideLayoutManager(getApplication(), 3));
        pickManager.set(new LinearLayoutManager(getApplication()));
        // The flag is written before the guide shows, so it appears on the first creation only,
        // even if the screen closes before the 2000 ms timeout.
        if (!PrefsUtil.getInstance().getBoolean("GALLERY_GUI", false)) {
            PrefsUtil.getInstance().putBoolean("GALLERY_GUI", true);
            guiVisible.set(true);
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        guiVisible.set(false);
                    }
                }, 2000);
            }
        }
        // Registers onMessageEvent for pick and delete messages; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initManager();
        UMengAgent.onEvent("puzzle_choicepic_show");
        // Must exist before initSubscribe, which subscribes through it.
        mRxManager = new RxManager();
        // fetThirdAdData runs later through handler, so the notice subscription below is in place
        // before a failed fetch can set next.
        requestAd(0);
        initSubscribe(adCode);
    }

    /**
     * 选中图片列表设为横向
     */
    private void initManager() {
        pickManager.get().setOrientation(RecyclerView.HORIZONTAL);
    }

    /**
     * Queries the folder named displayName: "0" selects by bucket id displayId, a name holding
     * either combined-album name selects every JPEG or PNG, and any other name selects by bucket
     * display name. One page of up to 50 accepted images runs on an IO thread, and its new
     * pictures go to setData on the main thread.
     */
    public void loadData(final String displayName, String titleName, String displayId) {
        // The grid is emptied, and stop re-armed, when the folder name changes or when covering
        // the screen cut paging short (a query pending or rows unread), so paging restarts at the
        // first row. Any other call with the same name keeps the loaded items, and the cursor then
        // continues after the rows already read.
        if (displayName != null && (!displayName.equals(name) || !stop && (count == 0 || read < count))) {
            galleryItemAdapter.get().getData().clear();
            read = 0;
            stop = true;
            // The title changes only on a restart; a resumed pass keeps the shown one.
            title.set(titleName);
        }
        name = displayName;
        this.titleName = titleName;
        // The holders are made once and reused, so later passes add to the same lists.
        tempGalleryData = tempGalleryData == null ? new TempGalleryData() : tempGalleryData;
        album = album == null ? new CopyOnWriteArrayList<AlbumInfoEntity>() : album;
        allList = allList == null ? new CopyOnWriteArrayList<GalleryInfoEntity>() : allList;
        latelyList = latelyList == null ? new ArrayList<GalleryInfoEntity>() : latelyList;
        // The album and its lists gather the folder over all its passes, and start empty only
        // when the folder loads from its first row.
        if (read == 0) {
            album.clear();
            allList.clear();
            latelyList.clear();
        }
        // Cleared before the query so that, while it runs, a new loadData call sees count == 0 and
        // treats the folder as cut short.
        count = 0;
        // A failing query or read reaches the empty error handler, so the page ends without
        // emitting and paging stops there.
        disposable = Observable.create(new ObservableOnSubscribe<List<GalleryInfoEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GalleryInfoEntity>> emitter) throws Exception {
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                String[] columns = new String[]{
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.DISPLAY_NAME};

                // Used only by the bucket display name query in the last branch.
                String[] keys = new String[]{displayName};
                Cursor albumCursor = null;

                // With "0", the grouping and the combined albums still come from each picture's
                // directory, not from displayId.
                if (displayName.equals("0")) {
                    albumCursor = BaseApplication.getInstance().getContentResolver().query(
                            uri,
                            columns,
                            MediaStore.Images.Media.BUCKET_ID + "=?",
                            new String[]{displayId},
                            MediaStore.Images.Media.DATE_MODIFIED + " desc"
                    );
                } else if (displayName.contains("所有图片") || displayName.contains("全部图片")) {
                    // Only this branch filters by MIME type; in the others each row must still
                    // pass isImageFile.
                    albumCursor = BaseApplication.getInstance().getContentResolver().query(
                            uri,
                            columns,

                            MediaStore.Images.Media.MIME_TYPE + "=? or " +
                                    MediaStore.Images.Media.MIME_TYPE + "=?",
                            new String[]{"image/jpeg", "image/png"},
                            MediaStore.Images.Media.DATE_MODIFIED + " desc");
                } else {
                    albumCursor = BaseApplication.getInstance().getContentResolver().query(
                            uri,
                            columns,
                            MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
                            keys,
                            MediaStore.Images.Media.DATE_MODIFIED + " desc");
                }
                try {
                File file = null;
                // A page dropped while its query ran (the screen was covered, or a folder chosen)
                // reads no rows, so it changes no list or count of the pass that follows it.
                if (albumCursor != null && !emitter.isDisposed()) {
                    // count holds the full row count of the query. setData compares it with the
                    // rows read, skipped ones included, to decide whether another page is needed.
                    count = albumCursor.getCount();
                    // 从已加载的位置继续，每次最多读取50张
                    albumCursor.moveToPosition(read - 1);
                    // Counts accepted images of this pass only, unlike read, which also counts
                    // rejected rows.
                    int i = 0;
                    // allList holds the earlier passes' pictures; this pass's start after them.
                    int first = allList.size();
                    // At most 50 accepted images per pass. The loop also ends as soon as stop
                    // turns false or the page is dropped, so covering the screen or a switch of
                    // folder can cut a running scan short. Rows that fail isImageFile do not count
                    // toward the 50, but count as read.
                    while (albumCursor.moveToNext() && stop && i < 50 && !emitter.isDisposed()) {
                        // Incremented before the image check, so a rejected row is consumed and
                        // the next pass does not read it again.
                        read++;
                        String path = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        if (!isImageFile(path)) {
                            continue;
                        }
                        File pathFile = new File(path);
                        final String imgName = albumCursor.getString(albumCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                        // Parent directory of the last accepted image; it groups the picture and
                        // later becomes the path of the combined albums.
                        file = new File(path).getParentFile();
                        // The query's folder name and id travel with each picture; insertPreview
                        // reads them back from the clicked one.
                        final GalleryInfoEntity galleryInfoEntity = new GalleryInfoEntity().setImgName(imgName).setImgPath(path).setDisplayId(displayId).setDisplayName(displayName);
                        boolean isEquals = false;
                        // A picture joins every existing album whose directory matches, either by
                        // the keyword pairs or by a case-insensitive path equality. One picture
                        // can therefore land in more than one album. The combined and recent albums
                        // of an earlier pass are no folders, and are skipped.
                        for (int j = 0; j < album.size(); j++) {
                            if (!album.get(j).isAll() && (isEqual(album.get(j).getDirPath(), file.getAbsolutePath(), "qtcx", "糖图相机") ||
                                    isEqual(album.get(j).getDirPath(), file.getAbsolutePath(), "屏幕截图", "screenshot") ||
                                    isEqual(album.get(j).getDirPath(), file.getAbsolutePath(), "个人收藏", "favorite") ||
                                    (album.get(j).getDirPath().toLowerCase()).equals(file.getAbsolutePath().toLowerCase()))) {
                                album.get(j).getGalleryInfo().add(galleryInfoEntity);
                                isEquals = true;
                            }
                        }
                        // A new album takes the lower-cased directory name, with a fixed name for
                        // any directory whose name holds "qtcx".
                        if (!isEquals) {
                            CopyOnWriteArrayList<GalleryInfoEntity> infoEntityList = new CopyOnWriteArrayList<>();
                            infoEntityList.add(galleryInfoEntity);
                            album.add(new AlbumInfoEntity()
                                    .setAlbumName(file.getName().toLowerCase().contains("qtcx") ? "糖图相机" : file.getName().toLowerCase())
                                    .setDirPath(file.getAbsolutePath())
                                    .setGalleryInfo(infoEntityList));
                        }
                        // Compares the file's modification time with DateUtil.getStatetime(); a
                        // missing file has time 0.
                        if (pathFile.lastModified() >= DateUtil.getStatetime()) {
                            latelyList.add(galleryInfoEntity);
                        }
                        allList.add(galleryInfoEntity);
                        i++;
                    }
                    if (file != null) {
                        // The combined album is inserted at index 0 so it always heads the folder
                        // list. It is added only when at least one image was read, because file
                        // stays null otherwise; those of an earlier pass make way for them.
                        for (AlbumInfoEntity entry : album) {
                            // Removing while iterating is allowed because CopyOnWriteArrayList
                            // iterates a snapshot; this also removes the earlier recent-pictures
                            // album, which is flagged as combined too.
                            if (entry.isAll()) {
                                album.remove(entry);
                            }
                        }
                        // The combined album holds allList itself, so pictures added by later
                        // passes show up in it.
                        album.add(0, new AlbumInfoEntity().setAlbumName("全部图片").setDirPath(file.getAbsolutePath()).setGalleryInfo(allList).setAll(true));
                        if (latelyList.size() > 0) {
                            // The recent album goes to the end and is added again each pass, since
                            // the loop above removed the old one.
                            album.add(new AlbumInfoEntity().setAlbumName("最近图片").setDirPath(file.getAbsolutePath()).setGalleryInfo(latelyList).setAll(true));
                        }
                        tempGalleryData.setList(album);
                        tempGalleryData.setAll(true);
                    }
                    // The grid takes this pass's pictures only.
                    emitter.onNext(new ArrayList<>(allList.subList(first, allList.size())));
                }
                } finally {
                    // The cursor is closed whether the scan ends normally, throws or finds the
                    // page dropped.
                    if (albumCursor != null) {
                        albumCursor.close();
                    }
                }

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> handler.post(() -> setData(list, displayName, titleName, displayId)), throwable -> {
                });
    }

    /**
     * 只解码尺寸，判断文件是否为图片
     */
    public static boolean isImageFile(String path) {
        // Decoding only the bounds reads the header without building a bitmap. outWidth is reset
        // to -1 first so a width left from an earlier path cannot pass: a non-image path leaves -1
        // and returns false.
        if (options == null)
            options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.outWidth = -1;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }

    /**
     * Example: with word "qtcx", a stored path "/dcim/QTCX" lower-cases to contain "qtcx", so a
     * new path containing otherWord matches it and joins that album.
     */
    public boolean isEqual(String path, String otherPath, String word, String otherWord) {
        // The match is symmetric: either the stored path contains word while the new path contains
        // otherWord, or the other way round. The first check compares otherPath against otherWord
        // without lower-casing it.
        if (path.toLowerCase().contains(word) && otherPath.contains(otherWord)) {
            return true;
        }
        if (otherPath.toLowerCase().contains(word) && path.toLowerCase().contains(otherWord)) {
            return true;
        }
        return false;
    }

    /**
     * Adds the picture at grid index position to the strip. Order of checks: the nine-pick cap,
     * the report, then the file's existence; only then is the grid cell marked, the strip
     * extended, pickSize updated and the pick recorded in positionList.
     */
    public void picker(GalleryInfoEntity entity, int position) {
        if (pickSize.get() >= 9) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_check_picture_max), 3);
            return;
        }
        // Reports the 1-based number of this pick: with 2 picked, it sends 3.
        SCEntryReportUtils.reporptChoicePageClick("ptChoicePageClick", pickSize.get() + 1, isLarge);
        if (!AppUtils.existsFile(new File(entity.getImgPath()))) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_picture_is_empty), 3);
            return;
        }
        if (!isStop) {
            UMengAgent.onEvent("all_edit_choicepic_click");
            UMengAgent.onEvent("puzzle_choicepic_suolue");
        }
        // position must index the grid's current data, as given by the caller or by the
        // ADD_PUZZLE_PICKER message.
        galleryItemAdapter.get().getData().get(position).setSelected(true);
        galleryItemAdapter.get().notifyItemChanged(position);
        pickAdapter.get().addData(entity);
        pickSize.set(pickAdapter.get().getData().size());
        positionList.add(entity);
    }

    /**
     * 移除选中的某一张图片
     *
     * @param entity
     */
    public void deletePick(GalleryInfoEntity entity) {
        // The strip drops the picture first; the grid cell is unmarked afterwards, only under the
        // rule below.
        pickAdapter.get().remove(entity);
        pickAdapter.get().notifyDataSetChanged();
        List<GalleryInfoEntity> list = galleryItemAdapter.get().getData();
        int floatValue = 0;
        int j = -1;
        // Counts the entries of positionList equal to entity that are still in the grid, keeping
        // the grid index in j. The cell is unmarked only when exactly one is found, so a picture
        // picked twice stays marked after one removal (floatValue = 2).
        if (positionList.size() > 0 && list != null) {
            for (int i = 0; i < positionList.size(); i++) {
                GalleryInfoEntity galleryInfoEntity = positionList.get(i);
                if (galleryInfoEntity.equals(entity)) {
                    int index = list.indexOf(galleryInfoEntity);
                    if (index != -1) {
                        floatValue++;
                        j = list.indexOf(galleryInfoEntity);
                    }
                }
            }
            if (floatValue == 1) {
                if (list != null && list.size() > j && j != -1) {
                    list.get(j).setSelected(false);
                    galleryItemAdapter.get().notifyItemChanged(j);
                }
            }
        }
        // Removes only the first equal entry, matching the one strip entry removed above.
        positionList.remove(entity);
        pickSize.set(pickAdapter.get().getData().size());

    }

    /**
     * 返回强制刷新
     */
    public List<GalleryInfoEntity> deleteList = new ArrayList<>();

    /**
     * 刷新当前选中的图片
     */
    private void resumeDeletePicture() {
        // Missing files are collected first and removed afterwards, so deletePick never changes
        // the strip's list while this loop walks it.
        if (pickAdapter != null && pickAdapter.get().getData() != null && pickAdapter.get().getData().size() > 0) {
            List<GalleryInfoEntity> infoEntityList = pickAdapter.get().getData();
            for (int i = 0; i < infoEntityList.size(); i++) {
                if (!AppUtils.existsFile(new File(infoEntityList.get(i).getImgPath()))) {
                    deleteList.add(infoEntityList.get(i));
                }
            }
        }
        if (deleteList.size() > 0) {
            for (int i = 0; i < deleteList.size(); i++) {
                GalleryInfoEntity entity = deleteList.get(i);
                deletePick(entity);
            }
        }
        deleteList.clear();
    }

    /**
     * Back closes an open folder list instead of leaving the screen; only with the list closed
     * does it report and finish.
     */
    public void finishBack() {
        if (itemVisible.get()) {
            closeGalleryList();
            checkRightVisible();
        } else {
            UMengAgent.onEvent("all_choicepic_back");
            UMengAgent.onEvent("puzzle_choicepic_back");
            finish();
        }
    }

    /**
     * True when the bucket display name displayName holds at least one image; only the first row
     * is fetched.
     */
    public boolean getCameraPictureCount(String displayName) {
        String[] keys = new String[]{displayName};
        Cursor albumCursor = null;
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME};
        albumCursor = BaseApplication.getInstance().getContentResolver().query(
                uri,
                columns,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?",
                keys,
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        if (albumCursor != null && albumCursor.moveToNext()) {
            return true;
        }
        return false;
    }

    public void setEntity(EntranceEntity entranceEntity) {
        this.entranceEntity = entranceEntity;
    }

    /**
     * Appends one page to the grid on the main thread; title is filled only when still empty, so a
     * title set earlier stays.
     */
    public void setData(List<GalleryInfoEntity> list, String displayName, String titleName, String displayId) {
        synchronized (lock) {
            handler.post(() -> {
                if (TextUtils.isEmpty(title.get()))
                    title.set(titleName);
                galleryItemAdapter.get().addData(list);
                // This re-enters loadData until count rows have been read. For example, with
                // count = 120 the passes add 50, 50 and then 20 items. Every pass re-runs the
                // query and adds its rows to album, allList and latelyList. It pauses while
                // stop is cleared, and loadData restarts it.
                if (read < count && stop) {
                    loadData(displayName, titleName, displayId);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isStop = false;
        Logger.exi(Logger.ljl, "PuzzleGalleryViewModel-onResume-485-", "onResume time1", System.currentTimeMillis());
        try {
            // Without storage permission every TemplateDetailActivity and PuzzleGalleryActivity on
            // the stack is finished, then this screen.
            boolean isGranted = PermissionSDK23Utils.isGrantedStoragePermission();
            if (!isGranted) {
                Stack<Activity> activityStack = AppManager.getActivityStack();
                Activity activity;
                for (int i = 0; i < activityStack.size(); i++) {
                    activity = activityStack.get(i);
                    if (activity instanceof TemplateDetailActivity || activity instanceof PuzzleGalleryActivity) {
                        AppManager.getAppManager().finishActivity(activity);
                    }
                }
                finish();
            } else {
                if (isResult != null && !isResult.get()) {
                    // A first resume with no folder loads the combined album; "-1" is only a
                    // placeholder, since displayId is read only for the name "0".
                    if (TextUtils.isEmpty(name)) {
                        name = "全部图片";
                        titleName = "全部图片";
                    }
                    // Because onStop cleared stop, a folder cut short restarts from row 0 here. A
                    // folder fully read before the screen was covered keeps its grid, and this
                    // pass adds no rows.
                    loadData(name, titleName, "-1");
                }
                isResult.set(false);
                // Runs on every permitted resume, so pictures deleted while the screen was away
                // leave the strip and their grid marks.
                resumeDeletePicture();
            }

        } catch (Exception e) {
            // Any exception during the resume also closes the screen.
            e.printStackTrace();
            finish();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
        // Covered, the picker drops its running page and pages no more until onResume reloads.
        stop = false;
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isStop = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes every pending callback of the shared handler: queued setData calls, the
            // delayed reload, ad fetches and the guide timeout.
            handler.removeCallbacksAndMessages(null);
        }
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (mRxManager != null) {
            mRxManager.clear();
        }
        isInit = false;
        this.stop = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Only the two pick messages act, and only when the entity is a
     * GalleryInfoEntity; other messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null || event.getMessage() == null) return;
        GalleryInfoEntity entity = null;
        switch (event.getMessage()) {
            case "ADD_PUZZLE_PICKER":
                if (event.getEntity() instanceof GalleryInfoEntity) {
                    entity = (GalleryInfoEntity) event.getEntity();
                }
                int position = event.getPosition();
                if (entity != null)
                    picker(entity, position);
                break;
            case "DELETE_PUZZLE_PICKER":
                if (event.getEntity() instanceof GalleryInfoEntity) {
                    entity = (GalleryInfoEntity) event.getEntity();
                }
                if (entity != null)
                    deletePick(entity);
                break;
        }

    }

    /**
     * 订阅广告请求成功通知
     */
    private void initSubscribe(String adCode) {
        // The adCode parameter is not read; the listener acts only when an earlier lookup set
        // next, and retries through nextAd once.
        mRxManager.on("ad_success_notice", new Consumer<AdConfig>() {
            @Override
            public void accept(AdConfig adConfig) throws Exception {
                Logger.i(Logger.TAG, Logger.ZYTAG, "AutoLoadAdView-accept-159-广告请求成功 AD_REQUEST_SUCCESS:  " + adConfig.getAdsId());
                if (next) {
                    next = false;
                    nextAd(null);
                }
            }
        });
    }

    /**
     * Looks up an ad for the current adCode and posts it with position (0 grid, 1 folder list)
     * through adEntity. It needs the ad, its origin ad and the controller info; otherwise next is
     * set so the success notice retries.
     */
    private void fetThirdAdData(int position) {
        AggAd aggAd = AggAdManager.get().getAdByExpect(4, adCode, 992, true, false, true, false);
        AdControllerInfo adControllerInfo = AdControllerManager.getInstance().getAdControllerInfoList(adCode);
        Logger.i(Logger.TAG, "CleanAd", "PuzzleGalleryViewModel fetThirdAdData  aggAd " + aggAd);
        Logger.exi(Logger.ljl, "PuzzleGalleryViewModel-fetThirdAdData-251-", "PuzzleGalleryViewModel fetThirdAdData  aggAd " + aggAd);
        if (aggAd != null && aggAd.getOriginAd() != null && adControllerInfo != null) {

            AdControllerInfo.DetailBean detailBean = null;
            if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
                detailBean = adControllerInfo.getDetail();
            }
            // A detail is built from the ad's own parameters only when the controller info has
            // none; without those parameters it stays empty.
            if (detailBean == null) {
                detailBean = new AdControllerInfo.DetailBean();
                if (aggAd != null && aggAd.getAdParam() != null) {
                    detailBean.setAdsCode(adCode);
                    detailBean.setId(aggAd.getAdParam().getId());
                    detailBean.setResource(aggAd.getAdParam().getSource());
                    List<AdControllerInfo.DetailBean.CommonSwitchBean> commonSwitch = new ArrayList<>();
                    AdControllerInfo.DetailBean.CommonSwitchBean commonSwitchBean = new AdControllerInfo.DetailBean.CommonSwitchBean();
                    commonSwitchBean.setAdsId(aggAd.getAdParam().getAdsId());
                    commonSwitch.add(commonSwitchBean);
                    detailBean.setCommonSwitch(commonSwitch);
                    detailBean.setResource(aggAd.getAdParam().getSource());
                }
            }
            Logger.exi(Logger.ljl, "HurryFinishDoneActivity fetThirdAdData 半全屏页面 showFragment " + detailBean);
            Logger.i(Logger.TAG, "CleanAd", "HurryFinishDoneActivity fetThirdAdData 半全屏页面 showFragment " + detailBean);
            showFragment(aggAd, detailBean, position);
        } else {
            next = true;
        }
    }

    /**
     * 显示广告
     */
    private void showFragment(AggAd aggAd, AdControllerInfo.DetailBean detailBean, int position) {
        adEntity.postValue(new AdEntity().setAggAd(aggAd).setDetailBean(detailBean).setPosition(position));
    }

    /**
     * Does nothing until the interval for adCode has passed. The fetch is posted, so it runs after
     * this request call returns.
     */
    public void requestAd(int position) {
        boolean moreThanTime = CleanAdUtils.getInstance().isMoreThanTime(adCode);
        if (moreThanTime) {
            CleanAdUtils.getInstance().requestAd(adCode);
            handler.post(() -> fetThirdAdData(position));
        }
    }

    public void closeItem() {
        closeGalleryList();
        checkRightVisible();
    }

    /**
     * Waits 500 ms, then fetches only if an ad for adCode is available; otherwise next is set
     * again for the following notice.
     */
    public void nextAd(View view) {
        handler.postDelayed(() -> {
            AggAd aggAd = AggAdManager.get().getAdByExpect(4, adCode, 992, true, false, false, false);
            if (aggAd != null) {
                fetThirdAdData(itemVisible.get() ? 1 : 0);
            } else {
                next = true;
            }
        }, 500);
    }

    /**
     * Marks the chosen folder, closes the list and reloads the grid from it. The old entry at
     * this.position is unmarked only when that index still exists.
     */
    public void insertDetail(AlbumData data, int position) {
        if (data == null) return;
        if (listAdapter.get().getData() != null && listAdapter.get().getData().size() > this.position) {
            listAdapter.get().getData().get(this.position).setSelected(false);
        }
        data.setSelected(true);
        this.position = position;
        listAdapter.get().notifyDataSetChanged();
        // stop stays false until the new folder starts loading, so a running scan loop exits; the
        // old subscription is disposed.
        stop = false;
        checkListItem = position;
        title.set(data.getAlbumName());
        closeGalleryList();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The dropped page's rows were counted as read, so the chosen folder, even the one shown,
        // loads from its first row.
        name = "";
        // The 150 ms delay lets the running scan see stop cleared; setting stop here re-arms
        // paging, and the empty name makes loadData clear the grid.
        handler.postDelayed(() -> {
            stop = true;
            loadData(data.getDisplayName(), data.getAlbumName(), data.getId());
        }, 150);
    }

    /**
     * Stores the entrance code for insertEdit and reports the page show.
     */
    public void insertReport(int jumpEntrance) {
        this.jumpEntrance = jumpEntrance;
        SCEntryReportUtils.reportNullShow("ptChoicePageShow");
        UMengAgent.onEvent("all_picchoice_show");
    }

    /**
     * Reports come before the debounce, so every tap is reported. Two guards follow:
     * AppUtils.isFastClick and the 700 ms check on time, which is updated only when the edit
     * screen is opened.
     */
    public void insertEdit() {
        SCEntryReportUtils.reporptptChoicePageClick("ptChoicePageClicka", pickSize.get());
        UMengAgent.onEvent("puzzle_choicepic_suoluepin");
        if (jumpEntrance == 4) {
            UMengAgent.onEvent("homepage_beginpuzzle_click");
        }
        if (AppUtils.isFastClick()) {
            return;
        }
        Logger.exi(Logger.ljl, "PuzzleGalleryViewModel-insertEdit-497-", "time ", time, " xxx", System.currentTimeMillis());
        if (System.currentTimeMillis() - time <= 700) {
            return;
        } else {
            time = System.currentTimeMillis();
        }
        Bundle bundle = new Bundle();
        // The cast requires the adapter's data list to be Serializable.
        bundle.putSerializable("PUZZLE_DATA", (Serializable) pickAdapter.get().getData());
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(PuzzleEditActivity.class, bundle);
    }

    /**
     * Opens the preview with the strip's picks. entranceEntity carries the clicked index, the
     * clicked picture's folder name and id, and the grid size; when it is null, null is passed.
     */
    public void insertPreview(GalleryInfoEntity galleryInfoEntity, int currentPosition) {
        UMengAgent.onEvent("puzzle_choicepic_xq");
        List<GalleryInfoEntity> list = pickAdapter.get().getData();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PICKER_DATA", (Serializable) list);
        if (entranceEntity != null) {
            entranceEntity.setPosition(currentPosition)
                    .setDisplayName(galleryInfoEntity.getDisplayName())
                    .setDisplayId(galleryInfoEntity.getDisplayId())
                    .setSize(galleryItemAdapter.get().getData().size());
        }
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        // Set before the preview opens, so later pick reports carry true.
        isLarge = true;
        startActivity(PhotoPreViewActivity.class, bundle);
    }
}
