/*
 * Holds the state behind a paged, swipeable wallpaper detail screen. It downloads the selected
 * item either to a gallery folder or to a cache folder, and from there applies it as a launcher,
 * lock-screen or live wallpaper. Pages come from DataService and are pushed into the adapter. The
 * ViewPager2 callback tracks the selected position, refreshes the download and VIP flags, and asks
 * for the next page near the end. WallerController reports results back through the
 * OnWallerInterface callbacks, and ObservableField and SingleLiveEvent fields carry loading,
 * progress and success state to the view. EventBus and a shared Handler cover the case where the
 * wallpaper result arrives while the screen is paused.
 */
package com.elvitec.picture.waller.detail;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager2.widget.ViewPager2;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.cyranor.widget.NotNetWidget;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.WallerDetailEntity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.service.LiveWallpaperService;
import com.elvitec.picture.service.VideoWallpaper;
import com.elvitec.picture.waller.WallerActivity;
import com.elvitec.picture.waller.controller.WallerController;

import lib.net.rx.transformer.HttpResultTransformer;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

public class WallerDetailViewModel extends BaseViewModel implements WallerController.OnWallerInterface {

    /**
     * Used both as the requested page size and as the test for whether another page may exist.
     */
    public static final int pageSize = 10;
    public String functionName; // 入口 壁纸按钮  编辑按钮  top 入口
    /**
     * Size of the most recently returned page, or 0 for a null result; a value below pageSize
     * means the list has ended.
     */
    public int dataLimit;
    /**
     * One-based page to request next. The page callback raises it, and a failed load lowers it
     * again.
     */
    public int pageIndex = 1;
    public boolean lockType;// true 是锁屏  false 是桌面
    public int wallpaperId;
    public int labelId;// 标签ID
    public boolean shouldBackWallerList;
    /**
     * Set by onPause and cleared by onResume. setVideoWallerSuccess reads it to defer the success
     * message.
     */
    public boolean isPause; //是否在最前显示
    public boolean isSuccess; // 是否刚回到项目 且 壁纸设置成功 或者是动态壁纸 标记 防止第三方应用显示成功的dialog
    public boolean isAgree4gDownload; // 是否允许4G下载
    /**
     * When true, downloadToGallery returns at once, so an item already in the gallery folder is
     * never fetched twice.
     */
    public boolean isLocalDownload; // 是否下载到了本地图库
    @SuppressLint("StaticFieldLeak")
    public VideoWallpaper wallpaper;
    @SuppressLint("StaticFieldLeak")
    public LiveWallpaperService liveWallpaperService;

