/*
 * Shows the finished result of a picture function and lets the user save, share or pick another
 * picture. initParam reads an EntranceEntity from the launching intent, passes its function name
 * and template bean to the view model, and registers a one-shot layout listener on viewLine. Once
 * viewLine has a height, onGlobalLayout loads a thumbnail sized to it, starts a looping pulse on
 * one button and may open an interstitial ad screen. View-model events drive the dialogs, the
 * Weibo setup, the gallery permission request and thumbnail refreshes. A gallery path arriving
 * through onActivityResult or onNewIntent restarts processing in the view model.
 */
package com.elvitec.picture.volcano.finish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.AppUtils;
import com.angogo.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.elvitec.ad.activity.InferPositionActivity;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.animator.AnimatorBuilder;
import com.elvitec.picture.animator.Techniques;
import com.elvitec.picture.databinding.ActivityCartoonFinishBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.RotationEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.widget.dialog.CartoonSaveDialog;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.elvitec.picture.widget.dialog.TwoBottomDialog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.xiaopo.flying.sticker.ScreenUtils;

import ad.clean.CleanAdUtils;
import app.codes.picture.volcano.finish.CartoonSaveListener;
import app.codes.picture.volcano.finish.CartoonShareListener;
import app.codes.picture.volcano.finish.DetainDialogListener;

import java.util.List;

