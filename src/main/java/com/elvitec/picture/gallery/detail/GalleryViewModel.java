/*
 * Backs a picture-picker screen: it pages images out of the device MediaStore on an io thread,
 * groups them by parent folder into albums plus a synthetic all-pictures album and a
 * recent-pictures album, and feeds them in batches to a 3-column grid adapter, while a toggled
 * album list lets the user switch source. Paging state is shared through name, read, count and
 * stop: loadData reads up to 50 accepted rows, setData appends them and calls loadData again, and
 * onStop, onDestroy and insertDetail clear stop to halt it. A tapped picture is routed by the
 * entrance flags (set earlier through insertReport and the setters) to an edit screen or to
 * observers of volcanoPath and cartoonFinishPath. Ads for the grid and the album list share
 * adCode, and the next flag plus an event-bus subscription retry when no ad was ready.
 */
package com.elvitec.picture.gallery.detail;

import android.annotation.SuppressLint;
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
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.decoration.GridSpaceItemDecoration;
import com.elvitec.picture.edit.PictureEditActivity;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.AlbumData;
import com.elvitec.picture.entity.AlbumInfoEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.GalleryInfoEntity;
import com.elvitec.picture.entity.LabelSourceEntity;
import com.elvitec.picture.entity.SourceEntity;
import com.elvitec.picture.entity.TempGalleryData;
import com.elvitec.picture.fastedit.FastPictureEditActivity;
import com.elvitec.picture.gallery.GalleryGrideLayoutManager;
import com.elvitec.picture.gallery.GalleryLayoutManager;
import com.elvitec.picture.gallery.list.GalleryListAdapter;
import com.elvitec.picture.gallery.preview.GalleryPreviewActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.temple.TemplateDetailActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import app.ad.toutiao.AggAdManager;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import app.codes.StoragePaths;
import ad.clean.AdControllerManager;
import ad.clean.CleanAdUtils;
import ad.clean.core.entity.AdEntity;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lifecycle hooks come from BaseViewModel: onCreate sets up layouts and ads, onResume checks
 * permission and starts loading, and onStop and onDestroy halt paging.
 */
public class GalleryViewModel extends BaseViewModel {

    /**
     * Header text; setData fills it from titleName only while it is still empty, and insertDetail
     * and loadData overwrite it when the album changes.
     */
    public ObservableField<String> title = new ObservableField<>("");
    public Disposable disposable;
    public String name;
    /**
     * Static, so every instance of this class shares one queue. new Handler() binds to the Looper
     * of the thread that first initializes the class, and every post, postDelayed and
     * removeCallbacksAndMessages call in this class goes through it.
     */
    public static Handler handler = new Handler();
    public String titleName;
    public RxManager mRxManager;
    public ObservableField<Boolean> itemVisible = new ObservableField<>(false);
    public ObservableField<RecyclerView.LayoutManager> listLayoutManager = new ObservableField<>();
    /**
     * Both adapters get this view model, so their items can call back into insertDetail,
     * insertPictureEdit and insertPreview.
     */
    public ObservableField<GalleryListAdapter> listAdapter = new ObservableField<>(new GalleryListAdapter(R.layout.item_gallery_list_layout, this));
    public ObservableField<GalleryItemAdapter> galleryItemAdapter = new ObservableField<>(new GalleryItemAdapter(R.layout.item_gallery_layout, this));
    public ObservableField<RecyclerView.LayoutManager> layoutManager = new ObservableField<>();
    /**
     * The 3 spans and 5 dp gaps match the 3-column GalleryGrideLayoutManager that onCreate
     * installs in layoutManager.
     */
    public ObservableField<RecyclerView.ItemDecoration> itemDecoration = new ObservableField<>(new GridSpaceItemDecoration(3, DisplayUtil.dip2px(getApplication(), 5), DisplayUtil.dip2px(getApplication(), 5)));
    /**
     * Busy flag raised while a tapped picture is being routed. insertPictureEdit clears it 200 ms
     * after dispatch, or at once when the picture's ratio is rejected.
     */
    public ObservableField<Boolean> lubaning = new ObservableField<>(false);
    public ObservableField<Integer> ivRes = new ObservableField<>(R.drawable.qutu_photo_own_arrow);
    public SingleLiveEvent<Boolean> checkSelected = new SingleLiveEvent<>();
    public ObservableField<Boolean> guiVisible = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> rlRightVisible = new SingleLiveEvent<>();
    public ObservableField<Boolean> smartWarmVisible = new ObservableField<>(false);
    /**
     * Stays true until setRatio works out a template ratio; every entity built in loadData copies
     * its current value through setEmpty.
     */
    public boolean isEmpty = true;
    public ObservableField<Boolean> isExpanse = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> removeListAd = new SingleLiveEvent<>();
    /**
     * Carries a picture path to observers instead of starting an activity, when volcano is set and
     * cartoonFinish is not; cartoonFinishPath below takes the path when cartoonFinish is set.
     */
    public SingleLiveEvent<String> volcanoPath = new SingleLiveEvent<>();
    public SingleLiveEvent<String> cartoonFinishPath = new SingleLiveEvent<>();
    /**
     * Index of the row selected in the album list adapter. insertDetail unselects the row at the
     * old index before storing the new one.
     */
    public int position = 0;
    /**
     * Ticking the action-bar box saves the current album's name under SELECTED_PICTURE_KEY, the
     * value checkRightVisible compares with, and redraws the album list. Unticking does nothing.
     */
    public ObservableField<GalleryActionBar.CheckBoxListener> checkBoxListener = new ObservableField<>(new GalleryActionBar.CheckBoxListener() {
        @Override
        public void checkBox(boolean check) {
            // checkListItem must be a valid index into list; -1, a null list or a short list skip
            // the save.
            if (check && checkListItem != -1 && list != null && list.size() > checkListItem) {
                AlbumInfoEntity albumInfo = list.get(checkListItem);
                PrefsUtil.getInstance().putString("SELECTED_PICTURE_KEY", albumInfo.getAlbumName());
                listAdapter.get().notifyDataSetChanged();
            }
        }
    });

