/*
 * Screen that pages through template pictures and reacts to events posted by its view model. On
 * start it picks the status bar colour from a stored guide flag and tunes the pager. It then reads
 * an EntranceEntity from the launch extras, reports the visit and loads data. Each LiveData
 * observer turns one view-model event into UI: a permission request, a login, share or download
 * dialog, Weibo API setup, or the guide timeout. The Weibo API is kept in a field, so later
 * activity results can reach its authorize callback.
 */
package com.elvitec.picture.temple;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseViewModel;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityTemplateDetailBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.sdk23permission.PermissionJump;
import com.elvitec.picture.widget.dialog.LoginDialog;
import com.elvitec.picture.widget.dialog.RoastDialog;
import com.elvitec.picture.widget.dialog.ShareDialog;
import com.elvitec.picture.widget.dialog.SpecialTwoBottomDialog;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

import app.codes.temple.listener.PermissionCallback;
import app.codes.temple.listener.LoginListener;
import app.codes.temple.listener.ShareConfirmListener;
import app.codes.temple.listener.ShareListener;

public class TemplateDetailActivity extends BaseActivity<ActivityTemplateDetailBinding, TemplateDetailViewModel> {

    /** 区分从哪个入口进来 */
    public int jumpEntrance;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_template_detail;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initParam() {
        super.initParam();
        // The guide flag decides the status bar: a translucent dark bar while the guide has not
        // yet played, white afterwards.
        boolean templateGuiTime = PrefsUtil.getInstance().getBoolean("TEMPLATE_GUI_TIME", false);//引导是否已经播放
        if (!templateGuiTime) {//引导没播放过，设置黑色状态栏
            resetStatusBar(R.color.alpha_70_black);
        } else {
            resetStatusBar(R.color.white);
        }

        // 离屏保留页面数量设置为4个
        binding.viewpager2.setOffscreenPageLimit(4);
        // 关闭条目变化动画
        RecyclerView child = (RecyclerView) binding.viewpager2.getChildAt(0);
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Zeroing its change
        // animation stops payload rebinds, such as switching the shown image, from cross-fading.
        child.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) child.getItemAnimator()).setSupportsChangeAnimations(false);
        // 当前启动方式
        Bundle bundle = getIntent().getExtras();
        // The launch data may be nested in the extras under BaseViewModel.ParameterField.BUNDLE.
        // When that nested bundle exists it is used; with no extras at all, bundle stays null;
        // otherwise the extras themselves are read.
        Bundle bundleExtra = bundle != null ? (Bundle) bundle.get(BaseViewModel.ParameterField.BUNDLE) : null;
        if (bundle == null || bundleExtra != null) {
            bundle = bundleExtra;
        }
        if (bundle != null) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            // Without an entrance entity the method stops here, so no report is made and no data
            // is loaded, and jumpEntrance stays 0.
            if (entranceEntity == null) return;
            int originalLabelId = entranceEntity.getLabelId();
            int templateId = entranceEntity.getTemplateId();
            jumpEntrance = entranceEntity.getJumpEntrance();
            String templateName = entranceEntity.getTemplateName();

            // The report is sent before loading starts, and both use the same label, template and
            // entrance values.
            viewModel.insertReport(originalLabelId, templateId, jumpEntrance, templateName);
            viewModel.startData(originalLabelId, templateId, jumpEntrance);
        }
    }


    @Override
    public void initViewObservable() {
        //根据权限处理逻辑
        viewModel.shouldShow.observe(this, request ->
                PermissionJump.requestPermission(new PermissionCallback(TemplateDetailActivity.this, request))
        );


        // Each event builds a new dialog; taps outside it do not dismiss it.
        viewModel.loginDialog.observe(this, b -> {
            LoginDialog loginDialog = new LoginDialog(TemplateDetailActivity.this);
            LoginListener loginListener = new LoginListener(TemplateDetailActivity.this);
            loginDialog.setLoginDialogInterface(loginListener);
            loginDialog.show();
            loginDialog.setCanceledOnTouchOutside(false);
        });


        // Creates and registers a Weibo API and hands it to the view model through setIWBAPI. The
        // shareWeiBo observer below does the same work but uses setMIWBAPI. Both store the
        // instance in mWBAPI, so the later of the two wins for onActivityResult.
        viewModel.weiBo.observe(this, b -> {

            AuthInfo authInfo = new AuthInfo(TemplateDetailActivity.this, "YOUR_WB_APP_KEY",
                    "http://open.weibo.com/apps/YOUR_WB_APP_KEY/privilege/oauth",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            //这里是登录授权流程
            mWBAPI = WBAPIFactory.createWBAPI(this);
            mWBAPI.registerApp(this, authInfo);
            // 设置响应接口类
            viewModel.setIWBAPI(mWBAPI);
        });

        viewModel.showDownloadDialog.observe(this, s -> {
            new SpecialTwoBottomDialog(TemplateDetailActivity.this)
                    .setHeadContent(AppUtils.getString(TemplateDetailActivity.this, R.string.head_content))
                    .setContent(AppUtils.getString(TemplateDetailActivity.this, R.string.is_share))
                    .setCancelContent(AppUtils.getString(TemplateDetailActivity.this, R.string.cancel_share))
                    .setSureContent(AppUtils.getString(TemplateDetailActivity.this, R.string.sure_share))
                    .setCheckContent(AppUtils.getString(TemplateDetailActivity.this, R.string.text_check_title))
                    .setTwoBottomListener(new ShareConfirmListener(TemplateDetailActivity.this, s))
                    .show();

        });


        viewModel.shareFile.observe(this, s -> {
            ShareDialog shareDialog = new ShareDialog(TemplateDetailActivity.this);
            ShareListener loginListener = new ShareListener(TemplateDetailActivity.this);
            shareDialog.setShareInterface(loginListener);
            shareDialog.show();
        });

        viewModel.shareWeiBo.observe(this, b -> {
            AuthInfo authInfo = new AuthInfo(TemplateDetailActivity.this, "YOUR_WB_APP_KEY",
                    "http://open.weibo.com/apps/YOUR_WB_APP_KEY/privilege/oauth",
                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
            //这里是登录授权流程
            mWBAPI = WBAPIFactory.createWBAPI(this);
            mWBAPI.registerApp(this, authInfo);
            // 设置响应接口类
            viewModel.setMIWBAPI(mWBAPI);
        });

        // Download permission handling gets the view model itself, not a request object, unlike
        // shouldShow above.
        viewModel.permission.observe(this, aBoolean -> PermissionJump.tempDetailDownloadPermissionJump(viewModel, TemplateDetailActivity.this));

        viewModel.guiPost.observe(this, o -> {
            // After 2000 ms the guide is hidden and the status bar turns white, but only if the
            // guide is still visible then, so a guide already closed by other code is left alone.
            binding.rlGui.postDelayed(() -> {
                if (viewModel.guiVisible.get()) {
                    viewModel.guiVisible.set(false);
                    resetStatusBar(R.color.white);
                }
            }, 2000);
        });

        viewModel.resetBar.observe(this, o -> resetStatusBar(R.color.white));

        viewModel.showRoastDialog.observe(this, labelSourceEntity -> {
            // One RoastDialog is created lazily and reused. initStatus runs on every event, while
            // the analytics event, the ids and show run only when it is not already on screen.
            if (roastDialog == null) {
                roastDialog = new RoastDialog(TemplateDetailActivity.this);
            }
            roastDialog.initStatus();
            if (!roastDialog.isShowing()) {
                UMengAgent.onEventOneKeyCount("modpage_tc_click", "mod_name", labelSourceEntity.getTemplateName());
                roastDialog.setLabelId(String.valueOf(labelSourceEntity.getOriginalLabelId()));
                roastDialog.setTemplateId(String.valueOf(labelSourceEntity.getId()));
                roastDialog.show();
            }
        });

    }

    /**
     * Set only by the Weibo observers, so it stays null until one of those events has fired.
     */
    public IWBAPI mWBAPI;
    public RoastDialog roastDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 259 triggers a download only with result code 260; any other result for 259
        // is ignored. All other request codes are forwarded to the Weibo API when one exists.
        if (requestCode == 259) {
            if (viewModel != null && resultCode == 260) {
                viewModel.downloadImg();
            }
        } else {
            if (mWBAPI != null) {
                mWBAPI.authorizeCallback(this, requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        //详情页关闭点击量 :label_material_detailpageclose_click
        if (jumpEntrance == 2) {
            // Counted only for entrance value 2.
            UMengAgent.onEvent("label_material_detailpageclose_click");

        }
        // If HomeActivity is not among the managed activities, it is started before this screen
        // finishes, so going back lands on the home screen instead of leaving the app.
        if (AppManager.getAppManager().getActivity(HomeActivity.class) == null) {
            viewModel.startActivity(HomeActivity.class);
        }
        super.onBackPressed();
    }

    public void resetStatusBar(int resetStatusBar) {
        // The immersion bar is reset before a new colour is applied, so settings from an earlier
        // call do not carry over. Any exception, for example from the status bar view lookup, is
        // printed and ignored, and the bar keeps its previous state.
        try {
            immersionBar.reset();
            immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(resetStatusBar).statusBarDarkFont(true, 1f).init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
