/*
 * Drives a result screen that sends a photo to a remote service for either a cartoon face
 * (template type 10) or an expression edit (other types, with type 9 getting its own analytics)
 * and lets the user save, share, like or re-pick the output. startDispose is the entry point: a
 * large file goes through resizePicture and comes back to startDispose, and a small one goes to
 * startCartoon or startMeme. Both requests end in disposeBase64, which decodes the returned image
 * into a cache file held in tempPath, or in deposeException on failure. Nearly every action first
 * needs topRotationListBean set through setTopRotationListBean, and save and share read the bitmap
 * in imageThumbnail. isSave decides whether leaving the screen asks first.
 */
package com.elvitec.picture.volcano.finish;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.FileSizeUtil;
import com.seldeno.next.common.commonutils.HaopingUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.cyranor.uitls.utils.BitmapUtils;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.CartoonEntity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.share.ShareController;
import com.elvitec.picture.volcano.CartoonException;
import com.elvitec.picture.widget.GalleryActionBar;
import com.sina.weibo.sdk.openapi.IWBAPI;

import lib.net.rx.transformer.HttpResultTransformer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

public class CartoonFinishViewModel extends BaseViewModel {

    public static final int THUMB_SIZE = 150;
    public SingleLiveEvent<Boolean> shareDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> weiBo = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> pickPicture = new SingleLiveEvent<>();
    public ObservableField<Bitmap> imageThumbnail = new ObservableField<>();
    public SingleLiveEvent<String> showCartoonDialog = new SingleLiveEvent<>();

    public ObservableField<Integer> leftRes = new ObservableField<>();
    public ObservableField<Integer> centerRes = new ObservableField<>();
    public ObservableField<Integer> rightRes = new ObservableField<>();

    public ObservableField<Integer> pictureRes = new ObservableField<>();
    public ObservableField<Integer> downloadRes = new ObservableField<>();
    public ObservableField<Integer> likeRes = new ObservableField<>();

    public ObservableField<Boolean> loading = new ObservableField<>(false);
    public SingleLiveEvent<String> thumbPath = new SingleLiveEvent<>();

    //未保存图片，是否提示的弹窗
    public SingleLiveEvent<Boolean> showDetainmentDialog = new SingleLiveEvent<>();

    public ObservableField<String> downloadTile = new ObservableField<>("");