public class CartoonFinishActivity
        extends BaseActivity<ActivityCartoonFinishBinding, CartoonFinishViewModel>
        implements WbShareCallback, PermissionJump.OnPermissionInterface, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Handle of the looping pulse animation. While it is non-null, startAnimator starts no second
     * one; stopAnimator clears it.
     */
    public AnimatorBuilder.YoYoString pulse;
    public RotationEntity.TopRotationListBean topRotationListBean;
    public EntranceEntity entranceEntity;
    /**
     * Kept so that the save-dialog observer can skip building a new dialog while this one is still
     * added.
     */
    public CartoonSaveDialog cartoonSaveDialog;
    public int jumpEntrance;
    /**
     * Stays 0 unless the entry bean supplies a value. The value 10 picks the ad request, which
     * button pulses, and the page reports in onResume and onStop.
     */
    public int templateType;

    //weibo
    public IWBAPI mWBAPI;

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Resets any immersion bar state before the layout is returned; skipped when no bar
        // exists.
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_cartoon_finish;
    }

    @Override
    public void initParam() {
        super.initParam();
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1f)
                .init();
        //获取数据
        Bundle bundle = getIntent().getExtras();
        // Without extras nothing is read and no layout listener is added, so onGlobalLayout never
        // runs and no thumbnail is loaded.
        if (bundle != null) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity != null) {
                jumpEntrance = entranceEntity.getJumpEntrance();
                viewModel.setFunctionName(entranceEntity.getFunctionName());
            }
            // Left null when entranceEntity is null, so a bundle without "ENTRANCE_KEY" skips the
            // template setup.
            topRotationListBean = entranceEntity != null ? entranceEntity.getTopRotationListBean() : null;
            if (topRotationListBean != null) {
                templateType = topRotationListBean.getTemplateType();
                // An ad is requested under this key only for template type 10 and only for non-VIP
                // users.
                if (templateType == 10 && !Login.getInstance().isVip()) {
                    CleanAdUtils.getInstance().requestAd("cartoonface_finishad");
                }
            }
            // Passed on even when null.
            viewModel.setTopRotationListBean(topRotationListBean);
            // viewLine has no height before layout, and the thumbnail is sized from that height,
            // so the image load waits for onGlobalLayout.
            binding.viewLine.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.shareDialog.observe(this, aVoid -> {
            ShareDialog shareDialog = new ShareDialog(CartoonFinishActivity.this);
            shareDialog.setShareInterface(new CartoonShareListener(CartoonFinishActivity.this));
            shareDialog.show();
        });
        viewModel.weiBo.observe(this, aVoid -> {
            // Registers the app with the Weibo SDK and hands the same IWBAPI to the view model,
            // which also keeps it here for result forwarding.
            AuthInfo mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
                    "http://open.weibo.com/apps/YOUR_WEIBO_APP_KEY/privilege/oauth",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            mWBAPI = WBAPIFactory.createWBAPI(this);
            mWBAPI.registerApp(this, mAuthInfo);
            viewModel.setIWBAPI(mWBAPI);
        });
        // Success reaches requestSuccess, which opens the gallery; denial reaches
        // jumpPermissionDeniedActivity.
        viewModel.pickPicture.observe(this, aVoid -> PermissionJump.requestPermission(this));
        //保存提示dialog
        viewModel.showCartoonDialog.observe(this, cartoonType -> {
            // A new dialog is shown only when none exists or the previous one is no longer added,
            // so repeated events do not stack dialogs.
            if (cartoonSaveDialog == null || !cartoonSaveDialog.isAdded()) {
                cartoonSaveDialog = new CartoonSaveDialog(CartoonFinishActivity.this)
                        .setOnCartoonInterface(new CartoonSaveListener(CartoonFinishActivity.this))
                        .setCartoonType(cartoonType)
                        .showDialog();
            }
        });
        //生成图片
        viewModel.thumbPath.observe(this, thumbPath -> {
            // Decoded to the screen width and viewLine's height. When decoding yields an empty
            // bitmap, the current thumbnail stays.
            Bitmap bitmap = BitmapHelper.getFinishImageThumbnail(thumbPath,
                    ScreenUtils.getScreenWidth(this), binding.viewLine.getHeight());
            if (BitmapHelper.isNotEmpty(bitmap)) {
                viewModel.imageThumbnail.set(bitmap);
            }
        });
        //挽留
        viewModel.showDetainmentDialog.observe(this, detainmentType -> {
            // Unlike the save dialog, a new detainment dialog is built on every event.
            new TwoBottomDialog(CartoonFinishActivity.this)
                    .setTwoBottomListener(new DetainDialogListener(CartoonFinishActivity.this))
                    .setContent(AppUtils.getString(getApplicationContext(), R.string.text_cartoofinish_content))
                    .setLeftContent(AppUtils.getString(getApplicationContext(), R.string.text_cartoofinish_leave))
                    .setRightContent(AppUtils.getString(getApplicationContext(), R.string.text_cartoofinish_save))
                    .show();

        });
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        viewModel.startVolcanoFinishPermissionDenied();
    }

    @Override
    public void requestSuccess() {
        viewModel.openGallery(false);
    }

    @Override
    public void reportPermission(List<String> requestPermission, boolean isQuest) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 88 with a non-empty GALLERY_PATH clears the origin URL and reprocesses that
        // path. Every other result code is handed to Weibo once mWBAPI is set.
        if (resultCode == 88) {
            if (data != null) {
                String picturePath = data.getStringExtra("GALLERY_PATH");
                if (!TextUtils.isEmpty(picturePath)) {
                    viewModel.setOrigenUrl("");
                    viewModel.startDispose(picturePath);
                }
            }
        } else {
            if (mWBAPI != null) {
                mWBAPI.doResultIntent(data, this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        //加载中不响应返回
        if (!viewModel.loading.get()) {
            viewModel.finishBack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the pulse so it does not keep running after the screen is destroyed.
        stopAnimator();
    }

    @Override
    public void onGlobalLayout() {
        // Removed first because global layout fires repeatedly, so this body runs once for each
        // registration.
        binding.viewLine.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // An entity with an empty path skips everything here: no thumbnail, no animation and no
        // ad.
        if (entranceEntity != null && !TextUtils.isEmpty(entranceEntity.getPath())) {
            viewModel.setTempPath(entranceEntity.getPath());
            Bitmap bitmap = BitmapHelper.getFinishImageThumbnail(entranceEntity.getPath(),
                    ScreenUtils.getScreenWidth(this), binding.viewLine.getHeight());
            if (BitmapHelper.isNotEmpty(bitmap)) {
                viewModel.imageThumbnail.set(bitmap);
            }
            viewModel.setOrigenUrl(entranceEntity.getOriginalUrl());
            //启动动画
            startAnimator(templateType == 10 ? binding.share : binding.tvManbaGo);
            //是否有插屏广告
            if (!Login.getInstance().isVip() && CleanAdUtils.getInstance().isInterstitialAdCode(entranceEntity.getAdCode())) {
                Intent intent = new Intent(CartoonFinishActivity.this, InferPositionActivity.class);
                intent.putExtra("ad_code", entranceEntity.getAdCode());
                CartoonFinishActivity.this.startActivity(intent);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String picturePath = intent.getStringExtra("GALLERY_PATH");
            if (!TextUtils.isEmpty(picturePath)) {
                // Only this path sets openGalleryEd. The onActivityResult path reprocesses the
                // same way but leaves it unchanged.
                viewModel.openGalleryEd = true;
                viewModel.setOrigenUrl("");
                viewModel.startDispose(picturePath);
            }
        }
    }

    /**
     * The Weibo share callbacks are implemented but do nothing.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResume() {
        super.onResume();
        //漫画脸数据闭环-编辑页开始
        if (templateType == 10) {
            SCPageReportUtils.reportCustomPageReport(this, "漫画脸编辑页开始", true);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        //漫画脸数据闭环-编辑页结束
        if (templateType == 10) {
            SCPageReportUtils.reportCustomPageReport(this, "漫画脸编辑页结束", false);
        }
    }

    private void startAnimator(final View view) {
        // Waits for the target view's own layout before starting the animation on it.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //  没有播放动画
                if (pulse == null) {
                    // Repeat -1 loops the one-second pulse until stopAnimator stops it.
                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                            .duration(1000L)
                            .interpolate(new LinearInterpolator())
                            //循环播放
                            .repeat(-1)
                            .reset(false)
                            .setTag(R.id.tv_manba_go)
                            .playOn(view);
                }
                // Removed after the first call, so even a repeated layout pass cannot start a
                // second animation.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void stopAnimator() {
        // A pulse that has already stopped running is not stopped again and stays assigned.
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
    }

}
