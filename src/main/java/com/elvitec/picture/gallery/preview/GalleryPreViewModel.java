/*
 * Backs a full-screen image picker preview: it reads local images from MediaStore for one album,
 * pages through them in a ViewPager adapter, and on confirmation hands the current picture's path
 * to the next editing screen or to observers. initData starts a quick load of only the images up
 * to a little past the wanted position. Its result then triggers loadAllData for the full list,
 * which also caches the album groups. insertReport and the setters need to run before insertEdit,
 * because the entrance, template and flag fields choose both the analytics events and the target
 * screen. A static Handler delays the hand-off and is cleared in onDestroy.
 */
package com.elvitec.picture.gallery.preview;

import android.annotation.SuppressLint;
import android.app.Application;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DataCacheUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.puzzle.preview.MyImageAdapter;
import com.elvitec.picture.widget.GalleryActionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GalleryPreViewModel extends BaseViewModel {

    public EntranceEntity entranceEntity;
    /**
     * Set true for the 100 ms between confirming a picture in insertEdit and the delayed hand-off
     * to the next screen.
     */
    public ObservableField<Boolean> lubaning = new ObservableField<>(false);
    /**
     * Page shown in the pager. It is set by initData and onPageSelected, and insertEdit uses it to
     * pick the image.
     */
    public ObservableField<Integer> currentPosition = new ObservableField<>(0);
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    /**
     * Total image count for the title. The value -1 means the full load has not finished, and no
     * title is written while it stays -1.
     */
    public ObservableField<Integer> titleCount = new ObservableField<>(-1);
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Static, so one handler is shared by every instance; onDestroy clears all of its pending
     * callbacks.
     */
    public static Handler handler = new Handler();
    /**
     * Stays false until the first page selection after onCreate, so the initial page is not
     * reported as a user swipe.
     */
    public boolean isCreate;

    /**
     * Receives the chosen path when volcano is set and cartoonFinish is not; cartoonFinishPath
     * receives it when both are set.
     */
    public SingleLiveEvent<String> volcanoPath = new SingleLiveEvent<>();
    public SingleLiveEvent<String> cartoonFinishPath = new SingleLiveEvent<>();
    public boolean volcano;
    public boolean retouch;
    public boolean cartoonFinish;
    public LabelSourceEntity labelSourceEntity;
    public boolean collect;
    public boolean detail;
    public int jumpEntrance;
    public int templateId;//模板id
    public int templateType;
    public String templateName;//模板名称
    public boolean matter;
    public int labelId; //标签id

    public SourceEntity sourceEntity;

    public ObservableField<MyImageAdapter> vPagerAdapter = new ObservableField<>();
    public ObservableField<ViewPager.OnPageChangeListener> vPageListener = new ObservableField<>();
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>();

    /**
     * Shared by isImageFile across calls, so one Options object is reused for every file checked.
     */
    public static BitmapFactory.Options options;
    public boolean mosaic;
    public boolean beauty;

    /**
     * 通过解码图片尺寸判断是否图片
     */
    public static boolean isImageFile(String path) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        // Only the header is decoded, so no pixels are allocated. outWidth is reset to -1 first so
        // that a failed decode leaves -1 and the path is rejected.
        options.inJustDecodeBounds = true;
        options.outWidth = -1;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }

    public GalleryPreViewModel(@NonNull Application application) {
        super(application);
        // Only the left button does anything: it closes the screen.
        actionListener.set(new GalleryActionBar.ActionListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void centerClick() {

            }

            @Override
            public void rightClick() {

            }
        });
        vPageListener.set(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting position 2 with titleCount 8 sets the title to "3/8".
                currentPosition.set(position);
                if (titleCount.get() != -1) {
                    title.set(position + 1 + "/" + titleCount.get());
                }
                // The first selection only flips isCreate; later selections report the
                // next-picture event for entrance 5 or collect mode.
                if (isCreate) {
                    if (jumpEntrance == 5 || collect) {
                        UMengAgent.onEvent("samestyle_detailclick_nextpic");
                    }
                } else {
                    isCreate = true;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Created with no list, so the binding has an adapter before any images arrive; the load
        // methods fill it later.
        vPagerAdapter.set(new MyImageAdapter(getApplication(), null));
    }

    /**
     * Quick first load: it reads images newest-first and stops after all decodable ones. It builds
     * the same album grouping as loadAllData but does not cache it, and its result fills the pager
     * and then starts loadAllData.
     */
    private void loadData(int all, String name, String id) {

        TempGalleryData entity = new TempGalleryData();
        //查询全部照片和文件夹
        List<GalleryInfoEntity> photoList = new CopyOnWriteArrayList<>();
        List<AlbumInfoEntity> albumList = new CopyOnWriteArrayList<>();
        // The query and decoding run on an io thread and the result is delivered on the main
        // thread. The emitter is never completed, and nothing is emitted when the query returns no
        // cursor.
        Observable.create((ObservableOnSubscribe<List<GalleryInfoEntity>>) emitter -> {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor;
            String[] projImage = new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.ImageColumns.WIDTH,
                    MediaStore.Images.ImageColumns.HEIGHT,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME};
            String[] selectionArgs = new String[]{name};
            String selection;
            // There are three query modes. The name "0" selects by bucket id using id, a name
            // containing one of the all-pictures labels selects every JPEG or PNG, and any other
            // name is matched against the bucket display name.
            if (name.equals("0")) {
                selection = MediaStore.Images.Media.BUCKET_ID + "=?";
                selectionArgs = new String[]{id};
                cursor = BaseApplication.getInstance().getContentResolver().query(uri, projImage,
                        selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else if (name.contains("所有图片") || name.contains("全部图片")) {
                cursor = BaseApplication.getInstance().getContentResolver().query(uri, projImage,
                        MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else {
                selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
                cursor = BaseApplication.getInstance().getContentResolver().query(uri, projImage,
                        selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            }
            File parentFile = null;
            if (cursor != null) {
                int count = 0;
                // count rises only for decodable files, so skipped entries do not use up the
                // limit.
                while (cursor.moveToNext() && count < all) {
                    String realPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    //判断是否是图片文件
                    if (!isImageFile(realPath)) {
                        continue;
                    }
                    String imgName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    parentFile = new File(realPath).getParentFile();
                    GalleryInfoEntity info = BitmapHelper.ratios(cursor, realPath).setImgName(imgName).setImgPath(realPath);

                    // Adds the image to every album whose directory path equals its parent folder,
                    // or starts a new album for that folder when none matches.
                    boolean flag = false;
                    for (int i = 0; i < albumList.size(); i++) {
                        if (albumList.get(i).getDirPath().equals(parentFile.getAbsolutePath())) {
                            albumList.get(i).getGalleryInfo().add(info);
                            flag = true;
                        }
                    }
                    if (!flag) {
                        List<GalleryInfoEntity> list = new CopyOnWriteArrayList<>();
                        list.add(info);
                        albumList.add(new AlbumInfoEntity().setAlbumName(parentFile.getName())
                                .setDirPath(parentFile.getAbsolutePath()).setGalleryInfo(list));
                    }
                    photoList.add(info);
                    count++;
                }
                cursor.close();
                // The combined album goes first in the list. It shares photoList, takes the folder
                // of the last image read as its path, and is left out when no image was read.
                if (parentFile != null) {
                    AlbumInfoEntity albumEntity = new AlbumInfoEntity().setAlbumName("全部照片")
                            .setDirPath(parentFile.getAbsolutePath()).setGalleryInfo(photoList).setAll(true);
                    albumList.add(0, albumEntity);
                }

                entity.setList(albumList);
                entity.setAll(true);
                emitter.onNext(photoList); //初始值为全部照片
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    vPagerAdapter.get().setList(list);
                    // currentIndex records the starting position once the partial list is shown,
                    // and the full load is started only after that.
                    currentIndex.set(currentPosition.get()); //初始化专辑中的位置
                    loadAllData(name, id);
                }, throwable -> {
                });
    }

    private void scReport(boolean isJump, boolean isShow) {
        // Entrances 11 and 12 report their own events with no template data and stop here.
        if (jumpEntrance == 12 || jumpEntrance == 11) {
            if (isJump) {
                SCEntryReportUtils.reportNullShow("ktChoicePageShow");
            } else {
                if (isShow) {
                    SCEntryReportUtils.reportNullClick("ktChoicePageChange");
                } else {
                    SCEntryReportUtils.reportNullClick("ktChoicePageClick");
                }
            }
            return;
        }
        // b marks entrance 10. step names the source page for entrances 1, 3, 5 and 15 (detail is
        // checked before collect, then template) and for entrance 14, and stays empty for every
        // other entrance.
        boolean b = jumpEntrance == 10;
        String step = "";
        if (jumpEntrance == 3 || jumpEntrance == 5 || jumpEntrance == 1 || jumpEntrance == 15) {
            if (detail) {
                step = "详情页";
            } else if (collect) {
                step = "收藏页";
            } else {
                step = "模板页";
            }
        } else if (jumpEntrance == 14) {
            step = "首页模板页";
        }
        // isJump reports the page show; otherwise isShow picks the change event over the click
        // event.
        if (isJump) {
            SCEntryReportUtils.reportCoreShow("PicChoicePageShow", templateName, templateId, labelId, b, step);
        } else {
            if (isShow) {
                SCEntryReportUtils.reportPicChoicePageChangeClick("PicChoicePageChange", templateName, templateId, labelId, b, step);
            } else {
                SCEntryReportUtils.reportCorePicChoicePageClick("PicChoicePageClick", templateName, templateId, labelId, b, step);
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Resetting isCreate makes the next onPageSelected count as the initial page again.
        isCreate = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending runnable on the shared handler, including a delayed insertEdit
        // hand-off, so that runnable no longer starts a screen.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }


    public void initData(int currentPosition, String name, String id) {
        this.currentPosition.set(currentPosition);
        // Loads 10 images beyond the target position first, so the target page can be shown before
        // the full scan ends. For example, position 5 asks for up to 15 decodable images.
        loadData(currentPosition + 10, name, id);
    }

    public void setSourceEntity(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    @SuppressLint("CheckResult")
    public void insertEdit() {
        // Does nothing unless the pager holds an image at currentPosition.
        if (vPagerAdapter != null && vPagerAdapter.get() != null && vPagerAdapter.get().getData() != null
                && vPagerAdapter.get().getData().size() > currentPosition.get()) {
            if (jumpEntrance == 10) {
                UMengAgent.onEvent("editfinish_choice_goon");
            } else if (jumpEntrance == 5 || collect) {
                UMengAgent.onEvent("samestyle_detailclick_ps");
            } else if (jumpEntrance == 3) {
                UMengAgent.onEvent("load_detailclick_ps");
            }
            if (jumpEntrance == 11) {
                UMengAgent.onEvent("homepage_kt_picchoiceclick");
            }
            if (jumpEntrance == 5) {
                UMengAgent.onEvent("samestyle_choicepic_click");
            }

            GalleryInfoEntity selectedGalleryInfo = vPagerAdapter.get().getData().get(currentPosition.get());

            // The picture must still exist on disk. Otherwise a toast reports it as damaged and
            // nothing else happens.
            if (selectedGalleryInfo != null && !TextUtils.isEmpty(selectedGalleryInfo.getImgPath()) && AppUtils.existsFile(new File(selectedGalleryInfo.getImgPath()))) {
                UMengAgent.onEvent("all_edit_choicepic_click");
                UMengAgent.onEvent("all_edit_choicepic_nopinclick");
                lubaning.set(true);
                // The hand-off runs 100 ms later on the static handler, while lubaning shows the
                // pending state.
                handler.postDelayed(() -> {
                    lubaning.set(false);
                    Bundle bundle = new Bundle();
                    if (entranceEntity != null) {
                        // entranceEntity carries the chosen path to the next screen; when it is
                        // null, the bundle holds null under ENTRANCE_KEY.
                        entranceEntity.setPath(selectedGalleryInfo.getImgPath());
                    }
                    bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
                    scReport(false, false);
                    // Entrance 20 opens the fast editor. Otherwise, volcano mode posts the path to
                    // an observer, retouch opens the editor after a ratio check, and anything else
                    // opens the cutout screen.
                    if (jumpEntrance == 20) {
                        startActivity(FastPictureEditActivity.class, bundle);
                    } else {
                        if (volcano) {
                            if (templateType == 10) {
                                UMengAgent.onEvent("carfacepage_pic_click");
                            } else if (templateType == 9) {
                                UMengAgent.onEvent("funbqpage_pic_click");
                            }
                            if (cartoonFinish) {
                                // postValue delivers the path to this event's observers on the
                                // main thread.
                                cartoonFinishPath.postValue(selectedGalleryInfo.getImgPath());
                            } else {
                                volcanoPath.postValue(selectedGalleryInfo.getImgPath());
                            }
                        } else {
                            if (retouch) {
                                // Rejects a ratio from getBitMapHwRatio that is above 0 and either
                                // below 0.36 or above 2.77; for example, 3.0 is refused, and a
                                // ratio of 0 or less passes. The return leaves the lambda before
                                // finish, so the picker stays open.
                                if ((selectedGalleryInfo.getBitMapHwRatio() > 0.00d
                                        && selectedGalleryInfo.getBitMapHwRatio() < 0.36f)
                                        || (selectedGalleryInfo.getBitMapHwRatio() > 0.00d
                                        && selectedGalleryInfo.getBitMapHwRatio() > 2.77d)) {
                                    ToastUitl.show("不支持该图片尺寸或类型", 3);
                                    return;
                                } else {
                                    startActivity(PictureEditActivity.class, bundle);
                                }
                            } else {
                                startActivity(SmartCutoutActivity.class, bundle);
                            }
                        }

                    }
                    // Closes the picker after every route except a rejected ratio.
                    finish();
                }, 100);
            } else {
                ToastUitl.show("图片已损坏", 3);
            }
        }
    }

    /**
     * Stores the template and entrance context that scReport and insertEdit read, so it needs to
     * be called before insertEdit.
     */
    public void insertReport(int templateId, boolean matter, int labelId, int jumpEntrance, boolean collect, boolean retouch, LabelSourceEntity labelSourceEntity) {
        this.templateId = templateId;
        this.matter = matter;
        this.labelId = labelId;
        this.jumpEntrance = jumpEntrance;
        this.collect = collect;
        this.retouch = retouch;
        this.labelSourceEntity = labelSourceEntity;
    }

    public void setIsVolcano(boolean isVolcano) {
        this.volcano = isVolcano;
    }

    public void setTemplateName(String template_name) {
        this.templateName = template_name;
    }

    public void setIsCartoonFinish(boolean cartoonFinish) {
        this.cartoonFinish = cartoonFinish;
    }

    /**
     * Full load, with the ratios loadData gives; it caches the album list under GALLERY_DATA and
     * replaces the pager list, then sets the title to position+1 over the total count.
     */
    public void loadAllData(String name, String id) {
        TempGalleryData entity = new TempGalleryData();
        //查询全部照片和文件夹
        List<GalleryInfoEntity> photoList = new ArrayList<>();
        List<AlbumInfoEntity> albumList = new CopyOnWriteArrayList<>();
        Observable.create((ObservableOnSubscribe<List<GalleryInfoEntity>>) emitter -> {
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Cursor cursor;
            String[] projImage = new String[]{MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.ImageColumns.WIDTH,
                    MediaStore.Images.ImageColumns.HEIGHT,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME};
            String[] selectionArgs = new String[]{name};
            String selection;
            if (name.equals("0")) {
                selection = MediaStore.Images.Media.BUCKET_ID + "=?";
                selectionArgs = new String[]{id};
                cursor = BaseApplication.getInstance().getContentResolver().query(uri, projImage,
                        selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else if (name.contains("所有图片") || name.contains("全部图片")) {
                cursor = BaseApplication.getInstance().getContentResolver().query(uri, projImage,
                        MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png"}, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else {
                selection = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?";
                cursor = BaseApplication.getInstance().getContentResolver().query(uri, projImage,
                        selection, selectionArgs, MediaStore.Images.Media.DATE_MODIFIED + " desc");
            }
            File parentFile = null;
            if (cursor != null) {
                // Unlike loadData, no count limit applies, so every decodable image is read.
                while (cursor.moveToNext()) {
                    String realPath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    //判断是否是图片文件
                    if (!isImageFile(realPath)) {
                        continue;
                    }
                    String imgName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    parentFile = new File(realPath).getParentFile();
                    GalleryInfoEntity info = BitmapHelper.ratios(cursor, realPath).setImgName(imgName).setImgPath(realPath);
                    boolean flag = false;
                    for (int i = 0; i < albumList.size(); i++) {
                        if (albumList.get(i).getDirPath().equals(parentFile.getAbsolutePath())) {
                            albumList.get(i).getGalleryInfo().add(info);
                            flag = true;
                        }
                    }
                    if (!flag) {
                        List<GalleryInfoEntity> list = new CopyOnWriteArrayList<>();
                        list.add(info);
                        albumList.add(new AlbumInfoEntity().setAlbumName(parentFile.getName())
                                .setDirPath(parentFile.getAbsolutePath()).setGalleryInfo(list));
                    }
                    photoList.add(info);
                }
                cursor.close();
                AlbumInfoEntity albumEntity = new AlbumInfoEntity().setAlbumName("全部照片")
                        .setDirPath(parentFile.getAbsolutePath()).setGalleryInfo(photoList).setAll(true);
                albumList.add(0, albumEntity);
                // The grouped albums, with the all-photos entry first, are cached under
                // GALLERY_DATA on the io thread before the list is emitted.
                DataCacheUtils.saveListCache(getApplication(), albumList, "GALLERY_DATA");
                entity.setList(albumList);
                entity.setAll(true);
                emitter.onNext(photoList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    vPagerAdapter.get().setList(list);
                    // Setting titleCount here is what enables title updates in onPageSelected. The
                    // title uses the current page: for example, page 0 of 40 shows "1/40".
                    titleCount.set(list.size());
                    if (titleCount.get() != -1) {
                        title.set(currentPosition.get() + 1 + "/" + titleCount.get());
                    }
                }, throwable -> {
                });
    }

    public void setEntity(EntranceEntity entranceEntity) {
        this.entranceEntity = entranceEntity;
    }

    public void setIsDetail(boolean detail) {
        this.detail = detail;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

}