    /**
     * Only the left button does anything; it routes back presses through finishBack so that
     * unsaved work raises the detainment dialog. The center and right callbacks are empty.
     */
    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finishBack();
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });
    public ObservableField<Boolean> cartoon = new ObservableField<>(false);
    public ObservableField<String> title = new ObservableField<>("");
    /**
     * Request code passed with the gallery launch in openGallery, so the picked image comes back
     * to the screen that started it.
     */
    public final static int FINISH_REQUEST_CODE_SELECTED_PICTURE = 0x57;
    public final static int FINISH_RESULT_CODE_SELECTED_PICTURE = 0x58;




    /**
     * Set by shareDialog before leaving for WeChat; onResume clears it and saves without
     * finishing, so returning from a share also stores the image.
     */
    public boolean showShare;
    /**
     * Replaced by each successful response in disposeBase64, so choiceManba can ask for a new
     * expression with this URL and no upload file.
     */
    public String originalUrl;
    /**
     * Path of the newest decoded result inside the cache; the previous file is deleted before this
     * is overwritten and again in onDestroy.
     */
    public String tempPath;
    /**
     * Service ids of the three expressions shown in the left, center and right slots, filled by
     * setEditRes and read by choiceManba.
     */
    public int leftChoice;
    public int centerChoice;
    public int rightChoice;

    public boolean openGalleryEd;
    /**
     * Becomes true only in savePicture, after the save call whether or not it returned a path;
     * finishBack reads it.
     */
    public boolean isSave;
    public RotationEntity.TopRotationListBean topRotationListBean;


    //卡通风格类型
    public String cartoonType;

    /**
     * -1 means no expression chosen yet, and startDispose then takes the value from
     * topRotationListBean; 0 to 3 pick an expression, 0 being the default case of setEditRes and
     * getServiceChoiceName.
     */
    public int serviceChoice = -1;//选择的那种表情
    public int currentServiceChoice;
    public String functionName;//当前从哪个功能跳转过来，用于统计

    public CartoonFinishViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        // The showShare check runs before analytics so a return from a WeChat share saves the
        // picture, and the show event is sent on every resume, not just the first.
        super.onResume();
        if (showShare) {
            showShare = false;
            savePicture(false);
        }
        insertUmeng();
    }

    /**
     * 处理请求失败
     */
    private void deposeException(ApiException e, File compressFile) {
        // The upload file and loading flag are cleared before the null check, so even a missing
        // exception stops the spinner. A code that CartoonException maps to a message is shown as
        // a toast; any other code opens the gallery with the exception flag set so a new photo can
        // be picked.
        deleteTemplateFile(compressFile);
        loading.set(false);
        if (e == null) return;
        String disposeException = CartoonException.starDispose(e.getCode());
        if (!TextUtils.isEmpty(disposeException)) {
            ToastUitl.show(disposeException, 3);
        } else {
            openGallery(true);
        }
    }


    /**
     * 判断是否生成图片 成功
     */
    private boolean judePictureNull() {
        // True means no usable bitmap, either empty or already recycled; save and share calls
        // return quietly in that case.
        if (imageThumbnail.get() == null || imageThumbnail.get().isRecycled()) {
            return true;
        }
        return false;
    }

    /**
     * 根据service的数据，来设置相关的表情标注
     *
     * @param serviceChoice 当前选择的表情
     */
    private void setEditRes(int serviceChoice) {
        // Fills the three slots with the three expressions other than the current one. For
        // example, serviceChoice 2 gives ids 0, 1 and 3 in left, center and right, and 0 or any
        // unknown value falls to the default, giving 1, 2 and 3.
        switch (serviceChoice) {
            case 1:
                leftRes.set(R.drawable.icon_big_smile);
                centerRes.set(R.drawable.icon_not_smile);
                rightRes.set(R.drawable.icon_shit_smile);

                leftChoice = 0;
                centerChoice = 2;
                rightChoice = 3;
                break;
            case 2:
                leftRes.set(R.drawable.icon_big_smile);
                centerRes.set(R.drawable.icon_duduzui);
                rightRes.set(R.drawable.icon_shit_smile);
                leftChoice = 0;
                centerChoice = 1;
                rightChoice = 3;
                break;
            case 3:
                leftRes.set(R.drawable.icon_big_smile);
                centerRes.set(R.drawable.icon_duduzui);
                rightRes.set(R.drawable.icon_not_smile);
                leftChoice = 0;
                centerChoice = 1;
                rightChoice = 2;
                break;
            default:
                leftRes.set(R.drawable.icon_duduzui);
                centerRes.set(R.drawable.icon_not_smile);
                rightRes.set(R.drawable.icon_shit_smile);
                leftChoice = 1;
                centerChoice = 2;
                rightChoice = 3;
                break;
        }

    }


    @SuppressLint("CheckResult")
    private void startMeme(File compressFile, int service, String origenUrl) {
        // Loading stays on until disposeBase64 or deposeException clears it.
        loading.set(true);
        DataService.getInstance().emoticonEdit(1, compressFile, service, origenUrl).compose(HttpResultTransformer.handleResult())
                .subscribe(entity -> {
                    disposeBase64(false, entity, compressFile);
                }, throwable -> {
                    deposeException((ApiException) throwable, compressFile);
                });
    }

    /**
     * 表情选择
     */
    public void choiceManba(int position) {
        // Position 1 is the center slot, 2 the right, and any other value the left. Passing a null
        // file makes the request rely on originalUrl alone; the slots are then rebuilt around the
        // new choice, so picking left (0) while on 2 leaves slots 1, 2 and 3.
        switch (position) {
            default:
                currentServiceChoice = leftChoice;
                break;
            case 1:
                currentServiceChoice = centerChoice;
                break;
            case 2:
                currentServiceChoice = rightChoice;
                break;
        }
        startMeme(null, currentServiceChoice, originalUrl);
        serviceChoice = currentServiceChoice;
        setEditRes(serviceChoice);
    }

    /**
     * 删除数据模块上传的文件(压缩文件)
     */
    public void deleteTemplateFile(File compressFile) {

        // Deletion is limited to files under the root cache, so an original photo outside it is
        // never removed; a null or missing file, or an empty root path, deletes nothing.
        String rootPath = BitmapHelper.getRootCache();
        if (TextUtils.isEmpty(rootPath)) {
            return;
        }
        if (compressFile != null && compressFile.exists() && compressFile.getAbsolutePath().contains(rootPath)) {
            AppUtils.deleteFile(compressFile);
        }
    }

    public void disposeBase64(boolean cartoon, CartoonEntity cartoonEntity, File file) {
        // The upload file is removed before anything else, so it goes away even when the response
        // holds no image.
        deleteTemplateFile(file);
        if (null == cartoonEntity || TextUtils.isEmpty(cartoonEntity.getImage())) {
            loading.set(false);
            return;
        }
        if (!TextUtils.isEmpty(cartoonEntity.getImage())) {
            setOrigenUrl(cartoonEntity.getOriginalUrl());
            // Decoding the base64 image and writing it to a file run on an io thread; the result
            // path is handled back on the main thread.
            ObservableOnSubscribe<String> mObservableOnSubscribe = emitter -> {
                Bitmap bitmap = BitmapUtils.base64ToBitmap(cartoonEntity.getImage());
                String imagePath = BitmapHelper.saveTemplatePic(bitmap);
                emitter.onNext(imagePath);
            };
            Observable.create(mObservableOnSubscribe)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        // An empty path leaves the old result and thumbnail in place.
                        if (!TextUtils.isEmpty(s)) {
                            if (!TextUtils.isEmpty(tempPath)) {
                                deleteTemplateFile(new File(tempPath));
                            }
                            setTempPath(s);
                            // The old thumbnail is recycled here, after the field is emptied. The
                            // view is expected to load the new bitmap from thumbPath, so
                            // judePictureNull reports nothing usable until it does.
                            Bitmap oldThumbnail = imageThumbnail.get();
                            imageThumbnail.set(null);
                            BitmapHelper.recycler(oldThumbnail);
                            thumbPath.postValue(s);
                            loading.set(false);
                            // The cartoon flag picks which icon set the bottom bar uses, and the
                            // buttons go back to the unsaved look for the new image.
                            setBottomRes(cartoon, false);
                        }
                    }, throwable -> {
                        loading.set(false);
                    });
        }
    }

    /**
     * 点击返回键
     */
    public void finishBack() {
        // Without a save, the request goes to the view as a dialog event instead of closing.
        if (isSave) {
            finish();
        } else {
            showDetainmentDialog.postValue(true);
        }
    }


    /**
     * 获得当前表情包的中文名字
     *
     * @return 1 = 嘟嘟嘴  2 = 不高兴  3 = 闭嘴笑  其他 = 张嘴笑
     */
    public String getServiceChoiceName() {
        switch (serviceChoice) {
            case 1:
                return "嘟嘟嘴";
            case 2:
                return "不高兴";
            case 3:
                return "闭嘴笑";
            default:
                return "张嘴笑";
        }
    }

    /**
     * 点赞 认为用户对结果满意
     */
    public void insertAppMark() {
        // The like is sent to the cartoon report first; for type 10 that is a click report, for
        // other types nothing.
        cartoonScReport(false, false, false, true);
        if (topRotationListBean != null) {
            if (topRotationListBean.getTemplateType() == 10) {
                UMengAgent.onEvent("carfacepage_finishdz_click");
            } else if (topRotationListBean.getTemplateType() == 9) {
                UMengAgent.onEventOneKeyCount("funbqpage_finish_dz", "bq_name", getServiceChoiceName());
            }
        }
        // With the remote switch on, the like opens the app market and shows a thank-you toast
        // only if that jump fails; with it off, the screen just closes.
        if (PrefsUtil.getInstance().getBoolean("cartoonface_dz_swicth", false)) {
            //跳转应用商店
            boolean isJump = HaopingUtil.getInstance().goToApplicationMarket(BaseApplication.getInstance(), BaseApplication.getInstance().getPackageName());
            if (!isJump) {
                ToastUitl.showGravity("感谢鼓励！糖图会继续努力~", 3, 17);
            }
        } else {
            finish();
        }
    }

    public void insertUmeng() {
        if (topRotationListBean != null) {
            if (topRotationListBean.getTemplateType() == 10) {
                UMengAgent.onEvent("carfacepage_finish_show");
            } else if (topRotationListBean.getTemplateType() == 9) {
                UMengAgent.onEvent("funbq_finish_show");
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the current tempPath file is removed here; earlier results were already deleted as
        // each new one arrived.
        if (!TextUtils.isEmpty(tempPath)) {
            deleteTemplateFile(new File(tempPath));
        }
        BitmapHelper.recycler(imageThumbnail.get());
    }


    /**
     * 重新选图
     */
    public void openGallery(boolean isOpenGallery) {
        // Without template data nothing is logged and no gallery opens, since the entrance needs
        // the template type.
        if (this.topRotationListBean == null) return;
        if (topRotationListBean.getTemplateType() == 10) {
            UMengAgent.onEvent("carfacepage_pic_change");
        } else if (topRotationListBean.getTemplateType() == 9) {
            UMengAgent.onEventOneKeyCount("funbqpage_pic_change", "bq_name", getServiceChoiceName());
        }

        Bundle bundle = new Bundle();
        // The flag passed in tells the gallery whether it was opened after a failed request (true
        // from deposeException).
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().
                setJumpEntrance(17)
                .setCartoonException(isOpenGallery)
                .setTemplateType(topRotationListBean.getTemplateType())
                .setVolcano(true)
                .setIsCartoonFinish(true));
        startActivity(GalleryActivity.class, bundle, FINISH_REQUEST_CODE_SELECTED_PICTURE);
    }


    /**
     * 重新选图
     */
    public void rePick() {
        pickPicture.postValue(true);
        // Sends the view an event to pick again; the report is only sent for type 10.
        cartoonScReport(false, true, false, false);
    }

    /**
     * 1 . 图片需要旋转
     * 2 . 需要压缩图片
     * @param originalUrl 原始拍摄的图片
     */
    public void resizePicture(String originalUrl) {

        // Rotation is applied first and the rotated file is decoded for compression, so the
        // compressed output keeps the corrected orientation.
        ObservableOnSubscribe<String> mObservableOnSubscribe = new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) {
                //旋转图片
                String rotationPath = BitmapHelper.rotationPicture(originalUrl);
                //压缩图片
                String compressPath = BitmapHelper.compressImage(BitmapFactory.decodeFile(rotationPath));
                emitter.onNext(compressPath);
            }
        };

        Observable.create(mObservableOnSubscribe)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(compressPath -> {
                    // The compressed path goes back through startDispose, which measures it again
                    // and resizes once more if it is still at the limit.
                    startDispose(compressPath);
                }, throwable -> {
                    // A failure here only stops the spinner; no message is shown.
                    loading.set(false);
                });
    }

    /**
     * 保存
     *
     * @param isFinish true 保存完 finish 否则 展示弹窗，
     */
    public void savePicture(boolean isFinish) {
        if (judePictureNull()) {
            return;
        }
        UMengAgent.onEvent("all_editfinishsave_click");
        // The recorded analytics and the saved bottom bar state follow this call whatever path it
        // returns.
        String filePath = BitmapHelper.savePic(BaseApplication.getInstance(), imageThumbnail.get());
        cartoonScReport(false, false, true, false);
        if (topRotationListBean != null) {
            // A non-empty functionName means the screen was opened from a home-page feature, so an
            // extra save event for that entry is sent.
            if (!TextUtils.isEmpty(functionName)) {
                if (topRotationListBean.getTemplateType() == 10) {
                    UMengAgent.onEvent("firstpagetj_mhl_save");
                } else {
                    UMengAgent.onEvent("firstpagetj_qwbq_save");
                }
            }

            if (topRotationListBean.getTemplateType() == 10) {
                UMengAgent.onEvent("carfacepage_pic_save");
            } else if (topRotationListBean.getTemplateType() == 9) {
                UMengAgent.onEventOneKeyCount("funbqpage_save_click", "bq_name", getServiceChoiceName());

            }
            // The saved icons and title are set only when template data exists.
            setBottomRes(topRotationListBean.getTemplateType() == 10, true);
        }
        if (isFinish) {
            finish();
        } else {
            // For type 10 the view gets a dialog with the chosen cartoon style, or the template's
            // own style if none was set, but only when the save returned a path; other types get a
            // toast.
            if (topRotationListBean != null && topRotationListBean.getTemplateType() == 10) {
                if (!TextUtils.isEmpty(filePath)) {
                    showCartoonDialog.postValue(TextUtils.isEmpty(cartoonType) ? topRotationListBean.getCartoonType() : cartoonType);
                }

            } else {
                ToastUitl.showGravity("保存成功", 3, 17);
            }
        }
        isSave = true;

    }

    /**
     * 根据是否漫画脸及是否已保存设置底部按钮
     */
    private void setBottomRes(boolean cartoon, boolean isSave) {
        // Type 10 uses the cartoon icon set and other types the expression set; isSave switches
        // both the download icon and its label.
        if (cartoon) {
            pictureRes.set(R.drawable.icon_cartoon_picture_selector);
            if (isSave) {
                downloadRes.set(R.drawable.icon_cartoon_download_ed_selector);
            } else {
                downloadRes.set(R.drawable.icon_cartoon_download_selector);
            }
            likeRes.set(R.drawable.icon_cartoon_like_selector);

        } else {
            pictureRes.set(R.drawable.icon_manba_picture_selector);
            if (isSave) {
                downloadRes.set(R.drawable.icon_manba_download_ed_selector);
            } else {
                downloadRes.set(R.drawable.icon_manba_download_selector);
            }
            likeRes.set(R.drawable.icon_manba_like_selector);

        }
        if (isSave) {
            downloadTile.set("已保存");
        } else {
            downloadTile.set("保存图片");
        }
    }


    public void shareToPyq() {
        if (judePictureNull()) {
            return;
        }
        // Shares the file in tempPath along with the thumbnail bitmap; no analytics are sent for
        // this channel.
        ShareController.shareToPyq(tempPath, imageThumbnail.get());
    }

    public void shareToWechat() {
        if (judePictureNull()) {
            return;
        }
        if (topRotationListBean != null) {
            if (topRotationListBean.getTemplateType() == 10) {
                UMengAgent.onEvent("carfacepage_share_wx");
            } else if (topRotationListBean.getTemplateType() == 9) {
                UMengAgent.onEvent("funbqpage_share_wx");
            }
        }
        ShareController.shareToWx(tempPath, imageThumbnail.get());
    }


    public void shareDialog() {
        // The flag is set before the bitmap check in shareToWechat, so on resume savePicture runs
        // and itself returns if the bitmap is unusable.
        showShare = true;
        shareToWechat();
        if (topRotationListBean != null) {
            if (topRotationListBean.getTemplateType() == 10) {
                UMengAgent.onEvent("carfacepage_share_click");
            } else if (topRotationListBean.getTemplateType() == 9) {
                UMengAgent.onEventOneKeyCount("funbqpage_share_click", "bq_name", getServiceChoiceName());
            }
        }
        cartoonScReport(true, false, false, false);
    }


    public void shareWeiBo() {
        if (judePictureNull()) {
            return;
        }
        // Only tells the view to start a Weibo share; the actual send happens through setIWBAPI.
        weiBo.postValue(true);
    }


    /**
     * 将进入结果界面的数据转化成相应的实体类
     *
     * @param rotationListBean 实体类
     */
    public void setTopRotationListBean(RotationEntity.TopRotationListBean rotationListBean) {
        this.topRotationListBean = rotationListBean;
        // A null bean is stored but leaves title, flag and icons as they were.
        if (rotationListBean != null) {
            int templateType = rotationListBean.getTemplateType();
            cartoon.set(templateType == 10);
            title.set(templateType == 10 ? "漫画脸" : "趣味表情");
            // Only type 9 gets expression slots from the template's own choice.
            if (templateType == 9) {
                setEditRes(rotationListBean.getServiceChoice());
            }
            this.setBottomRes(templateType == 10, false);
        }

    }


    @SuppressLint("CheckResult")
    public void startCartoon(File compressFile, String cartoonType, String origenUrl) {
        // The true flag passed to disposeBase64 keeps the cartoon icon set once the result
        // arrives.
        loading.set(true);
        DataService.getInstance().jpcartoon(1, compressFile, cartoonType, origenUrl).compose(HttpResultTransformer.handleResult())
                .subscribe(entity -> {
                    disposeBase64(true, entity, compressFile);
                }, throwable -> {
                    deposeException((ApiException) throwable, compressFile);

                });
    }

    public void startVolcanoFinishPermissionDenied() {
        // Like openGallery, this needs template data for the entrance type.
        if (topRotationListBean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity().
                setPermissionType(13)
                .setCartoonException(false)
                .setVolcano(true)
                .setTemplateType(topRotationListBean.getTemplateType())
                .setIsCartoonFinish(true)
                .setJumpEntrance(17));
        startActivity(PermissionDeniedActivity.class, bundle);

    }

    public void setOrigenUrl(String origenUrl) {
        this.originalUrl = origenUrl;
    }

    public void setTempPath(String tempPath) {
        this.tempPath = tempPath;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    /**
     * 上传图片 开始做出各种风格的处理
     *
     * @param filePath 原始文件地址
     */
    public void startDispose(String filePath) {
        if (topRotationListBean == null) {
            return;
        }
        // The size is measured with FileSizeUtil using unit argument 3, and a value of 5 or more
        // sends the file to resizePicture instead of the server.
        double fileSize = FileSizeUtil.getFileOrFilesSize(filePath, 3);
        loading.set(true);
        if (fileSize >= 5) {
            resizePicture(filePath);
        } else {
            if (topRotationListBean.getTemplateType() == 10) {
                // The cartoon style and expression fall back to the template values only when not
                // already set, so a style or expression picked earlier survives a re-pick.
                if (TextUtils.isEmpty(cartoonType)) {
                    cartoonType = topRotationListBean.getCartoonType();
                }
                startCartoon(new File(filePath), cartoonType, originalUrl);
            } else {
                if (serviceChoice == -1) {
                    serviceChoice = topRotationListBean.getServiceChoice();
                }
                startMeme(new File(filePath), serviceChoice, originalUrl);
            }
        }
    }

    /**
     * 漫画脸编辑页的点击上报
     */
    public void cartoonScReport(boolean isShare, boolean isRePick, boolean isSave, boolean isLike) {
        // Only type 10 screens report, and each true flag sends its own click, so several can go
        // out in one call.
        if (topRotationListBean != null && topRotationListBean.getTemplateType() == 10) {
            if (isShare) {
                SCEntryReportUtils.reportClick("点击分享", "漫画脸编辑页");
            }
            if (isRePick) {
                SCEntryReportUtils.reportClick("点击重选一张", "漫画脸编辑页");
            }
            if (isSave) {
                SCEntryReportUtils.reportClick("点击保存", "漫画脸编辑页");
            }
            if (isLike) {
                SCEntryReportUtils.reportClick("点赞", "漫画脸编辑页");
            }
        }
    }

    public void setIWBAPI(IWBAPI mWBAPI) {
        // Shares the tempPath file through the given Weibo API when the Weibo app is installed;
        // otherwise a not-installed toast is shown.
        if (mWBAPI.isWBAppInstalled()) {
            ShareController.shareToWb(mWBAPI, tempPath);
        } else {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wb), 3);
        }
    }
}