    /**
     * Handles the action bar: the centre toggles the album list, the left button behaves like
     * back, and the right button has no action.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void centerClick() {
            if (jumpEntrance == 3) {
                UMengAgent.onEvent("leadin_choicepage_picpagetopclick");
            } else if (jumpEntrance == 5 || collect) {
                UMengAgent.onEvent("label_samestlyechoicepic_topclick");
            } else if (jumpEntrance == 11) {
                UMengAgent.onEvent("homepage_kt_picchoicetopclick");
            }
            UMengAgent.onEvent("all_picchoice_topclick");
            // Open list: close it and maybe reveal the right area. Closed list: show the up arrow,
            // open it, hide the right area and switch ads to the list's code.
            if (itemVisible.get()) {
                checkRightVisible();
                closeGalleryList();
            } else {
                ivRes.set(R.drawable.qutu_photo_up_arrow);
                itemVisible.set(true);
                rlRightVisible.postValue(false);
                // adCode is shared state. While the list is open, fetThirdAdData, nextAd and
                // requestAd all work on this code; closeGalleryList sets it back to pic_choice_ad.
                adCode = "pic_type_topad";
                // Looks for an ad already loaded under the list's code; only when there is none is
                // CleanAdUtils asked to handle showing one.
                AggAd preLoadAd = AggAdManager.get().getAdByExpect(4, adCode, 992, true, false, false, true);
                if (null == preLoadAd) {
                    AdControllerInfo adControllerInfo = AdControllerManager.getInstance().getAdControllerInfoList(adCode);
                    CleanAdUtils.getInstance().dealShowAD(adControllerInfo, adCode, true);
                }
                // Position 1 marks the album-list ad, so fetThirdAdData logs and posts it as the
                // list's ad rather than the grid's.
                requestAd(1);
            }
        }

        @Override
        public void leftClick() {
            finishBack();

        }

        @Override
        public void rightClick() {
        }
    });

    public boolean retouch;
    public boolean exception;
    public boolean volcano;//!< 火山
    public boolean cartoonFinish;
    public boolean detail;//!< 详情
    public boolean collect;//!< 收藏
    public boolean matter;
    public boolean border;//!< 边框
    /**
     * Crop width over height and height over width, rounded to two places by setRatio. Both at 0
     * means not yet computed, which is how getWhRatio decides to call setRatio.
     */
    public double whRatio;
    public double hwRatio;
    /**
     * Paging gate. The read loop and setData continue only while it is true. Cleared by onStop,
     * onDestroy and insertDetail, and re-armed by loadData on its restart path.
     */
    public boolean stop = true;
    public SourceEntity sourceEntity;
    public LabelSourceEntity labelSource;
    public LabelSourceEntity.LocationEntity locationEntity;
    /**
     * Albums built from the rows read so far, rebuilt from empty whenever read is 0; stored in
     * tempGalleryData after each page.
     */
    public CopyOnWriteArrayList<AlbumInfoEntity> album;
    public CopyOnWriteArrayList<GalleryInfoEntity> allList;
    public List<GalleryInfoEntity> latelyList;
    public TempGalleryData tempGalleryData;
    /**
     * Index of the album now in use in list; read by the checkbox listener and checkRightVisible,
     * set by insertDetail.
     */
    public int checkListItem = 0;
    /**
     * Total rows of the current query, set once the cursor returns. loadData zeroes it before each
     * query, so 0 can mean either an empty album or a query still pending.
     */
    public int count;
    /**
     * Cursor rows consumed so far, non-image rows included; doubles as the resume offset for the
     * next page.
     */
    public int read;
    public List<AlbumInfoEntity> list;
    public EntranceEntity entranceEntity;
    public int templateId;
    public int labelId = -1;
    public String templateName;
    public int templateType;
    /**
     * Entry point code stored by insertReport; picks which analytics events fire and, for 20,
     * sends a picked picture to FastPictureEditActivity.
     */
    public int jumpEntrance;
    public boolean isInit;


    public GalleryViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shows the right area only when the current album's name does not contain the saved album
     * name. Example: saved name Camera, current album Screenshots, so the area is shown; current
     * album Camera, so nothing is posted.
     */
    private void checkRightVisible() {
        if (checkListItem != -1 && list != null && list.size() > checkListItem) {
            AlbumInfoEntity albumInfo = list.get(checkListItem);
            // With nothing saved yet the default is the camera-photos album name.
            String selectPicture = PrefsUtil.getInstance().getString("SELECTED_PICTURE_KEY", "相机照片");
            if (albumInfo != null && !albumInfo.getAlbumName().contains(selectPicture)) {
                rlRightVisible.postValue(true);
            }
        }
    }

