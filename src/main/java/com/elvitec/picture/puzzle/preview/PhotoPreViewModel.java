/*
 * Backs a photo preview screen where the user pages through an album's images and picks up to nine
 * of them for a puzzle. initData shows the current picks in a horizontal strip and starts a
 * two-phase load. loadData first queries MediaStore on an io thread for a capped batch and shows
 * it in the pager. It then chains loadAllData, which reloads the whole album, caches the album
 * grouping and fills in the "n/total" title. Every pick and removal is broadcast on EventBus so
 * other screens stay in sync, and onResume drops picks whose files no longer exist.
 */
package com.elvitec.picture.puzzle.preview;

import android.app.Application;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.decoration.PuzzleHorizontalItemDecoration;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.puzzle.edit.PuzzleEditActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.greenrobot.eventbus.EventBus;

public class PhotoPreViewModel extends BaseViewModel {
    /**
     * Only the left button does anything: it posts finish to close the screen and logs an
     * analytics event. Center and right are no-ops.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finish.postValue(true);
            UMengAgent.onEvent("puzzle_choicepic_xqback");
        }

        @Override
        public void centerClick() {
        }

        @Override
        public void rightClick() {
        }
    });

    public EntranceEntity entranceEntity;
    /**
     * Index of the page the ViewPager last selected, set by vPageListener and initData. picker
     * uses it to index into the pager's data.
     */
    public ObservableField<Integer> currentPosition = new ObservableField<>(0);//当前新的页面
    /**
     * Copied from currentPosition once the first capped batch is shown, so the pager can be moved
     * to the starting page after its list is replaced.
     */
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);//当前位置
    /**
     * Starts with a null list and is filled first by loadData and then replaced by loadAllData.
     */
    public ObservableField<MyImageAdapter> vPagerAdapter = new ObservableField<>(new MyImageAdapter(getApplication(), null));
    public ObservableField<LinearLayoutManager> pickManager = new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<PreviewPickerAdapter> pickAdapter = new ObservableField<>(new PreviewPickerAdapter(R.layout.item_preview_picker, this));
    public ObservableField<PuzzleHorizontalItemDecoration> pickItemDecoration = new ObservableField<>(new PuzzleHorizontalItemDecoration(getApplication()));
    /**
     * -1 means the album total is not known yet; the title stays untouched until loadAllData sets
     * the real count.
     */
    public ObservableField<Integer> titleCount = new ObservableField<>(-1);
    public ObservableField<String> title = new ObservableField<>("");
    public SingleLiveEvent<Boolean> finish = new SingleLiveEvent<>();
    /**
     * Shared across all isImageFile calls instead of being allocated per file; it is created
     * lazily on first use.
     */
    public static BitmapFactory.Options options;
    public int jumpEntrance;
    public ObservableField<ViewPager.OnPageChangeListener> vPageListener = new ObservableField<>(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Example: selecting page 4 of a 120-image album sets the title to "5/120", since
            // pages are shown 1-based.
            currentPosition.set(position);
            if (titleCount.get() != -1) {
                title.set(position + 1 + "/" + titleCount.get());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    });

    /**
     * Decodes only the image bounds. outWidth is reset to -1 first, so a file BitmapFactory cannot
     * parse leaves it at -1 and returns false, while any decodable image reports a real width and
     * returns true.
     */
    public static boolean isImageFile(String filePath) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inJustDecodeBounds = true;
        options.outWidth = -1;
        BitmapFactory.decodeFile(filePath, options);  // 此时返回的bitmap为null
        return options.outWidth != -1;
    }

    public void setEntity(EntranceEntity entity) {
        entranceEntity = entity;
    }

    /**
     * Mirrors the picker adapter's item count. picker checks it against the nine-image cap and
     * insertEdit reports it.
     */
    public ObservableField<Integer> pickSize = new ObservableField<>(0);

    /**
     * Time of the last accepted insertEdit, used to ignore a second tap within 1000 ms.
     */
    public long time;


    public PhotoPreViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager is created at field initialisation but only turned horizontal here, before
        // the strip is laid out.
        pickManager.get().setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    /**
     * Scratch list used only inside resumeDeletePicture. It is cleared at the end so the next
     * resume starts empty.
     */
    public List<GalleryInfoEntity> deleteList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        resumeDeletePicture();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.exi(Logger.ljl, "PhotoPreViewModel-onPause-423-", "onPause", System.currentTimeMillis());
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.exi(Logger.ljl, "PhotoPreViewModel-onStop-423-", "onPause", System.currentTimeMillis());
    }

    /**
     * 查看已删除的照片，从已选列表中一并删除
     */
    private void resumeDeletePicture() {
        // Missing files are collected first and removed afterwards, because delete shrinks the
        // adapter list this loop indexes.
        if (pickAdapter != null && pickAdapter.get().getData() != null && pickAdapter.get().getData().size() > 0) {
            List<GalleryInfoEntity> data = pickAdapter.get().getData();
            for (int i = 0; i < data.size(); i++) {
                if (!AppUtils.existsFile(new File(data.get(i).getImgPath()))) {
                    deleteList.add(data.get(i));
                }
            }
        }
        if (deleteList.size() > 0) {
            for (int i = 0; i < deleteList.size(); i++) {
                // Each missing pick goes through delete so the strip, pickSize and EventBus
                // listeners are updated just as for a manual removal. The position passed is the
                // index within deleteList.
                delete(deleteList.get(i), i);
            }
        }
        deleteList.clear();

    }

    /**
     * datum holds the current picks (null counts as zero) and position is the starting page.
     */
    public void initData(List<GalleryInfoEntity> datum, int position, int type, String albumTitle, String id) {
        currentPosition.set(position);
        if (datum == null) {
            pickSize.set(0);
        } else {
            pickSize.set(datum.size());
        }
        pickAdapter.get().setNewInstance(datum);

        // 先加载当前位置附近的图片，完成后再加载全部
        loadData(position + 10, albumTitle, id);
    }

    /**
     * 在线程中加载本地相册资源
     */
    public void loadAllData(String albumTitle, String id) {
        TempGalleryData data = new TempGalleryData();
        List<AlbumInfoEntity> temp = new CopyOnWriteArrayList<>();
        List<GalleryInfoEntity> allData = new ArrayList<>();
        Observable.create((ObservableOnSubscribe<List<GalleryInfoEntity>>) emitter -> {
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            //图片分类
            String[] projections = new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DISPLAY_NAME};

            String[] selectionArgs = new String[]{albumTitle};
            //选择图片
            Cursor mCursor;
            // "0" selects by bucket id using id. A title containing either all-pictures label
            // selects every JPEG or PNG. Any other title must equal the bucket display name. Rows
            // always come newest-modified first.
            if (albumTitle.equals("0")) {
                String[] selectionArgs2 = new String[]{id};
                mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, projections,
                        MediaStore.Images.Media.BUCKET_ID + "=?", selectionArgs2,
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else if (albumTitle.contains("所有图片") || albumTitle.contains("全部图片")) {
                mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, projections,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else {
                mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, projections,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", selectionArgs,
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            }

            //遍历查询到的files
            if (mCursor != null) {
                File firstPtah = null;
                while (mCursor.moveToNext()) {
                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Rows whose file cannot be decoded as an image are skipped, so they appear in
                    // neither the albums nor allData.
                    if (!isImageFile(path)) {
                        continue;
                    }
                    String name = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    File parentFile = new File(path).getParentFile();
                    // Ends up as the parent folder of the last accepted image, and becomes the
                    // directory path of the synthetic all-photos album.
                    firstPtah = parentFile;
                    GalleryInfoEntity entity = new GalleryInfoEntity().setImgName(name).setImgPath(path);
                    //赋值加入图片序列集合
                    boolean state = false;
                    // Groups each image under its parent directory. Albums are added in the order
                    // their first image appears in the cursor, and images keep newest-first order
                    // within each album.
                    for (int i = 0; i < temp.size(); i++) {
                        if (temp.get(i).getDirPath().equals(parentFile.getAbsolutePath())) {
                            temp.get(i).getGalleryInfo().add(entity);
                            state = true;
                        }
                    }
                    if (!state) {
                        CopyOnWriteArrayList<GalleryInfoEntity> list = new CopyOnWriteArrayList<>();
                        list.add(entity);
                        AlbumInfoEntity info = new AlbumInfoEntity().setAlbumName(parentFile.getName())
                                .setDirPath(parentFile.getAbsolutePath())
                                .setGalleryInfo(list);
                        temp.add(info);
                    }
                    allData.add(entity);
                }
                mCursor.close();
                // A synthetic album holding every accepted image is put at index 0 and flagged as
                // the all-album.
                AlbumInfoEntity all = new AlbumInfoEntity().setAlbumName("全部照片")
                        .setDirPath(firstPtah.getAbsolutePath()).setGalleryInfo(allData).setAll(true);
                temp.add(0, all);
                //保存数据
                DataCacheUtils.saveListCache(getApplication(), temp, "GALLERY_DATA");
                data.setList(temp);
                data.setAll(true);
                // Emits exactly once when the cursor is non-null. If the query returns null,
                // nothing is emitted and the subscriber never runs.
                emitter.onNext(allData);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Replaces the capped batch with the full list. Example: at currentPosition 5
                    // with 120 images, the title becomes "6/120".
                    vPagerAdapter.get().setList(o);
                    titleCount.set(o.size());
                    if (titleCount.get() != -1) {
                        title.set(currentPosition.get() + 1 + "/" + titleCount.get());
                    }
                }, e -> {
                });
    }

    /**
     * 在线程中加载本地相册资源，最多加载position张图片
     */
    public void loadData(int position, String albumTitle, String id) {
        // Same query and grouping as loadAllData, but it stops after position accepted images and
        // does not cache anything.
        TempGalleryData data = new TempGalleryData();
        List<AlbumInfoEntity> temp = new CopyOnWriteArrayList<>();
        List<GalleryInfoEntity> allData = new CopyOnWriteArrayList<>();
        Observable.create((ObservableOnSubscribe<List<GalleryInfoEntity>>) emitter -> {
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            //图片分类
            String[] projections = new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.DISPLAY_NAME};

            String[] selectionArgs = new String[]{albumTitle};
            //选择图片
            Cursor mCursor;
            if (albumTitle.equals("0")) {
                String[] selectionArgs2 = new String[]{id};
                mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, projections,
                        MediaStore.Images.Media.BUCKET_ID + "=?", selectionArgs2,
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else if (albumTitle.contains("所有图片") || albumTitle.contains("全部图片")) {
                mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, projections,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else {
                mCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, projections,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", selectionArgs,
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            }

            //遍历查询到的files
            if (mCursor != null) {
                File firstPtah = null;
                int count = 0;
                while (mCursor.moveToNext()) {
                    // count only grows for rows that pass isImageFile, so undecodable rows don't
                    // use up the cap. Example: with a cap of 15 and two bad rows, 17 rows are read
                    // before the break.
                    if (count < position) {
                        String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        if (!isImageFile(path)) {
                            continue;
                        }
                        String name = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                        File parentFile = new File(path).getParentFile();
                        firstPtah = parentFile;
                        GalleryInfoEntity entity = new GalleryInfoEntity().setImgName(name).setImgPath(path);
                        //赋值加入图片序列集合
                        boolean state = false;
                        for (int i = 0; i < temp.size(); i++) {
                            if (temp.get(i).getDirPath().equals(parentFile.getAbsolutePath())) {
                                temp.get(i).getGalleryInfo().add(entity);
                                state = true;
                            }
                        }
                        if (!state) {
                            CopyOnWriteArrayList<GalleryInfoEntity> list = new CopyOnWriteArrayList<>();
                            list.add(entity);
                            AlbumInfoEntity info = new AlbumInfoEntity().setAlbumName(parentFile.getName())
                                    .setDirPath(parentFile.getAbsolutePath())
                                    .setGalleryInfo(list);
                            temp.add(info);
                        }
                        ++count;
                        allData.add(entity);
                    } else {
                        break;
                    }
                }
                mCursor.close();
                // Without this check an empty or all-undecodable result would have no folder to
                // use, so the all-album is added only when at least one image was accepted.
                if (firstPtah != null) {
                    AlbumInfoEntity all = new AlbumInfoEntity().setAlbumName("全部照片")
                            .setDirPath(firstPtah.getAbsolutePath()).setGalleryInfo(allData).setAll(true);
                    temp.add(0, all);
                }
                data.setList(temp);
                data.setAll(true);
                emitter.onNext(allData);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Shows the capped batch, restores the pager to the starting page, then starts
                    // the full load. loadAllData therefore runs only after this first batch
                    // succeeds.
                    vPagerAdapter.get().setList(o);
                    currentIndex.set(currentPosition.get());
                    loadAllData(albumTitle, id);
                }, e -> {
                });
    }

    /**
     * Removes the item from the strip and refreshes it, updates pickSize, then posts
     * DELETE_PUZZLE_PICKER with the entity and position for other listeners.
     */
    public void delete(GalleryInfoEntity data, int position) {
        pickAdapter.get().remove(data);
        pickAdapter.get().notifyDataSetChanged();
        pickSize.set(pickAdapter.get().getData().size());
        EventBus.getDefault().post(new MessageEvent("DELETE_PUZZLE_PICKER", data, position));
    }

    public void picker() {
        // Enforces the cap of nine picks: with nine already chosen, a toast is shown and nothing
        // is added.
        if (pickSize.get() >= 9) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_check_picture_max), 3);
            return;
        }
        UMengAgent.onEvent("all_edit_choicepic_click");
        UMengAgent.onEvent("puzzle_choicepic_xqchoice");
        List<GalleryInfoEntity> data = vPagerAdapter.get().getData();
        // Returns without a toast if the pager data is not loaded yet or the current page lies
        // past its end.
        if (data == null || data.size() <= currentPosition.get()) {
            return;
        }
        GalleryInfoEntity galleryInfoEntity = data.get(currentPosition.get());
        // The file may have been deleted since the album was listed; in that case a toast is shown
        // instead of adding it.
        if (!AppUtils.existsFile(new File(galleryInfoEntity.getImgPath()))) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_picture_is_empty), 3);
            return;
        }
        pickAdapter.get().addData(galleryInfoEntity);
        pickSize.set(pickAdapter.get().getData().size());
        // Other screens receive the picked entity along with the pager index it was picked from.
        EventBus.getDefault().post(new MessageEvent("ADD_PUZZLE_PICKER", galleryInfoEntity, currentPosition.get()));
    }


    /**
     * 进入拼图编辑页
     */
    public void insertEdit() {
        // Reporting and analytics run on every tap, before the throttling below, so ignored taps
        // are still counted.
        SCEntryReportUtils.reporptptChoicePageClick("ptChoicePageClicka", pickSize.get());
        UMengAgent.onEvent("puzzle_choicepic_xqpin");
        if (jumpEntrance == 4) {
            UMengAgent.onEvent("homepage_beginpuzzle_click");
        }
        // Two guards in a row: the shared fast-click check, then a 1000 ms window measured from
        // the last accepted tap, which also moves that window forward.
        if (!AppUtils.isFastClick()) {
            if (System.currentTimeMillis() - time > 1000) {
                time = System.currentTimeMillis();
            } else {
                return;
            }
            Bundle bundle = new Bundle();
            // The cast assumes the adapter's list implementation is Serializable. The editor
            // receives the picks in strip order.
            bundle.putSerializable("PUZZLE_DATA", (Serializable) pickAdapter.get().getData());
            bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
            startActivity(PuzzleEditActivity.class, bundle);
        }
    }

    /**
     * Stores where the user came from; value 4 triggers an extra analytics event in insertEdit.
     */
    public void insertReport(int entrance) {
        jumpEntrance = entrance;
    }
}
