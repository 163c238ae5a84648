/*
 * Holds the state and steps that turn a picked picture into a processed result. startDispose
 * checks the network and template type, sends oversized files through resizePicture, which
 * re-enters startDispose with the compressed path, then uploads through startMeme or startCartoon
 * according to the template type. Success goes to disposeBase64, which decodes and saves the
 * returned image off the main thread and opens CartoonFinishActivity; failure goes to
 * deposeException, which shows a mapped tip or reopens the gallery. Both paths delete the uploaded
 * file when it lies under the cache root, and the loading flag set at the start is what the
 * activity reads to block back navigation.
 */
package com.elvitec.picture.volcano;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.FileSizeUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseViewModel;
import com.angogo.network.exception.ApiException;
import com.cyranor.uitls.utils.BitmapUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.myvip.VipPackageActivity;
import com.elvitec.picture.volcano.finish.CartoonFinishActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import lib.net.rx.transformer.HttpResultTransformer;
import ad.clean.CleanAdUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class CartoonViewModel extends BaseViewModel {
    /**
     * Request code used when openGallery starts GalleryActivity; the activity's onActivityResult
     * matches only RESULT_CODE_SELECTED_PICTURE.
     */
    public static final int REQUEST_CODE_SELECTED_PICTURE = 0x55;
    public static final int RESULT_CODE_SELECTED_PICTURE = 0x56;
    public ObservableField<Boolean> cartoon = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("");
    public String functionName;
    /**
     * Set true when processing starts and cleared on each failure path and on a successful
     * hand-off to the finish screen.
     */
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * Holds the inverse of the login VIP flag at construction, so true means the user is not VIP;
     * the activity sets it false after a VIP refresh.
     */
    public ObservableField<Boolean> isVip = new ObservableField<>(!Login.getInstance().isVip());
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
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
    /**
     * Template data from the entry bundle; while it is null, startDispose and openGallery do
     * nothing.
     */
    public RotationEntity.TopRotationListBean topRotationListBean;
    public boolean hasRewardConfig = true;
    public String adCode;

    public CartoonViewModel(@NonNull Application application) {
        super(application);
    }

    public void setType(RotationEntity.TopRotationListBean type) {
        this.topRotationListBean = type;
        if (topRotationListBean != null) {
            int templateType = topRotationListBean.getTemplateType();
            cartoon.set(templateType == 10);
            title.set(templateType == 10 ? "漫画脸" : "趣味表情");
        }
    }

    public void setAdCode(String code) {
        this.adCode = code;
        CleanAdUtils.getInstance().requestAd(adCode);
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * Shows a network toast and returns true when there is no connection, so callers can bail out
     * with a single check.
     */
    public boolean showNetError() {
        if (!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return true;
        }
        return false;
    }

    public void startDispose(String picUrl) {
        if (showNetError()) return;
        if (topRotationListBean == null) return;
        // Measured with FileSizeUtil unit selector 3; a size of 5 or more in that unit goes
        // through compression first.
        double size = FileSizeUtil.getFileOrFilesSize(picUrl, 3);
        // Loading is set before branching so the resize path also blocks back navigation until it
        // completes or fails.
        loading.set(true);
        if (size >= 5) {
            resizePicture(picUrl);
        } else {
            if (topRotationListBean.getTemplateType() != 10) {
                //趣味表情
                int serviceChoice = topRotationListBean.getServiceChoice();
                startMeme(new File(picUrl),serviceChoice);
            } else {
                String cartoonType = topRotationListBean.getCartoonType();
                startCartoon(new File(picUrl), cartoonType);
            }
        }
    }

    /**
     * 图片压缩
     *
     * @param url 地址
     */
    public void resizePicture(String url) {
        // Runs rotation, decode and compression on an io thread, then calls startDispose again on
        // the main thread with the new path; a result still at or above the size limit is
        // compressed again, and any error only clears loading.
        Observable.create((ObservableOnSubscribe<String>) emitter -> emitter.onNext(BitmapHelper.compressImage(BitmapFactory.decodeFile(BitmapHelper.rotationPicture(url)))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url1 -> startDispose(url1),
                        throwable -> loading.set(false));
    }


    @SuppressLint("CheckResult")
    private void startMeme(File file, int serviceChoice) {
        // The result passes through HttpResultTransformer, and errors are cast to ApiException so
        // deposeException can map their code.
        DataService
                .getInstance()
                .emoticonEdit(1,file,serviceChoice,null)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(cartoonEntity -> {
                            //每次结果成功都删掉模版文件
                            disposeBase64(cartoonEntity, file);
                        }
                        , throwable -> deposeException((ApiException) throwable, file));
    }

    @SuppressLint("CheckResult")
    private void startCartoon(File file, String type) {
        // The size is measured again only for logging and does not affect the request.
        double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(file.getAbsolutePath(), 3);
        Logger.exi(Logger.ljl, "CartoonViewModel-startDispose-117-", "fileOrFilesSize", fileOrFilesSize);
        DataService.getInstance().jpcartoon(1, file, type, null)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(cartoonEntity -> {
                            disposeBase64(cartoonEntity, file);
                        },
                        throwable -> deposeException((ApiException) throwable, file));
    }

    /**
     * 清除 模版文件
     *
     * @param file 地址
     */
    public void deleteTemplateFile(File file) {
        // Deletes only an existing file whose path contains the cache root, so a picture whose
        // path lies outside that directory is kept; an empty root deletes nothing.
        String rootCache = BitmapHelper.getRootCache();
        if (!TextUtils.isEmpty(rootCache) && null != file && file.exists() && file.getAbsolutePath().contains(rootCache)) {
            //再清楚模版文件
            AppUtils.deleteFile(file);
        }
    }

    /**
     * On request failure, deletes the uploaded cache file and clears loading, then shows the
     * mapped tip, or reopens the gallery in exception mode when CartoonException returns null or
     * empty text.
     */
    private void deposeException(ApiException throwable, File file) {
        deleteTemplateFile(file);
        loading.set(false);
        if (throwable != null) {
            String tip = CartoonException.starDispose(throwable.getCode());
            if (!TextUtils.isEmpty(tip)) {
                ToastUitl.show(tip, 3);
            } else {
                openGallery(true);
            }
        }
    }

    /**
     * base 64 转bitmap
     *
     * @param message base64
     */
    public void disposeBase64(CartoonEntity message, File file) {

        // The uploaded file is deleted first, whether or not the response carries an image.
        deleteTemplateFile(file);

        if (message != null && !TextUtils.isEmpty(message.getImage())) {
            // Base64 decoding and saving run on an io thread; only the saved path comes back to
            // the main thread.
            Observable.create((ObservableOnSubscribe<String>) emitter -> {
                Bitmap bitmap = BitmapUtils.base64ToBitmap(message.getImage());
                String path = BitmapHelper.saveTemplatePic(bitmap);
                emitter.onNext(path);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                                if (!TextUtils.isEmpty(s)) {
                                    loading.set(false);
                                    Bundle bundle = new Bundle();
                                    // The finish screen gets the saved path, the original URL from
                                    // the response, the same template and ad code, and jump
                                    // entrance 17; this screen then finishes, so back skips it.
                                    bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setPath(s)
                                            .setFunctionName(functionName).setJumpEntrance(17)
                                            .setCartoonDisposePath(message.getOriginalUrl()).setTopRotationListBean(topRotationListBean)
                                            .setAdCode(adCode));
                                    startActivity(CartoonFinishActivity.class, bundle);
                                    finish();
                                }
                            },
                            throwable -> loading.set(false)
                    );
        } else {
            // A null response or an empty image only clears loading, with no message.
            loading.set(false);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * isException marks a reopen after a failed request and is passed to the gallery in its entry
     * bundle.
     */
    public void openGallery(boolean isException) {
        if (null == topRotationListBean) return;
        if (topRotationListBean.getTemplateType() == 10) {
            // Sends a per-template analytics click event; template types other than 10 and 9 send
            // none.
            UMengAgent.onEvent("carfacepage_click");
        } else if (topRotationListBean.getTemplateType() == 9){
            UMengAgent.onEvent("funbqpage_click");
        }

        // Non-VIP users go to VipPackageActivity instead of the gallery; the new-task flag is
        // needed because the start uses the application context rather than an activity.
        if (! Login.getInstance().isVip()) {
            Intent intent = new Intent(getApplication(), VipPackageActivity.class);

            if (topRotationListBean.getTemplateType() == 10) {
                intent.putExtra("comeFrom","漫画脸");
            } else if (topRotationListBean.getTemplateType() == 9) {
                intent.putExtra("comeFrom","趣味表情");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);

            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().setJumpEntrance(17).setTemplateType(topRotationListBean.getTemplateType()).setCartoonException(isException).setVolcano(true));
        // Started for a result with REQUEST_CODE_SELECTED_PICTURE; CartoonActivity reads any
        // returned picture path from GALLERY_PATH in onActivityResult.
        startActivity(GalleryActivity.class, bundle, REQUEST_CODE_SELECTED_PICTURE);
    }
}