    /**
     * Restores the down arrow, hides the list, hands ads back to the grid's code and tells
     * observers to remove the list's ad view.
     */
    private void closeGalleryList() {
        ivRes.set(R.drawable.qutu_photo_own_arrow);
        itemVisible.set(false);
        adCode = "pic_choice_ad";
        removeListAd.postValue(true);
    }

    public void closeItem() {
        closeGalleryList();
        checkRightVisible();
    }

    /**
     * Back first closes an open album list; only with the list closed does it log the back events
     * and finish the screen.
     */
    public void finishBack() {
        if (itemVisible.get()) {
            closeGalleryList();
            checkRightVisible();
        } else {
            if (jumpEntrance == 5 || collect) {
                UMengAgent.onEvent("samestyle_choicepic_back");
            } else if (jumpEntrance == 3) {
                UMengAgent.onEvent("leadin_choicepage_back");
            }
            UMengAgent.onEvent("all_choicepic_back");
            finish();
        }
    }


    /**
     * Asks MediaStore whether the bucket with this display name has any image, newest first; true
     * means at least one row came back.
     */
    public boolean getCameraPictureCount(String name) {
        String[] selectionArgs = {name};
        Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = new String[]{
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME};
        Cursor dateCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, projection,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", selectionArgs,
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        // A null cursor, from a failed or unavailable query, counts as no pictures.
        return dateCursor != null && dateCursor.moveToNext();
    }

