/*
 * Shows the result page after an image is saved. initParam reads the EntranceEntity from the
 * intent and registers a layout listener. Once tvRetouch is laid out, onGlobalLayout sends reports
 * to the view model and decodes a thumbnail sized to the measured space. Permission events set
 * isRetouch and isSmart before they request access, and requestSuccess or
 * jumpPermissionDeniedActivity read those flags afterward. A Weibo client, created on demand, gets
 * sharing results through onActivityResult and reports them back to this activity as its
 * WbShareCallback.
 */
package com.elvitec.picture.edit.result;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.fragment.finish.FinishFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityFinishBinding;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;
import com.elvitec.picture.widget.dialog.RetouchDialog;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.xiaopo.flying.sticker.ScreenUtils;

import ad.clean.core.entity.AdEntity;
import app.core.picture.edit.listener.ComplianceManager;
import app.core.picture.edit.listener.DownloadDialog;

import java.io.File;
import java.util.List;

/***
 * 功能：完成页面
 */
public class FinishActivity extends BaseActivity<ActivityFinishBinding, FinishViewModel> implements ViewTreeObserver.OnGlobalLayoutListener, PermissionJump.OnPermissionInterface, WbShareCallback {

    /**
     * This is the insert type from the entrance. A value of 0 sends requestSuccess to the plain
     * gallery, and any other value sends it to the puzzle gallery. It stays 0 when no entrance
     * arrives.
     */
    public int type; //进入类型
    /**
     * The two permission observers always set isRetouch and isSmart to opposite values. Both stay
     * false until one of those events fires.
     */
    public boolean isRetouch; //是否跳转到美化界面
    public boolean isSmart; //是否为智能修饰
    /**
     * Stays null until the weiBo event fires, and onActivityResult skips result delivery while it
     * is null.
     */
    public IWBAPI mWBAPI; // 微博授权
    public int[] location = new int[2];
    public static final String FRAGMENT_NEW_FINISH_TAG = "FRAGMENT_NEW_FINISH_TAG";
    public EntranceEntity entranceEntity;
    /**
     * Copied from the entrance in onGlobalLayout and passed to insertReport. It is separate from
     * isSmart, which tracks the pending permission request.
     */
    public boolean smart; //智能修饰
    public int jumpEntrance;//保存的跳转入口
    public FinishFragment finishFragment;