    public ObservableField<Integer> process = new ObservableField<>();
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false); // 默认消失
    public ObservableField<Boolean> downloading = new ObservableField<>(false);// 下载弹框
                                                                               // 默认消失
    public ObservableField<Boolean> successLoading = new ObservableField<>(false);
    public ObservableField<Boolean> setWallerIng = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> isDownload = new SingleLiveEvent<>();// 数据请求
    public ObservableField<Boolean> noNet = new ObservableField<>(); // 网络异常
    public ObservableField<String> successContentName = new ObservableField<>();// 下载成功
                                                                                // 设置成功 显示文本
    public SingleLiveEvent<Boolean> showWifiDialog = new SingleLiveEvent<>();// 显示wifi
                                                                             // dialog
    public SingleLiveEvent<Boolean> isBottomHide = new SingleLiveEvent<>();
    public ObservableField<Boolean> isVip = new ObservableField<>(false);
    /**
     * Set only by downloadToGallery. The gallery branch of the download callback reports this
     * item.
     */
    public WallerDetailEntity currentData;

    // adapter 和监听事件
    public ObservableField<WallerDetailAdapter> wallerAdapter;
    /**
     * Stays -1 until the first onPageSelected, so getCurrentData returns null and the actions do
     * nothing before then.
     */
    public int mPosition = -1;
    public ObservableField<ViewPager2.OnPageChangeCallback> pageListener;
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener;

    public WallerDetailViewModel(@NonNull Application application) {
        super(application);
        wallerAdapter = new ObservableField<>(
                new WallerDetailAdapter(R.layout.waller_detail_item_layout, this));

        // The view binds this callback to the pager, so it runs on every page change.
        pageListener = new ObservableField<>(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stored first because showIsDownload and getCurrentData read the item at this
                // index.
                mPosition = position;
                showIsDownload();

                // On the last item, a short final page means nothing more will load. With 10 items
                // and a final page of 4, position 13 shows the no-more toast.
                if (position == wallerAdapter.get().getData().size() - 1 && dataLimit < pageSize) {
                    try {
                        ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(),
                                R.string.text_no_more), 3);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Prefetch starts at the second-to-last item once a full page has arrived. With 20
                // items and dataLimit 10, selecting position 18 requests page pageIndex+1.
                if (position == wallerAdapter.get().getData().size() - 2 && dataLimit >= pageSize) {
                    pageIndex++;
                    geDetailList(wallpaperId, labelId);
                }
            }
        });

        // Retry action for the no-network widget. It reloads with the id and label saved by the
        // last geDetailList call.
        noNetListener = new ObservableField<>(() -> {
            loadingVisible.set(true);
            if (!NetWorkUtils.hasNetWork()) {
                loadingVisible.set(false);
                ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast),
                        3);
                noNet.set(true);
            } else {
                noNet.set(false);
                geDetailList(wallpaperId, labelId);
            }
        });
    }

    /**
     * Creates the cache folder that the setting path downloads into and that isDownload looks in.
     */
    private void mkdir() {
        String SDPath = Environment.getExternalStorageDirectory().getAbsolutePath(); // 获得SD卡根目录
        File appDir = new File(SDPath, "糖图壁纸");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
    }

    /**
     * Creates the gallery folder that downloadToGallery writes to and that isLocalDownload looks
     * in.
     */
    private void mkdirLocal() {
        String SDPath = Environment.getExternalStorageDirectory().getAbsolutePath(); // 获得SD卡根目录
        File appDir = new File(SDPath, "糖图美颜");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
    }

    // 刷新当前页的本地下载状态和VIP标识
    private void showIsDownload() {
        // Does nothing when no page is selected or the index is out of range.
        WallerDetailEntity data = getCurrentData();
        if (data == null) {
            return;
        }

        // 是否已经下载到本地图库
        File file = isLocalDownload(data.getOriginalPicture(), String.valueOf(data.getId()));
        // isDownload is a single-shot event for the view, while isLocalDownload holds the same
        // result for downloadToGallery.
        isDownload.postValue(file != null && AppUtils.existsFile(file));
        isLocalDownload = file != null && AppUtils.existsFile(file);

        // Unlock type 3 is the one treated as VIP-only throughout this class.
        isVip.set(data.getUnlockType() == 3);
    }

    /**
     * Entry point for the gallery download. It skips items already saved, sends non-VIP users to
     * the VIP page for type-3 items, and records events before downloading with isGallery true.
     */
    public void downloadToGallery() {
        if (isLocalDownload) {
            return;
        }

        currentData = getCurrentData();
        if (currentData == null) {
            return;
        }
        // VIP 跳转
        if( !Login.getInstance().isVip() && currentData.getUnlockType() == 3){
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "下载本地壁纸");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return;
        }

        if (!shouldBackWallerList) {
            UMengAgent.onEventOneKeyCount("mine_bz_yt", "bz_id", currentData.getId() + "");
        }
        UMengAgent.onEventOneKeyCount("wallpaper_picdetail_dowload", "wallpaper_id",
                currentData.getId() + "");
        // The id doubles as the file name, so the saved file is "<id><extension>".
        downloadWaller(currentData.getOriginalPicture(), String.valueOf(currentData.getId()), true);
    }

    /**
     * Shared download path. isGallery picks the target folder and what happens after the file
     * arrives: a media-scan broadcast and success notice for the gallery, or setWaller for the
     * cache.
     */
    public void downloadWaller(String url, String name, boolean isGallery) {
        if (showNetError()) {
            return;
        }

        // An empty extension only comes from an empty url, so this stops downloads with no
        // address.
        String lamp = getLamp(url);
        if (TextUtils.isEmpty(lamp)) {
            return;
        }

        // Only gallery downloads ask for Wi-Fi consent. Downloads for setting a wallpaper go ahead
        // on mobile data.
        if(!NetWorkUtils.isWifi() && isGallery && !isAgree4gDownload) {
            showWifiDialog.postValue(true);
            return;
        }

        downloading.set(true);

        // The target is a full file path, for example "<storage root>/<gallery folder>/123.jpg"
        // for id 123 and a jpg url.
        String destFileDir;
        if (isGallery) {
            mkdirLocal();
            destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/糖图美颜/"
                    + name + lamp;
        } else {
            mkdir();
            destFileDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/糖图壁纸/"
                    + name + lamp;
        }
        DownloadManager.getInstance(getApplication()).download(url, destFileDir,
                new DownloadResponseHandler() {
                    @Override
                    public void onCancel(DownloadInfo downloadInfo) {
                        downloading.set(false);
                    }

                    @Override
                    public void onPause(DownloadInfo downloadInfo) {

                    }

                    @Override
                    public void onFailure(String error_msg) {
                        downloading.set(false);
                    }

                    @Override
                    public void onProgress(long currentBytes, long totalBytes, int progress) {
                        // Gives a whole percentage, for example 512 of 2048 bytes gives 25.
                        process.set((int) ((currentBytes / (float) totalBytes) * 100));
                    }

                    @Override
                    public void onFinish(File downloadFile, int key, boolean flag) {
                        downloading.set(false);
                        // The captured isGallery and lamp values decide what happens with the
                        // finished file.
                        if (isGallery) {
                            // 通知更新相册数据
                            showIsDownload(); // 刷新下载状态
                            // The media-scanner broadcast makes the new file show in gallery apps.
                            BaseApplication.getInstance().sendBroadcast(
                                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                            Uri.fromFile(downloadFile)));
                            reportDownload(currentData);
                            showSuccess(true, true);

                            // A finished video download redraws the current page, as long as the
                            // position is still in range.
                            if (lamp.contains(".mp4") && mPosition != -1
                                    && wallerAdapter.get().getData().size() > mPosition) {
                                wallerAdapter.get().notifyItemChanged(mPosition);
                            }

                        } else {
                            // A cached .mp4 goes to the live-wallpaper path; any other file goes
                            // to the static or pref-controlled path.
                            setWaller(downloadFile, lamp.contains(".mp4"));
                        }
                    }
                }, 0, false);
    }

    @Override
    public void finish() {
        // When the screen must return to the list and no WallerActivity is open in AppManager, it
        // is started before this screen closes.
        if (shouldBackWallerList) {
            WallerActivity wallerActivity = (WallerActivity) AppManager.getAppManager()
                    .getActivity(WallerActivity.class);
            if (wallerActivity == null) {
                startActivity(WallerActivity.class);
            }
        }
        super.finish();
    }

    @SuppressLint("CheckResult")
    public void geDetailList(int id, int labelId) {
        // Saved so that paging and the no-network retry can reload with the same id and label.
        this.labelId = labelId;
        this.wallpaperId = id;

        // The loading spinner shows only for the first page. Later pages load quietly while the
        // user swipes.
        if (pageIndex == 1) {
            loadingVisible.set(true);
        }
        // The first argument is fixed at 1, and the request sends the user tag, the item id, the
        // label, the page and the page size.
        DataService.getInstance().getWallerDetailList(1, HeadParams.getUserTag(), id,
                labelId, pageIndex, pageSize).compose(HttpResultTransformer.handleResult())
                .subscribe(detailList -> {
                    if (pageIndex == 1) {
                        loadingVisible.set(false);
                        // Page 1 replaces the adapter data, and later pages are appended.
                        wallerAdapter.get().setNewInstance(detailList);
                    } else {
                        wallerAdapter.get().addData(detailList);
                    }

                    // Stored after the adapter update, so the next page callback checks this
                    // page's size.
                    dataLimit = detailList != null ? detailList.size() : 0;
                }, error -> {
                    loadingVisible.set(false);
                    // Only ApiException errors change state here. Other errors just hide the
                    // loading spinner.
                    if (error instanceof ApiException) {
                        ApiException data = (ApiException) error;
                        // Codes 1002 and 1001 show the no-network view, and the retry listener
                        // reloads from it.
                        if (data != null && data.getCode() == 1002
                                || data.getCode() == 1001) {
                            noNet.set(true);
                        } else if (pageIndex > 1) {
                            // Reaching the second-to-last item again asks for the failed page.
                            pageIndex--;
                        }
                    }
                });
    }

    /**
     * Returns the entity at mPosition, or null when the adapter or its data is missing, no page is
     * selected, the index is out of range, or the entry is null.
     */
    @Nullable
    private WallerDetailEntity getCurrentData() {
        if (wallerAdapter == null || wallerAdapter.get() == null
                || wallerAdapter.get().getData() == null) {
            return null;
        }
        List<WallerDetailEntity> data = wallerAdapter.get().getData();
        if (mPosition != -1 && data.size() > mPosition) {
            WallerDetailEntity wallerDetailEntity = data.get(mPosition);
            if (wallerDetailEntity == null) {
                return null;
            }
            return wallerDetailEntity;
        }
        return null;
    }

    // 获取壁纸后缀名
    public String getLamp(String url) {

        // A null or empty url gives ""; callers treat that as "skip".
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        String lamp = "";

        // Checks run in this order on the lowercased url. For example "a.JPEG" gives ".jpg", and a
        // url containing both ".mp4" and ".png" gives ".mp4".
        if (url.toLowerCase().contains(".mp4")) {
            lamp = ".mp4";
        } else if (url.toLowerCase().contains(".png")) {
            lamp = ".png";
        } else if (url.toLowerCase().contains(".jpg") || url.toLowerCase().contains(".jpeg")) {
            lamp = ".jpg";
        } else {
            lamp = "png";
        }

        return lamp;
    }

    /**
     * Finds the cached copy in the folder that mkdir creates. Returns null when the url is empty
     * or the file is not there.
     */
    public File isDownload(String url, String name) {
        String lamp = getLamp(url);
        if (TextUtils.isEmpty(lamp)) {
            return null;
        }
        String SDPath = Environment.getExternalStorageDirectory().getAbsolutePath(); // 获得SD卡根目录
        File appDir = new File(SDPath, "糖图壁纸");
        File file = new File(appDir, name + lamp);
        return AppUtils.existsFile(file) ? file : null;
    }

    /**
     * Same lookup as isDownload, but in the gallery folder that mkdirLocal creates.
     */
    public File isLocalDownload(String url, String name) {
        String lamp = getLamp(url);
        if (TextUtils.isEmpty(lamp)) {
            return null;
        }
        String SDPath = Environment.getExternalStorageDirectory().getAbsolutePath(); // 获得SD卡根目录
        File appDir = new File(SDPath, "糖图美颜");
        File file = new File(appDir, name + lamp);
        return AppUtils.existsFile(file) ? file : null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration here pairs with unregister in onDestroy, so onMessageEvent is only
        // delivered while the model is alive.
        EventBus.getDefault().register(this);
        // setWaller passes these to WallerController for the live paths, so onCreate must run
        // before any wallpaper is set.
        wallpaper = new VideoWallpaper();
        liveWallpaperService = new LiveWallpaperService();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler is static, so this removes every pending delayed task on it, including
        // success notices that are not yet hidden.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shared by showFinish and showSuccess for delayed show and hide steps.
     */
    public static Handler handler = new Handler();
    // 事件消息  确保 绑定时候已经 注册
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        // Messages that are empty or unknown are ignored. Only SET_WALLER_SUCCESS marks a success
        // to show on resume.
        if (TextUtils.isEmpty(event.getMessage())) {
            return;
        }
        String msg = event.getMessage();
        switch (msg) {
            case "SET_WALLER_SUCCESS":
                UMengAgent.onEvent("wallpaper_succed_home");
                isSuccess = true;
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets setVideoWallerSuccess know the screen is in the background.
        isPause = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;

        // Shows a success that was recorded while the screen was paused.
        showFinish();
    }

    public void showFinish() {
        // The flag is cleared before the post, so each recorded success is shown once.
        if (isSuccess && handler != null) {
            isSuccess = false;
            // Delayed by 1100 ms after resume, then shown as a wallpaper-set success, not a
            // download success.
            handler.postDelayed(() -> {
                showSuccess(true, false);
            }, 1100);
        }
    }

    /**
     * Reports the download to the server. Null data is ignored, and the result and any error are
     * dropped.
     */
    @SuppressLint("CheckResult")
    public void reportDownload(WallerDetailEntity data) {

        if (data == null) {
            return;
        }

        DataService.getInstance()
                .reportDownload(1, data.getLabelId(), data.getId())
                .compose(HttpResultTransformer.handleResult())
                .subscribe(resultInfo -> {
                }, error -> {
                });
    }

    /**
     * Counts a personal-page event only when the screen was not opened from the wallpaper list.
     * lockType chooses the lock-screen or launcher event name.
     */
    public void reportSuccessForMy() {
        WallerDetailEntity data = getCurrentData();

        if (!shouldBackWallerList && data != null) {
            if (lockType) {
                UMengAgent.onEventOneKeyCount("mine_bz_sp", "bz_id", data.getId() + "");
            } else {
                UMengAgent.onEventOneKeyCount("mine_bz_zm", "bz_id", data.getId() + "");
            }
        }
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setShouldBackWallerList(boolean shouldBackWallerList) {
        this.shouldBackWallerList = shouldBackWallerList;
    }

    public void useLauncher() {
        // lockType is set before the null check, so it changes even when nothing is applied.
        // setWaller and the success callbacks read it.
        lockType = false;

        WallerDetailEntity data = getCurrentData();
        if (data == null) {
            return;
        }

        // VIP 判断 非会员则弹出VIP 权益页面
        if (!Login.getInstance().isVip() && data.getUnlockType() == 3) { // 不是VIP
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "设置桌面壁纸");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return;
        }

        UMengAgent.onEventOneKeyCount("wallpaper_picdetail_home", "wallpaper_id", data.getId() + "");

        // Uses the cached copy when present. Otherwise it downloads into the cache folder, and
        // onFinish then calls setWaller.
        File file = isDownload(data.getOriginalPicture(), String.valueOf(data.getId()));

        if (file != null && AppUtils.existsFile(file)) {
            setWaller(file, file.getAbsolutePath().contains(".mp4"));
        } else {
            downloadWaller(data.getOriginalPicture(), String.valueOf(data.getId()), false);
        }
    }

    public void userLock() {

        // The extra event is counted only when the entry name contains this text.
        if (!TextUtils.isEmpty(functionName) && functionName.contains("壁纸")) {
            UMengAgent.onEvent("firstpagetj_bz_save");
        }

        // Marks this as a lock-screen request before the item is looked up.
        lockType = true;
        WallerDetailEntity data = getCurrentData();
        if (data == null) {
            return;
        }

        // VIP 判断 锁屏是非会员则弹出VIP 权益页面
        if (!Login.getInstance().isVip() && data.getUnlockType() == 3) { // 不是VIP
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);
            intent.putExtra("comeFrom", "设置锁屏壁纸");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
            return;
        }

        UMengAgent.onEventOneKeyCount("wallpaper_picdetail_sp", "wallpaper_id", data.getId() + "");

        // The same cache-or-download path as useLauncher, but lockType is now true.
        File file = isDownload(data.getOriginalPicture(), String.valueOf(data.getId()));

        if (file != null && AppUtils.existsFile(file)) {
            setWaller(file, file.getAbsolutePath().contains(".mp4"));
        } else {
            downloadWaller(data.getOriginalPicture(), String.valueOf(data.getId()), false);
        }
    }

    /**
     * Returns true and shows a toast when there is no network; callers stop when it does.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) { // 检测是否有网络
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast),
                    3);
            return true;
        }

        return false;
    }

    // isDown 是下载成功 还是 设置壁纸成功
    public void showSuccess(boolean visible, boolean isDown) {
        // The text is set even when visible is false. A wallpaper-set success also sends the
        // personal-page event.
        if (isDown) {
            successContentName.set(AppUtils.getString(BaseApplication.getInstance(),
                    R.string.text_download_waller_success));
        } else {
            successContentName.set(AppUtils.getString(BaseApplication.getInstance(),
                    R.string.text_setting_waller_success));
            reportSuccessForMy();
        }

        // The notice is hidden again 500 ms later by the posted task below.
        successLoading.set(visible);

        if (handler != null) {
            handler.postDelayed(() -> {
                successLoading.set(false);
            }, 500);
        }
    }

    /**
     * Returns without action when the file is missing. Otherwise it picks one of three paths: live
     * video, the pref-controlled switch, or a static wallpaper.
     */
    public void setWaller(File file, boolean isLive) {
        if (file == null || !AppUtils.existsFile(file)) {
            return;
        }
        // Read on every call, so changing the pref takes effect on the next set.
        boolean tagTendLink = PrefsUtil.getInstance().getBoolean("trends_wallpaper_switch",
                false);

        // Video files take the live path no matter what lockType or the switch say.
        if (isLive) {// 动态壁纸
            WallerController.setLiveWaller(file.getAbsolutePath(), wallpaper, this);
            return;
        }

        // With the switch on, lock-screen sets stay static and launcher sets go through
        // liveWallpaperService. setWallerIng is not raised on either path.
        if (tagTendLink) { // 动态壁纸开关控制
            if (lockType) { // 锁屏壁纸
                WallerController.setLockWaller(file.getAbsolutePath(), this);
                return;
            }
            // 桌面壁纸
            WallerController.setLiveBitmap(liveWallpaperService, file.getAbsolutePath(), this);
            return;
        }

        // The "setting" state is raised only on the static path, and setWallerSuccess or
        // setWallerFail clears it.
        setWallerIng.set(true);
        // 静态壁纸
        if (lockType) { // 锁屏壁纸
            WallerController.setLockWaller(file.getAbsolutePath(), this);
            return;
        }
        // 桌面壁纸
        WallerController.setLauncherWaller(file.getAbsolutePath(), this);
    }

    @Override
    public void setWallerSuccess() {
        // Chooses the success event by lockType, clears the setting state, and shows the
        // set-success notice.
        if (lockType) {
            UMengAgent.onEvent("wallpaper_succed_sp");
        } else {
            UMengAgent.onEvent("wallpaper_succed_home");
        }

        setWallerIng.set(false);
        showSuccess(true, false);
    }

    @Override
    public void setVideoWallerSuccess(boolean isSuccess) {

        // On success it counts the event and shows the notice right away.
        if (isSuccess) {
            if (lockType) {
                UMengAgent.onEvent("wallpaper_succed_sp");
            } else {
                UMengAgent.onEvent("wallpaper_succed_home");
            }
            showSuccess(true, false);
            return;
        }

        // A failure that arrives while paused is stored as a success flag, and onResume shows it
        // through showFinish.
        if (isPause) { // 防止应用内嵌广告 误报
            this.isSuccess = true; // 设置壁纸失败的时候
        }
    }

    @Override
    public void setWallerFail() {
        // Only the setting state is cleared; no message is shown.
        setWallerIng.set(false);
    }

}
