/*
 * Drives the screen that turns a picked picture into a processed result, handing picture paths to
 * CartoonViewModel. initParam reads an entry bundle, and its template type picks the
 * call-to-action view, that view's VIP or non-VIP look and the ad code given to the view model,
 * then starts a looping pulse on that view. Picture paths arrive under GALLERY_PATH through
 * onActivityResult or onNewIntent and go to viewModel.startDispose. EventBus is registered in
 * initContentView and unregistered in onDestroy, and login or VIP-refresh events in between update
 * the button in place.
 */
package com.elvitec.picture.volcano;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseActivity;
import com.open.thirdparty.bigdata.SCPageReportUtils;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.animator.AnimatorBuilder;
import com.elvitec.picture.animator.Techniques;
import com.elvitec.picture.databinding.ActivityCartoonBinding;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RotationEntity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartoonActivity extends BaseActivity<ActivityCartoonBinding, CartoonViewModel> {

    /**
     * Running pulse animation; null means none has been started or it was stopped, which lets
     * startAnimator create at most one.
     */
    public AnimatorBuilder.YoYoString pulse;
    public int jumpEntrance;
    /**
     * Template type from the entry bundle; it stays 0 when the bundle carries no type, so the
     * type-specific branches in onMessageEvent, onStop and onResume then do nothing.
     */
    public int templateType;
    public boolean hasRewardConfig = true;

    /**
     * Waits for the next global layout pass so the view is measured before the pulse plays on it,
     * then removes its own listener so the callback runs once per call.
     */
    private void startAnimator(View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The null check keeps a later layout callback from stacking a second endless
                // animator over the first.
                if (pulse == null) {
                    // -1 repeats the pulse endlessly
                    pulse = AnimatorBuilder.with(Techniques.Pulse).duration(1000L).interpolate(new LinearInterpolator()).repeat(-1).setTag(R.id.tv_manba_go).playOn(view);
                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Stops the pulse only while it runs; a pulse that is not running is left alone and keeps its
     * reference.
     */
    private void stopAnimator() {
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        if(immersionBar != null) {
            immersionBar.reset();
        }
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events for the
        // whole life of the screen.
        EventBus.getDefault().register(this);
        return R.layout.activity_cartoon;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initParam() {
        super.initParam();
        immersionBar.statusBarView(R.id.v_tong_zhi_lan).statusBarColor(R.color.transparanet).statusBarDarkFont(true, 1.0f).init();
        Bundle bundle = getIntent().getExtras();
        // Without the ENTRANCE_KEY extra nothing is configured: no type reaches the view model, no
        // ad is requested and no animation starts, and startDispose later returns early because
        // its type is null.
        if (bundle != null && bundle.getSerializable("ENTRANCE_KEY") != null) {
            EntranceEntity entranceEntity = (EntranceEntity) bundle.getSerializable("ENTRANCE_KEY");
            if (entranceEntity != null) {
                jumpEntrance = entranceEntity.getJumpEntrance();
                viewModel.setFunctionName(entranceEntity.getFunctionName());
            }
            RotationEntity.TopRotationListBean type = entranceEntity.getTopRotationListBean();
            if (type != null) {
                viewModel.setType(type);
                templateType = type.getTemplateType();
                View animView;
                String adCode;
                // Template type 10 pulses the image button and picks its background by VIP status;
                // any other type pulses the text layout and sets its label, each with its own ad
                // code.
                if (type.getTemplateType() == 10) {
                    animView = binding.ivCartoonGo;
                    if (Login.getInstance().isVip()) {
                        binding.ivCartoonGo.setBackgroundResource(R.drawable.icon_cartoon_now);
                    }else {
                        binding.ivCartoonGo.setBackgroundResource(R.drawable.cartoon_vip_btn);
                    }
                    adCode = "cartoonface_tc_ad";
                } else {
                    animView = binding.manbaLayout;
                    if (Login.getInstance().isVip()) {
                        binding.tvManbaGo.setText("立即体验我的趣味表情");
                    }else {
                        binding.tvManbaGo.setText("开通会员解锁全部功能");
                    }
                    adCode = "interestface_tc_ad";
                }
                // setAdCode also requests the ad for that code right away.
                viewModel.setAdCode(adCode);
                startAnimator(animView);
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String picUrl = intent.getStringExtra("GALLERY_PATH");
            if (!TextUtils.isEmpty(picUrl)) {
                viewModel.startDispose(picUrl);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code, so any result with this code and
        // a non-empty GALLERY_PATH starts processing.
        if (resultCode == CartoonViewModel.RESULT_CODE_SELECTED_PICTURE) {
            if (data != null) {
                String pictureUrl = data.getStringExtra("GALLERY_PATH");
                if (!TextUtils.isEmpty(pictureUrl)) {
                    viewModel.startDispose(pictureUrl);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initContentView; stopAnimator then ends the endless pulse
        // so it does not outlive the screen.
        EventBus.getDefault().unregister(this);
        stopAnimator();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the view model reports loading, so the screen cannot close before
        // processing completes or fails.
        if (!viewModel.loading.get()) {
            super.onBackPressed();
        }
    }

    /**
     * Delivered on the main thread, so the binding is changed directly; only a user who is now VIP
     * gets an update, and other events leave the screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (null != event && event.getMessage() != null) {
            String message = event.getMessage();
            switch (message) {
                case "LOGIN_SUCCESS":
                case "VIP_INFO_REFRESH":
                    if (Login.getInstance().isVip()) {
                        if (templateType == 10) {
                            binding.ivCartoonGo.setBackgroundResource(R.drawable.icon_cartoon_now);
                        } else if (templateType == 9) {
                            binding.tvManbaGo.setText("立即体验我的趣味表情");
                            // The view model's isVip field starts as the inverse of the login VIP
                            // flag, so setting it false here records that the user has become VIP.
                            viewModel.isVip.set(Boolean.FALSE);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Page start and end are reported only for template type 10, in matching onResume and
        // onStop calls.
        if (templateType == 10) {
            SCPageReportUtils.reportCustomPageReport(this,"漫画脸页面结束",false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (templateType == 10) {
            SCPageReportUtils.reportCustomPageReport(this,"漫画脸页面开始",true);
        }
    }
}