    /**
     * Picks up the ad prepared under adCode and posts it for display. position 0 is the grid's ad
     * and 1 the album list's; the value only changes the log text and travels in the AdEntity.
     */
    private void fetThirdAdData(int position) {
        AggAd aggAd = AggAdManager.get().getAdByExpect(4, adCode, 992, true, false, true, false);
        AdControllerInfo adControllerInfo = AdControllerManager.getInstance().getAdControllerInfoList(adCode);
        if (position == 0) {
            Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel fetThirdAdData 图片选择页 aggAd " + aggAd);
        } else {
            Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel fetThirdAdData 图片列表页 aggAd " + aggAd);
        }
        Logger.exi(Logger.ljl, "GalleryViewModel-fetThirdAdData-251-", "GalleryViewModel fetThirdAdData 图片选择页 aggAd " + aggAd);
        // The ad, its underlying ad object and the controller info must all exist. Otherwise next
        // is raised so the next ad_success_notice event retries through nextAd.
        if (null != aggAd && null != aggAd.getOriginAd() && null != adControllerInfo) {
            AdControllerInfo.DetailBean tempDetailBean = null;
            if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
                tempDetailBean = adControllerInfo.getDetail();
            }
            // Since adControllerInfo is non-null here, this branch runs only when it has no
            // detail; the bean is then built from the ad's own params with one switch entry
            // carrying the ad's ads id.
            if (tempDetailBean == null) {
                tempDetailBean = new AdControllerInfo.DetailBean();
                if (aggAd != null && aggAd.getAdParam() != null) {
                    tempDetailBean.setAdsCode(adCode);
                    tempDetailBean.setId(aggAd.getAdParam().getId());
                    tempDetailBean.setResource(aggAd.getAdParam().getSource());
                    List<AdControllerInfo.DetailBean.CommonSwitchBean> list = new ArrayList<>();
                    AdControllerInfo.DetailBean.CommonSwitchBean commonSwitchBean = new AdControllerInfo.DetailBean.CommonSwitchBean();
                    commonSwitchBean.setAdsId(aggAd.getAdParam().getAdsId());
                    list.add(commonSwitchBean);
                    tempDetailBean.setCommonSwitch(list);
                    tempDetailBean.setResource(aggAd.getAdParam().getSource());
                }
            }
            Logger.exi(Logger.ljl, "GalleryViewModel fetThirdAdData 图片选择页 showFragment " + tempDetailBean);
            if (position == 0) {
                Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel fetThirdAdData 图片选择页 showFragment " + tempDetailBean);
            } else {
                Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel fetThirdAdData 图片列表页 showFragment " + tempDetailBean);
            }
            showFragment(aggAd, tempDetailBean, position);
        } else {
            // Waiting flag: a later ad_success_notice sees it, lowers it and calls nextAd once.
            next = true;
        }
    }

    /**
     * Listens on the event bus for ad_success_notice. mRxManager must be created before this, as
     * onCreate does, and onDestroy clears the subscription.
     */
    private void initSubscribe(String adCode) {
        mRxManager.<AdConfig>on("ad_success_notice", new Consumer<AdConfig>() {
            @Override
            public void accept(AdConfig adConfig) throws Exception {
                Logger.i(Logger.TAG, Logger.ZYTAG, "AutoLoadAdView-accept-159-广告请求成功 AD_REQUEST_SUCCESS:  " + adConfig.getAdsId());
                Logger.exi(Logger.ljl, "GalleryViewModel-accept-752-", "发起请求成功", next);
                // Lowering next before calling nextAd means one failed fetch gets one retry per
                // success event, not one per pending event.
                if (next) {
                    next = false;
                    nextAd(null);
                }
            }
        });
    }


    /**
     * One shared options object, created on first use and reused by every isImageFile call.
     */
    public static BitmapFactory.Options options;

    /**
     * Decodes only the header, so no pixel memory is allocated. If the file cannot be decoded as
     * an image, outWidth keeps the -1 set just before the call.
     */
    public static boolean isImageFile(String filePath) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        //图片是否正常
        options.inJustDecodeBounds = true;
        // Needed because options is reused: without the reset, the width left over from the
        // previous file would make a broken file look valid.
        options.outWidth = -1;
        BitmapFactory.decodeFile(filePath, options);
        // 返回-1，不是图片
        return options.outWidth != -1;
    }


    /**
     * Switches the grid to another album picked from the list: it moves the selection mark,
     * records the new index, closes the list, drops the running page and schedules loadData for
     * the new album.
     */
    public void insertDetail(AlbumData albumData, int position) {
        if (albumData == null) {
            return;
        }
        // this.position still holds the previous selection here; the guard skips the unselect when
        // the adapter has fewer rows than that index.
        if (listAdapter.get().getData() != null && listAdapter.get().getData().size() > this.position) {
            listAdapter.get().getData().get(this.position).setSelected(false);
        }
        albumData.setSelected(true);
        if (null != handler) {
            // Redraw is posted rather than run inline, so it happens on the handler's thread after
            // the current call returns.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listAdapter.get().notifyDataSetChanged();
                }
            });
        }
        this.position = position;
        // stop is set to false so the old loop exits. loadData sets it back to true and reloads
        // the chosen album, unless it is the album shown and all its rows were read.
        stop = false;
        checkListItem = position;
        title.set(albumData.getAlbumName());
        closeGalleryList();
        if (disposable != null && !(disposable.isDisposed())) {
            disposable.dispose();
        }
        scReport(false, true);
        // The album's display name becomes loadData's name and its album name the title. A display
        // name of 0 makes loadData query by the bucket id passed as the third argument. The load
        // runs 150 ms later on the handler.
        handler.postDelayed(() -> loadData(albumData.getDisplayName(), albumData.getAlbumName(), albumData.getId()), 150);

    }

    // 相册选择页 数据采集
    private void scReport(boolean isCoreShow, boolean isCoreChange) {
        // Set only for entrance 10 and passed to the core reports; the 11 and 12 branch reports
        // without template data.
        boolean isMiddlePop = false;
        // Entrances 11 and 12 use the template-free null reports: a show when isCoreShow is set,
        // otherwise a change or a click depending on isCoreChange.
        if (jumpEntrance == 11 || jumpEntrance == 12) {
            if (isCoreShow) {
                SCEntryReportUtils.reportNullShow("ktChoicePageShow");
            } else {
                if (isCoreChange) {
                    SCEntryReportUtils.reportNullClick("ktChoicePageChange");
                } else {
                    SCEntryReportUtils.reportNullClick("ktChoicePageClick");
                }
            }
        } else {
            if (jumpEntrance == 10) {
                isMiddlePop = true;
            }
            String templateType = "";
            // For entrances 5, 3, 1 and 15 the page type reads detail page, collection page or
            // template page, checked in that order, and entrance 14 reads home template page; any
            // other entrance reports an empty type.
            if (jumpEntrance == 5 || jumpEntrance == 3 || jumpEntrance == 1 || jumpEntrance == 15) {
                if (detail) {
                    templateType = "详情页";
                } else if (collect) {
                    templateType = "收藏页";
                } else {
                    templateType = "模板页";
                }
            } else if (jumpEntrance == 14) {
                templateType = "首页模板页";
            }

            if (isCoreShow) {
                SCEntryReportUtils.reportCoreShow("PicChoicePageShow", templateName, templateId, labelId, isMiddlePop, templateType);
            } else {
                if (isCoreChange) {
                    SCEntryReportUtils.reportPicChoicePageChangeClick("PicChoicePageChange", templateName, templateId, labelId, isMiddlePop, templateType);
                } else {
                    SCEntryReportUtils.reportCorePicChoicePageClick("PicChoicePageClick", templateName, templateId, labelId, isMiddlePop, templateType);
                }
            }
        }

    }


    /**
     * Sends a tapped picture onward. After validation it raises lubaning, then 100 ms later fills
     * the entrance entity and starts the target screen or posts the path, and 200 ms after that
     * lowers lubaning.
     */
    @SuppressLint("CheckResult")
    public void insertPictureEdit(GalleryInfoEntity galleryInfoEntity) {
        // A null entity, an empty path or a file that no longer exists shows the damaged-image
        // toast and stops before any event or navigation.
        if (galleryInfoEntity == null || TextUtils.isEmpty(galleryInfoEntity.getImgPath()) || !AppUtils.existsFile(new File(galleryInfoEntity.getImgPath()))) {
            ToastUitl.show("图片已损坏", 3);
            return;
        }

        UMengAgent.onEvent("all_edit_choicepic_nopinclick");

        UMengAgent.onEvent("all_choice_picclicknopin");
        UMengAgent.onEvent("all_edit_choicepic_click");
        if (jumpEntrance == 3) {
            UMengAgent.onEvent("homepage_loadpic_click");
        } else if (jumpEntrance == 6) {
            UMengAgent.onEvent("homepage_banner_loadpic_click");
        } else if (jumpEntrance == 10) {
            UMengAgent.onEvent("editfinish_choice_goon");
        } else if (jumpEntrance == 5) {
            UMengAgent.onEvent("samestyle_choicepic_click");
        } else if (jumpEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_picchoiceclick");
        }
        // The label event fires only when both templateId and labelId are set to something other
        // than 0 or -1.
        if (templateId != 0 && templateId != -1) {
            if (labelId != 0 && labelId != -1) {
                UMengAgent.onEvent("label_samestlyechoicepic_click");
            }
        }

        Bundle bundle = new Bundle();
        lubaning.set(true);

        if (handler != null && galleryInfoEntity.getImgPath() != null) {
            // The path is written into entranceEntity before the bundle stores it, so the target
            // screen receives the tapped picture's path; a null entranceEntity is stored as null.
            handler.postDelayed(() -> {
                if (entranceEntity != null) {
                    entranceEntity.setPath(galleryInfoEntity.getImgPath());
                }
                bundle.putSerializable("ENTRANCE_KEY", entranceEntity);

                // Branch order matters: entrance 20 wins over volcano, and volcano wins over the
                // retouch or cutout choice, so a volcano pick never reaches scReport or the edit
                // screens.
                if (jumpEntrance == 20) {
                    startActivity(FastPictureEditActivity.class, bundle);
                } else if (volcano) {
                    if (templateType == 10) {
                        UMengAgent.onEvent("carfacepage_pic_click");
                    } else if (templateType == 9) {
                        UMengAgent.onEvent("funbqpage_pic_click");
                    }
                    if (cartoonFinish) {
                        cartoonFinishPath.postValue(galleryInfoEntity.getImgPath());
                    } else {
                        volcanoPath.postValue(galleryInfoEntity.getImgPath());
                    }
                } else {

                    scReport(false, false);
                    if (retouch) {
                        // Height-over-width ratios outside 0.36 to 2.77 are refused. For example
                        // 0.30 (a wide panorama) or 3.0 (a tall screenshot) show the unsupported
                        // toast, 1.5 opens the editor, and a ratio of 0 or less is not checked and
                        // opens it too.
                        if ((galleryInfoEntity.getBitMapHwRatio() > 0 && galleryInfoEntity.getBitMapHwRatio() < 0.36f) || (galleryInfoEntity.getBitMapHwRatio() > 0 && galleryInfoEntity.getBitMapHwRatio() > 2.77)) {

                            lubaning.set(false);
                            ToastUitl.show("不支持该图片尺寸或类型", 3);
                            return;
                        } else {
                            startActivity(PictureEditActivity.class, bundle);
                        }
                    } else {
                        startActivity(SmartCutoutActivity.class, bundle);
                    }
                }
                // Not reached on the refused-ratio return above, which lowers lubaning itself.
                handler.postDelayed(() -> {
                    lubaning.set(false);
                }, 200);
            }, 100);
        }
    }


    /**
     * Opens the full preview for one grid picture. The album display name and id stored in the
     * entity, with the tapped index, are written into entranceEntity so the preview can locate the
     * same album and picture.
     */
    public void insertPreview(GalleryInfoEntity entity, int position) {
        if (entity == null) {
            return;
        }
        if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("samestyle_choicepic_detailclick");
        } else if (jumpEntrance == 3) {
            UMengAgent.onEvent("load_choicepic_detailclick");
        }
        Bundle bundle = new Bundle();
        if (entranceEntity != null) {
            entranceEntity.setPosition(position).setDisplayId(entity.getDisplayId()).setDisplayName(entity.getDisplayName());
        }
        bundle.putSerializable("ENTRANCE_KEY", entranceEntity);
        startActivity(GalleryPreviewActivity.class, bundle);
    }


    /**
     * Entry from onResume. The cache folder is made first; the template ratio is worked out only
     * on the first pass, when a template location exists and both ratios are still 0. Every other
     * pass goes straight to loadGallery.
     */
    public void getWhRatio() {
        mkdir();
        if (locationEntity != null && whRatio == 0 && hwRatio == 0) {
            setRatio();
        } else {
            loadGallery();
        }
    }

    /**
     * Observers of adEntity receive the ad, its detail bean and the 0 or 1 position together in
     * one AdEntity.
     */
    private void showFragment(AggAd aggAd, AdControllerInfo.DetailBean adItem, int position) {
        adEntity.postValue(new AdEntity().setAggAd(aggAd).setDetailBean(adItem).setPosition(position));
    }

    /**
     * mkdirs also creates missing parent folders; its result is not checked.
     */
    private void mkdir() {
        File photoDir = new File(StoragePaths.CACHE_PICUTURE_PATH);
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }
    }

    /**
     * Turns the template's crop size into the two ratios stamped on every loaded picture, then
     * loads the gallery. isEmpty is set to false before the arithmetic, so it is false even if the
     * division throws.
     */
    private void setRatio() {
        if (locationEntity == null) {
            return;
        }
        try {
            isEmpty = false;
            BigDecimal width = new BigDecimal(locationEntity.getCropWidth());
            BigDecimal height = new BigDecimal(locationEntity.getCropHeight());
            // Two decimal places, half up. Example: crop 1080 by 1920 gives 1080/1920 = 0.5625,
            // stored as 0.56, and 1920/1080 = 1.777..., stored as 1.78.
            BigDecimal whRatio1 = width.divide(height, 2, BigDecimal.ROUND_HALF_UP);
            BigDecimal hwRatio1 = height.divide(width, 2, BigDecimal.ROUND_HALF_UP);
            border = locationEntity.isBorder();
            whRatio = whRatio1.doubleValue();
            hwRatio = hwRatio1.doubleValue();

            Logger.exi(Logger.ljl, "GalleryViewModel-setRatio-747-", "height is", height);
            Logger.exi(Logger.ljl, "GalleryViewModel-setRatio-748-", "width", width);
            Logger.exi(Logger.ljl, "GalleryViewModel-setRatio-747-", "ratio is", whRatio, "hwratio=", hwRatio);
            loadGallery();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //!< 加载所有图片
    public void loadGallery() {
        // With no album name given, the all-pictures album is used for both the query and the
        // title.
        if (TextUtils.isEmpty(name)) {
            name = "全部图片";
            titleName = "全部图片";
        }
        // The id matters only for the bucket-id query, which needs name 0, so -1 is never used in
        // a query here.
        loadData(name, titleName, "-1");
    }

    /**
     * Example: isEqual("/DCIM/Camera", "/x/pictures", "camera", "pictures") is true through the
     * first clause, but with otherPath "/x/Pictures" both clauses fail, since the first does not
     * lower-case otherPath and the second looks for "camera" in it.
     */
    public boolean isEqual(String path, String otherPath, String word, String otherWord) {
        // Matching is one-sided on case. Only the paths are lower-cased, so word and otherWord must
        // already be lower case to match in that position.
        return (path.toLowerCase().contains(word) && otherPath.contains(otherWord) || otherPath.toLowerCase().contains(word) && path.toLowerCase().contains(otherWord));
    }

    public void loadData(String name, String titleName, String id) {
        // A change of album name, or a call after stop cut paging short (the page was covered, or
        // an album was chosen, while a query was pending or rows were unread, and the running page
        // was dropped), clears the grid and re-arms stop, so paging restarts at the first row. Any
        // other call for the same name keeps the existing items and continues from the cursor offset.
        if (name != null && (!name.equals(this.name) || !stop && (count == 0 || read < count))) {
            galleryItemAdapter.get().getData().clear();
            read = 0;
            stop = true;
            title.set(titleName);
        }
        this.titleName = titleName;
        this.name = name;
        if (tempGalleryData == null) {
            tempGalleryData = new TempGalleryData();
        }
        if (album == null) {
            album = new CopyOnWriteArrayList<>();
        }

        if (allList == null) {
            allList = new CopyOnWriteArrayList<>();
        }

        if (latelyList == null) {
            latelyList = new ArrayList<>();
        }
        // album, allList and latelyList gather the album over all its pages, and start empty only
        // when the album loads from its first row.
        if (read == 0) {
            album.clear();
            allList.clear();
            latelyList.clear();
        }
        // Zeroed before the query so that, until this page's cursor arrives, setData's read <
        // count test fails and cannot start another page.
        this.count = 0;
        // The query and the read loop run on an io thread; the page is observed on the main thread
        // and then posted once more to the handler before setData.
        disposable = Observable.create((ObservableOnSubscribe<CopyOnWriteArrayList<GalleryInfoEntity>>) e -> {
            Cursor dateCursor;
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = new String[]{
                    MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.SIZE,
                    MediaStore.Images.Media.WIDTH,
                    MediaStore.Images.Media.HEIGHT,
                    MediaStore.Images.Media.DISPLAY_NAME};

            // Three query kinds, all newest-modified first: name 0 selects by bucket id, names
            // containing the all-pictures labels select every JPEG or PNG, and any other name is
            // matched exactly as a bucket display name.
            if (name.equals("0")) {
                String[] selectionArgs = {id};
                dateCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, projection,
                        MediaStore.Images.Media.BUCKET_ID + "=?", selectionArgs,
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else if (name.contains("所有图片") || name.contains("全部图片")) {
                dateCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, projection,
                        MediaStore.Images.ImageColumns.MIME_TYPE + "=? or " + MediaStore.Images.ImageColumns.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png"},
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            } else {
                String[] selectionArgs = {name};
                dateCursor = BaseApplication.getInstance().getContentResolver().query(mImageUri, projection,
                        MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?", selectionArgs,
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
            }

            File currentDir = null;

            // A page dropped while its query ran (the screen was covered, or an album chosen)
            // reads no rows, so it changes no list or count of the pass that follows it.
            if (dateCursor != null && !e.isDisposed()) {
                // count is written from the io thread and read on the main thread by setData and
                // loadData.
                count = dateCursor.getCount();
                // The cursor is positioned at the last row read, skipped rows included, so the
                // following moveToNext starts at the first row not yet read. For example, after 51
                // rows read (one skipped) the cursor moves to row 50, and the loop resumes at row
                // 51.
                dateCursor.moveToPosition(read - 1);
                int j = 0;
                // allList holds the earlier pages' pictures; this page's start after them.
                int first = allList.size();
                // The loop stops early when stop turns false, which onStop, onDestroy and
                // insertDetail do, or when the page is dropped. After 50 accepted rows it breaks
                // out, and setData then calls loadData again until count rows have been read.
                while (dateCursor.moveToNext() && stop && !e.isDisposed()) {
                    if (j >= 50) {
                        break;
                    }
                    read++;
                    // The DATA column holds the file path; rows are then checked by decoding that
                    // path, not by MIME type.
                    String path = dateCursor.getString(dateCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Rows whose file fails a bounds-only decode are skipped without counting
                    // toward the 50, but count as read. They never reach the adapter, so the
                    // adapter size can stay below count.
                    if (!isImageFile(path)) {
                        continue;
                    }
                    Logger.exi(Logger.ljl, "GalleryViewModel-loadData-239-", "加载中，加载中");
                    File file = new File(path);
                    String imgName = dateCursor.getString(dateCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
                    currentDir = new File(path).getParentFile();
                    // Every entity carries the template's ratios, border and isEmpty flag as they
                    // stand at read time, plus the album name and id it was loaded under.
                    GalleryInfoEntity galleryInfoEntity = BitmapHelper.ratios(dateCursor, path)
                            .setImgName(imgName)
                            .setImgPath(path)
                            .setBorder(border)
                            .setWhRatio(whRatio)
                            .setHwRatio(hwRatio)
                            .setEmpty(isEmpty)
                            .setDisplayName(name)
                            .setDisplayId(id);
                    boolean alreadyHas = false;
                    for (int i = 0; i < album.size(); i++) {
                        // Directory paths are compared case-insensitively. The loop has no break,
                        // so every album entry with a matching path receives the item. The
                        // all-pictures and recent albums of an earlier page are no folders, and are
                        // skipped.
                        if (!album.get(i).isAll() && album.get(i).getDirPath().toLowerCase().equals(currentDir.getAbsolutePath().toLowerCase())) {
                            album.get(i).getGalleryInfo().add(galleryInfoEntity);
                            alreadyHas = true;
                        }
                    }
                    if (!alreadyHas) {
                        CopyOnWriteArrayList<GalleryInfoEntity> list = new CopyOnWriteArrayList<>();
                        list.add(galleryInfoEntity);
                        AlbumInfoEntity albumInfoEntity = new AlbumInfoEntity()
                                .setAlbumName(currentDir.getName())
                                .setDirPath(currentDir.getAbsolutePath())
                                .setGalleryInfo(list);
                        album.add(albumInfoEntity);
                    }

                    // Recent means a file modified at or after the time DateUtil.getStatetime
                    // returns.
                    if (file.lastModified() >= DateUtil.getStatetime()) {
                        latelyList.add(galleryInfoEntity);
                    }
                    allList.add(galleryInfoEntity);
                    j++;
                }
                // The synthetic all-pictures album always goes first and the recent-pictures album
                // last. Both take their directory path from the last file read, and neither is
                // added when no row passed the checks; those of an earlier page make way for them.
                if (currentDir != null) {
                    // Removing inside the for-each works because a CopyOnWriteArrayList iterator
                    // walks a snapshot and does not throw ConcurrentModificationException.
                    for (AlbumInfoEntity entry : album) {
                        if (entry.isAll()) {
                            album.remove(entry);
                        }
                    }
                    album.add(0, new AlbumInfoEntity().setAlbumName("全部图片").setDirPath(currentDir.getAbsolutePath()).setGalleryInfo(allList).setAll(true));
                    if (latelyList.size() > 0) {
                        album.add(new AlbumInfoEntity().setAlbumName("最近图片").setDirPath(currentDir.getAbsolutePath()).setGalleryInfo(latelyList).setAll(true));
                    }
                    tempGalleryData.setList(album);
                    tempGalleryData.setAll(true);
                }

                // onNext only fires when the query returned a cursor, so a null cursor produces no
                // emission and no setData call. The cursor is closed once the page has been read.
                e.onNext(new CopyOnWriteArrayList<>(allList.subList(first, allList.size())));
            }
            // Reached for dropped pages too, so the cursor is closed whether or not rows were
            // read.
            if (dateCursor != null) {
                dateCursor.close();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entities -> handler.post(() -> {
            // name, titleName and id are the values this loadData call captured, so the next page
            // continues the same album even if the fields have since changed.
            setData(entities, name, titleName, id);
        }), throwable -> Logger.exi(Logger.ljl, "GalleryViewModel-loadData-412-", "the excption is", throwable.getMessage()));

    }

    /**
     * Raised when an ad fetch found nothing; the ad_success_notice handler consumes it.
     */
    public boolean next = false;

    /**
     * One-shot event; a SingleLiveEvent delivers each posted ad to an observer once, not again on
     * re-subscription.
     */
    public SingleLiveEvent<AdEntity> adEntity = new SingleLiveEvent<>();
    /**
     * Ad slot code in use: pic_choice_ad for the grid, switched to pic_type_topad while the album
     * list is open.
     */
    public String adCode = "pic_choice_ad";

    /**
     * Retries the ad 500 ms later. If one is ready under adCode, fetThirdAdData shows it at the
     * list's or the grid's position depending on whether the list is open; if not, next is raised
     * again for the next success event.
     */
    public void nextAd(View view) {
        handler.postDelayed(() -> {
            AggAd aggAd = AggAdManager.get().getAdByExpect(4, adCode, 992, false, false, false, false);
            Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel nextAd aggAd " + aggAd);
            if (aggAd != null) {
                fetThirdAdData(itemVisible.get() ? 1 : 0);
            } else {
                next = true;
            }
        }, 500);
    }


    /**
     * Guards only the post call in setData; the posted work itself runs later on the handler
     * thread, outside the lock.
     */
    public final Object lock = new Object();

    /**
     * Receives one page from loadData. The adapter append and the paging check run in a further
     * handler post, so they follow any work already queued there.
     */
    public void setData(List<GalleryInfoEntity> list, String name, String titleName, String id) {
        synchronized (lock) {
            handler.post(() -> {
                // Keeps a title already set by insertDetail or by loadData's restart path, and
                // fills it only when still empty.
                if (TextUtils.isEmpty(title.get())) {
                    title.set(titleName);
                }
                galleryItemAdapter.get().addData(list);
                // This drives incremental paging: each delivered batch triggers the next loadData
                // call until every one of the cursor's rows has been read, skipped non-image rows
                // included. It pauses while stop is cleared, and loadData restarts it.
                if (read < count && stop) {
                    loadData(name, titleName, id);
                }
            });
        }

    }

    /**
     * Layout managers are set before any data arrives, and the event-bus subscription is made
     * before the first ad request, so a success event that follows it can use the next flag.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        listLayoutManager.set(new GalleryLayoutManager(getApplication()));
        layoutManager.set(new GalleryGrideLayoutManager(getApplication(), 3));
        // The guide overlay shows only the first time ever: the flag is stored at once, and the
        // overlay hides itself after 2000 ms.
        if (!PrefsUtil.getInstance().getBoolean("GALLERY_GUI", false)) {
            PrefsUtil.getInstance().putBoolean("GALLERY_GUI", true);
            guiVisible.set(true);
            if (handler != null) {
                handler.postDelayed(() -> {
                    guiVisible.set(false);
                }, 2000);
            }
        }
        mRxManager = new RxManager();
        initSubscribe(adCode);
        requestAd(0);
    }


    /**
     * Does nothing unless CleanAdUtils reports that enough time has passed for the current adCode.
     * Otherwise it requests a new ad and tries to show one on the handler's next turn, where
     * fetThirdAdData either shows it or raises next.
     */
    public void requestAd(int position) {
        Logger.exi(Logger.ljl, "GalleryViewModel-requestAd-930-", "相册选择页 时间次数", CleanAdUtils.getInstance().isMoreThanTime(adCode));
        if (CleanAdUtils.getInstance().isMoreThanTime(adCode)) {
            CleanAdUtils.getInstance().requestAd(adCode);
            handler.post(() -> fetThirdAdData(position));
        }
    }

    /**
     * Tears down everything that could still call back: pending handler work, the paging loop, the
     * running query and the event-bus subscription.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != handler) {
            // A null token removes every pending callback and message on the shared static
            // handler, including delayed loads, ad retries and navigation scheduled by
            // insertPictureEdit.
            handler.removeCallbacksAndMessages(null);
        }
        stop = false;
        if (disposable != null && !(disposable.isDisposed())) {
            disposable.dispose();
        }
        if (mRxManager != null) {
            mRxManager.clear();
        }
        isInit = false;
    }


    /**
     * Runs on each resume, so returning to the screen reaches loadData again; its rules then
     * either continue the current album or restart it from the first row.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Without storage permission the template-detail and gallery activities in the stack
            // are finished along with this screen, since nothing can be listed.
            if (!PermissionSDK23Utils.isGrantedStoragePermission()) { //!< 判断是否同意存储权限
                Stack<Activity> activityStack = AppManager.getActivityStack();
                for (int i = 0; i < activityStack.size(); i++) {
                    Activity activity = activityStack.get(i);
                    if (activity instanceof TemplateDetailActivity || activity instanceof GalleryActivity) {
                        AppManager.getAppManager().finishActivity(activity);
                    }
                }
                finish();
            } else {
                getWhRatio();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Stops paging while the screen is hidden; clearing stop also makes the next loadData for the
     * same album restart if rows were left unread.
     */
    @Override
    public void onStop() {
        super.onStop();
        stop = false;
        if (disposable != null && !(disposable.isDisposed())) {
            disposable.dispose();
        }
    }


    public void setLabelSource(LabelSourceEntity entity) {
        this.labelSource = entity;
    }


    public void setSourceEntity(SourceEntity sourceEntity) {
        this.sourceEntity = sourceEntity;
    }

    public void setTemplateInfo(LabelSourceEntity.LocationEntity entity) {
        this.locationEntity = entity;
    }

    public void setIsDetail(boolean detail) {
        this.detail = detail;
    }

    /**
     * smartWarmVisible reads exception at this moment, so setException must be called first to
     * affect it.
     */
    public void setRetouch(boolean retouch) {
        this.retouch = retouch;
        smartWarmVisible.set(retouch && !exception);
    }

    public void setMatter(boolean matter) {
        this.matter = matter;
    }

    public void setIsVolcano(boolean volcano) {
        this.volcano = volcano;
    }

    public void setIsCartoonFinish(boolean cartoonFinish) {
        this.cartoonFinish = cartoonFinish;
    }

    public void setEntity(EntranceEntity entity) {
        this.entranceEntity = entity;
    }

    public void setException(boolean exception) {
        this.exception = exception;
    }


    public void setTemplateId(int templateId) {
        this.templateId = templateId;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public void setLabelId(int labelId) {
        this.labelId = labelId;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * Stores the entrance code and collect flag that later event choices, scReport and
     * insertPictureEdit depend on, so it must run before those; it also fires the show events and
     * the core show report.
     */
    public void insertReport(int jumpEntrance, boolean collect) {
        this.jumpEntrance = jumpEntrance;
        this.collect = collect;
        UMengAgent.onEvent("all_picchoice_show");
        if (jumpEntrance == 5 || collect) {
            UMengAgent.onEvent("samestyle_choicepic_show");
        } else if (jumpEntrance == 3) {
            UMengAgent.onEvent("leadin_choicepage_show");
        } else if (jumpEntrance == 11) {
            UMengAgent.onEvent("homepage_kt_picchoice");
        } else if (jumpEntrance == 20) {
            UMengAgent.onEvent("tywz_choice_show");
        }
        scReport(true, false);

    }
}
