/*
 * Holds the finished photo's state for the finish screen and carries out its actions: saving,
 * sharing, cartoon conversion and ad loading. Requests for the UI go to the activity as one-shot
 * live events (share dialog, Weibo setup, camera relaunch, new thumbnail path, ad entity), while
 * the image state sits in observable fields. onCreate starts the first ad request and subscribes
 * to the ad-success notice; when no ad is ready, next is set so that the notice triggers another
 * attempt. The cartoon flow uploads the current file, saves the returned image, and switches path
 * and thumbnail to it.
 */
package com.elvitec.picture.camera;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.rxbus.RxManager;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.cyranor.camera.bean.CameraReportData;
import com.cyranor.uitls.utils.BitmapUtils;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.client.DataService;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.share.ShareController;
import com.elvitec.picture.volcano.CartoonException;
import com.sina.weibo.sdk.openapi.IWBAPI;

import app.ad.toutiao.AggAdManager;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import ad.clean.AdControllerManager;
import ad.clean.CleanAdUtils;
import ad.clean.core.entity.AdEntity;
import lib.net.rx.transformer.HttpResultTransformer;

import io.reactivex.functions.Consumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 完成编辑的页面的ViewModel
 */
public class CameraFinishViewModel extends BaseViewModel{

    /**
     * Image that save, share and cartoon act on; set by the activity after layout and replaced by
     * the saved cartoon file.
     */
    public String path;

    //设置分享界面
    public SingleLiveEvent<Boolean> loginDialog = new SingleLiveEvent<>();

    /**
     * Ad slot code used for every request, cache lookup and controller query in this class.
     */
    public String adCode = "photo_finish_topad";

    public SingleLiveEvent<AdEntity> adEntity = new SingleLiveEvent<>();

    /**
     * 是否在广告请求成功后加载下一个广告
     */
    public boolean next = false;

    /**
     * Runs the ad steps posted by requestAd and nextAd; onDestroy removes all of its pending
     * callbacks.
     */
    public static Handler handler = new Handler();

    /**
     * True while a cartoon request runs; cleared on a request error, on an empty or failed result,
     * and once the saved image is applied.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);

    public ObservableField<Bitmap> imageThumbnail = new ObservableField<>();

    public ObservableField<Boolean> showShare = new ObservableField<>(false);

    /**
     * Non-empty once a cartoon has been applied; saving and sharing then also send
     * cartoon-specific events.
     */
    public String cartoonPath = "";

    public RxManager mRxManager;

    public SingleLiveEvent<Boolean> weiBo = new SingleLiveEvent<>();

    public SingleLiveEvent<String> thumbPath = new SingleLiveEvent<>();

    public SingleLiveEvent<Boolean> openCamera = new SingleLiveEvent<>();

    /**
     * Set by insertReport; downPicture reports template and effect names only when it is not null.
     */
    public CameraReportData cameraReportData;