    @Override
    public void initParam() {
        super.initParam();
        // With no extras, type stays 0 and initData is never called.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if(entranceEntity!=null){
                type=entranceEntity.getInsertType();
                jumpEntrance=entranceEntity.getJumpEntrance();
            }
            viewModel.initData(type);
        }
        // The thumbnail and reporting work waits for onGlobalLayout because tvRetouch has no
        // measured height before the first layout pass.
        binding.tvRetouch.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void initViewObservable() {
        // The retouch and smart events request the same permissions. Only the flags they set
        // decide what requestSuccess opens later.
        viewModel.permission.observe(this, aBoolean -> {
            isRetouch=true;
            isSmart=false;
            PermissionJump.requestPermission(this);
        });

        viewModel.smartPermission.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                isRetouch=false;
                isSmart=true;
                PermissionJump.requestPermission(FinishActivity.this);
            }
        });

        // Builds and registers the Weibo client only when the view model asks for it, then hands
        // it to the view model so it can share through it.
        viewModel.weiBo.observe(this, isLogin -> {
            String REDIRECT_URL = "http://open.weibo.com/apps/YOUR_WEIBO_APP_KEY/privilege/oauth";
            String SCOPE =
                    "email,direct_messages_read,direct_messages_write,"
                            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
                            + "follow_app_official_microblog,"
                            + "invitation_write";
            AuthInfo mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY", REDIRECT_URL, SCOPE);
            mWBAPI = WBAPIFactory.createWBAPI(this);
            mWBAPI.registerApp(this, mAuthInfo);
            viewModel.setIWBAPI(mWBAPI);
        });

        viewModel.loginDialog.observe(this, aBoolean -> {
            ShareDialog shareDialog = new ShareDialog(FinishActivity.this);
            ComplianceManager manager = new ComplianceManager(FinishActivity.this);
            shareDialog.setShareInterface(manager);
            shareDialog.show();
        });

        // Closing the retouch dialog is handled by the DownloadDialog listener, and every
        // dismissal then calls insertHomePage.
        viewModel.showDialog.observe(this, isShow -> {
            RetouchDialog mDialog = new RetouchDialog(FinishActivity.this);
            DownloadDialog downloadDialog = new DownloadDialog(FinishActivity.this);
            mDialog.setOnCloseRetouchDialogListener(downloadDialog);
            mDialog.setOnDismissListener(dialog -> viewModel.insertHomePage());
            UMengAgent.onEvent("finishpage_backmain_show");
            mDialog.show();
        });

        // VIP status is read once, when the observers are registered. Only non-VIP users get the
        // ad observer, and each ad event shows the finish fragment.
        if(!Login.getInstance().isVip()) {
            viewModel.adEntity.observe(this, adEntity -> showFinishFragment(adEntity));
        }
    }


    @Override
    public void onGlobalLayout() {
        // Removes itself first so the work below runs once, even though global layout callbacks
        // fire on every layout pass.
        binding.tvRetouch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        binding.tvRetouch.getLocationOnScreen(location);
        // The thumbnail height is the measured height of tvRetouch minus 43 dp. For example, 1000
        // px measured at density 3 gives 1000 - 129 = 871 px.
        int dp43 = DisplayUtil.dp2px(this, 43f);
        int height = binding.tvRetouch.getMeasuredHeight() - dp43;
        if (entranceEntity != null) {
            String path = entranceEntity.getPath();
            int labelId = entranceEntity.getLabelId();
            int templateId = entranceEntity.getTemplateId();
            int jumpEntrance = entranceEntity.getJumpEntrance();
            boolean puzzleType = entranceEntity.isPuzzleType();
            boolean collect = entranceEntity.getCollect();
            boolean detail = entranceEntity.isDetail();
            String templateName = entranceEntity.getTemplateName();
            int lutId = entranceEntity.getLutId();
            int lutLabelId = entranceEntity.getLutLabelId();
            boolean useLut = entranceEntity.isUseLut();
            String materName = entranceEntity.getMaterName();
            // type is read again from the same entrance, so it matches the value set in initParam.
            // smart is set for the first time here.
            type = entranceEntity.getInsertType();
            smart = entranceEntity.isSmart();
            viewModel.setLutInfo(lutId, lutLabelId, useLut, materName);
            viewModel.insertReport(jumpEntrance, puzzleType, type, smart, collect, detail, templateName);
            viewModel.setLabelId(templateId);
            viewModel.setTemplateId(labelId);
            viewModel.report();
            viewModel.setType(type);
            // If the saved file is missing, no success state, path or bitmap reaches the view
            // model, even though the reports above were already sent.
            if (AppUtils.existsFile(new File(path))) {
                viewModel.saveSuccess();
                Bitmap finishImageThumbnail = BitmapHelper.getFinishImageThumbnail(path, ScreenUtils.getScreenWidth(this), height);
                viewModel.setPath(path);
                viewModel.setBitmap(finishImageThumbnail);
                // The bitmap is passed to the view model even when empty, but ivPicture only shows
                // a non-empty one.
                if (BitmapHelper.isNotEmpty(finishImageThumbnail)) {
                    binding.ivPicture.setImageBitmap(finishImageThumbnail);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 微博 SSO 授权回调
        if (mWBAPI != null) {
            // Passing this as the callback routes the share result to onComplete, onError or
            // onCancel.
            mWBAPI.doResultIntent(data, this);
        }
    }

    @Override
    public void jumpPermissionDeniedActivity() {
        // isRetouch tells the view model which request was denied. It is false when the denied
        // request came from the smart path.
        viewModel.startPermissionDenied(isRetouch);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_finish;
    }

    @Override
    public int initVariableId() {
        return 6;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The custom page report is sent with true in onResume and with false here, and only for
        // entrance 20.
        if(jumpEntrance==20) {
            SCPageReportUtils.reportCustomPageReport(this, "涂鸦文字完成页结束", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(jumpEntrance==20) {
            SCPageReportUtils.reportCustomPageReport(this, "涂鸦文字完成页开始", true);
        }
    }


    @Override
    public void onBackPressed() {
        // super is not called, so pressing back never closes the page directly. finishBack(false)
        // decides what happens instead.
        viewModel.finishBack(false);
    }

    /**
     * 授权成功
     */
    @Override
    public void requestSuccess() {
        // A smart request always opens the smart gallery. Otherwise type chooses between the plain
        // and puzzle galleries. The page finishes in every case.
        if (!isSmart) {
            if (type == 0) {
                viewModel.startGallery();
            } else {
                viewModel.startPuzzleGallery();
            }
        } else {
            viewModel.startSmartGallery();
        }
        viewModel.finish();
    }

    /**
     * @param data 权限结果
     */
    @Override
    public void reportPermission(List<String> data, boolean isForever) {
        PermissionReport.reportFinish(data, isForever);
    }

    @Override
    public void onComplete() {
        Logger.exi(Logger.ljl,"FinishActivity-onComplete-148-","分享微博成功");
    }

    @Override
    public void onError(UiError uiError) {
        Logger.exi(Logger.ljl,"FinishActivity-onComplete-148-","分享微博失败",uiError.errorMessage);
    }

    @Override
    public void onCancel() {
    }


    public void showFinishFragment(AdEntity adEntity) {
        // Created only once. Later calls reuse the same instance but assign the done listener
        // again on each call.
        if (finishFragment == null) {
            finishFragment = FinishFragment.newInstance(adEntity);
        }
        // When the ad is done, the fragment is removed by its tag and adShow is set to false in
        // the view model.
        finishFragment.setOnDoneAdListener(() -> {
            removeFragment(FRAGMENT_NEW_FINISH_TAG);
            viewModel.adShow.set(false);
        });
        // The fragment is added into R.id.frame the first time and only shown after that.
        // commitAllowingStateLoss does not throw if the activity state was already saved, though
        // the change can then be lost on restore.
        if (!finishFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().add(R.id.frame, finishFragment, FRAGMENT_NEW_FINISH_TAG).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction().show(finishFragment).commitAllowingStateLoss();
        }
    }


    /**
     * 移除指定的fragment
     *
     * @param tag 要删除的fragment的tag
     */
    private void removeFragment(String tag) {
        // Looks the fragment up by tag instead of using the field, and does nothing when no
        // fragment has that tag.
        Fragment finishFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (finishFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(finishFragment).commitAllowingStateLoss();
        }
    }
}