    public CameraFinishViewModel(@NonNull Application application) {
        super(application);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Must exist before initSubscribe registers on it, and onDestroy clears it.
        mRxManager = new RxManager();
        requestAd(0);
        initSubscribe(adCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        BitmapHelper.recycler(imageThumbnail.get());
        if(mRxManager != null)
            mRxManager.clear();
        if(handler != null)
            handler.removeCallbacksAndMessages(null);
    }

    public void savePic(boolean isFinish) {

        try {

            // There is nothing to save until a path has been set.
            if (TextUtils.isEmpty(path)) return;
            Bitmap mBitmap = BitmapFactory.decodeFile(new File(path).getAbsolutePath());
            // A non-empty result means the copy was written; only then is the decoded bitmap
            // recycled and, when isFinish, the toast shown.
            if (!TextUtils.isEmpty(BitmapHelper.saveCameraPic(BaseApplication.getInstance(), mBitmap))) {

                if (isFinish)
                    ToastUitl.show("保存成功", 3);
                mBitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a failed or thrown save as well, but not when path is empty, which returns
        // before this point.
        if (isFinish)
            goCamera();
    }

    public void downPicture() {

        // Reports the template details plus each non-empty filter, beauty and skin name; beauty
        // and skin share one event and key.
        if(cameraReportData != null) {
            SCEntryReportUtils.reportPhoto_saveClick("photo_save", cameraReportData.is_choicemod, cameraReportData.is_largemod, cameraReportData.getPic_template_name(), cameraReportData.getPic_template_ID(), cameraReportData.getPhoto_direction());

            if(!TextUtils.isEmpty(cameraReportData.getFilterName())){
                UMengAgent.onEventOneKeyCount("cam_lj_save", "lj_name", cameraReportData.getFilterName());
            }

            if(!TextUtils.isEmpty(cameraReportData.getBeauName())){
                UMengAgent.onEventOneKeyCount("cam_my_save", "cam_name", cameraReportData.getBeauName());
            }

            if(!TextUtils.isEmpty(cameraReportData.getSkinName())){
                UMengAgent.onEventOneKeyCount("cam_my_save", "cam_name", cameraReportData.getSkinName());
            }
        }

        UMengAgent.onEvent("all_editfinishsave_click");

        UMengAgent.onEvent("cam_camps_save");

        if(!TextUtils.isEmpty(cartoonPath)){
            UMengAgent.onEvent("cam_cartoonface_save");
        }
        savePic(true);
    }

    public void shareToWechat() {

        UMengAgent.onEvent("cam_camps_sharewe");


        // Saves a copy first, without the toast and camera relaunch that isFinish would add.
        savePic(false);

        if(!TextUtils.isEmpty(cartoonPath)){
            UMengAgent.onEvent("cam_cartoonface_sharewechat");
        }

        ShareController.shareToWx(path, imageThumbnail.get());
    }

    public void shareToPyq() {

        if(!TextUtils.isEmpty(cartoonPath)){
            UMengAgent.onEvent("cam_cartoonface_sharepyq");
        }

        UMengAgent.onEvent("cam_camps_shareqyq");

        savePic(false);

        ShareController.shareToPyq(path,imageThumbnail.get());
    }

    public void shareWeiBo(){
        if(!TextUtils.isEmpty(cartoonPath)){
            UMengAgent.onEvent("cam_cartoonface_shareweibo");
        }
        UMengAgent.onEvent("cam_camps_sharewei");

        savePic(false);
        // The Weibo API is built in the activity, which then calls setIWBAPI to share the path.
        weiBo.postValue(true);
    }

    public void setIWBAPI(IWBAPI api){

        ShareController.shareToWb(api, path);
    }

    public void goCamera() {

        openCamera.postValue(true);
    }

    public void cartoon(){

        UMengAgent.onEvent("cam_camps_cartoonface");

        // Uploads the current file with the "hkcartoon" model; the result goes to disposeBase64 or
        // deposeException.
        startCartoon(new File(path), "hkcartoon");
    }

    public void setBitmap(Bitmap bitmap) {

        imageThumbnail.set(bitmap);
    }

    private void deposeException(ApiException t, File file) {

        loading.set(false);
        if (t != null) {
            // Maps the error code to a message; codes without a message show no toast.
            String error = CartoonException.starDispose(t.getCode());
            if (!TextUtils.isEmpty(error)) {
                ToastUitl.show(error, 3);
            }
        }
    }

    @SuppressLint("CheckResult")
    public void startCartoon(final File file, String model) {

        loading.set(true);
        // On success the entity goes to disposeBase64; on failure the throwable is cast to
        // ApiException for deposeException.
        DataService.getInstance().jpcartoon(1, file, model, "").compose(HttpResultTransformer.handleResult()).subscribe(cartoonEntity -> disposeBase64(cartoonEntity), throwable -> deposeException((ApiException) throwable, file));
    }

    /**
     * Decodes and saves the base64 image on the io thread, then updates state on the main thread;
     * an empty image only clears loading.
     */
    public void disposeBase64(final CartoonEntity entity) {
        if (null != entity && !TextUtils.isEmpty(entity.getImage())) {
            Observable.create((ObservableOnSubscribe<String>) emitter ->
                    emitter.onNext(BitmapHelper.saveTemplatePic(BitmapUtils.base64ToBitmap(entity.getImage())))
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(path -> {
                if (!TextUtils.isEmpty(path)) {
                    setPath(path);
                    cartoonPath = path;
                    showShare.set(true);
                    // The old thumbnail is recycled before thumbPath makes the activity decode the
                    // new one; the field is emptied first so it never holds the recycled bitmap.
                    Bitmap oldThumbnail = imageThumbnail.get();
                    imageThumbnail.set(null);
                    BitmapHelper.recycler(oldThumbnail);
                    loading.set(false);
                    thumbPath.postValue(path);
                }
            }, throwable -> loading.set(false));
        } else {
            loading.set(false);
        }
    }

    public void setPath(String path) {

        this.path = path;
    }

    public void share() {

        loginDialog.postValue(true);
    }

    private void initSubscribe(String code) {

        // When an ad-success notice arrives and an earlier attempt found no ad ready, the flag is
        // reset and nextAd tries again; the notice's slot is not checked.
        mRxManager.on("ad_success_notice", new Consumer<AdConfig>() {
            @Override
            public void accept(AdConfig adConfig) throws Exception {
                Logger.i(Logger.TAG, Logger.ZYTAG, "AutoLoadAdView-accept-159-广告请求成功 AD_REQUEST_SUCCESS:  " + adConfig.getAdsId());
                Logger.exi(Logger.ljl, "GalleryViewModel-accept-752-", "发起请求成功", next);
                if (next) {
                    next = false;
                    nextAd(null);
                }
            }
        });
    }

    public void requestAd(int position) {

        // Starts loading the slot, then on a later handler turn tries to show whatever ad is
        // already cached.
        CleanAdUtils.getInstance().requestAd(adCode);
        handler.post(() -> {

            fetThirdAdData(position);
        });
    }

    public void nextAd(View view) {
        handler.postDelayed(() -> {

            // If a cached ad is available after the 500 ms delay, fetThirdAdData shows it at
            // position 0; otherwise next waits for the next success notice.
            AggAd nativeAd = AggAdManager.get().getAdByExpect(4, adCode, 992, true, false, false, false);

            if (null != nativeAd) {

                //展示广告
                fetThirdAdData(0);
            } else {

                next = true;
            }
        }, 500);
    }

    /**
     * 获取资源广告
     */
    private void fetThirdAdData(int position) {
        AggAd aggAd = AggAdManager.get().getAdByExpect(4, adCode, 992, true, false, true, false);


        AdControllerInfo adControllerInfo = AdControllerManager.getInstance().getAdControllerInfoList(adCode);

        Logger.i(Logger.TAG, "CleanAd", "HurryFinishDoneActivity fetThirdAdData 半全屏页面 aggAd " + aggAd);
        Logger.exi(Logger.ljl, "GalleryViewModel-fetThirdAdData-251-", "HurryFinishDoneActivity fetThirdAdData 半全屏页面 aggAd " + aggAd);
        // A missing ad, origin ad or controller info posts nothing and sets next, so the success
        // notice retries.
        if (aggAd == null || aggAd.getOriginAd() == null || adControllerInfo == null) {
            next = true;
            return;
        }
        AdControllerInfo.DetailBean detailBean = null;
        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            detailBean = adControllerInfo.getDetail();
        }
        // When the controller has no detail, a fallback is built from the ad's own parameters.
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
    }

    private void showFragment(AggAd aggAd, AdControllerInfo.DetailBean detailBean, int position) {
        AdEntity adEntity1 = new AdEntity();
        adEntity1.setAggAd(aggAd).setDetailBean(detailBean).setPosition(position);
        // postValue delivers the entity on the main thread; the activity observes it only for
        // non-VIP users.
        adEntity.postValue(adEntity1);
    }

    public void insertReport(CameraReportData cameraReportData){
        this.cameraReportData = cameraReportData;

        // Null data is still stored, but no screen report is sent.
        if(cameraReportData != null){
            SCEntryReportUtils.reportPhoto_finishShow("photo_finish",
                    cameraReportData.is_choicemod, cameraReportData.is_largemod, cameraReportData.getPic_template_name(),
                    cameraReportData.getPic_template_ID(), cameraReportData.getPhoto_direction());
        }
    }

    public void deleteTemplateFile(File file) {
        String templateSrc = BitmapHelper.getRootCache();
        if (TextUtils.isEmpty(templateSrc)) return;
        // Deletes only existing files whose absolute path contains the template cache root, and
        // nothing when that root is empty.
        if (null != file && file.exists() && file.getAbsolutePath().contains(templateSrc)) {
            AppUtils.deleteFile(file);
        }
    }
}
