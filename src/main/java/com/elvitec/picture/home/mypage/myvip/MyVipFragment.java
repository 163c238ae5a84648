/*
 * Shows the VIP membership page, hosted either in HomeActivity or in VipPackageActivity.
 * newInstance reports the page view and stores the caller's source label in a static field.
 * lazyLoad copies that label into the view model and hides the status bar. It also shows the back
 * control only inside VipPackageActivity, starts a repeating pulse on the open-VIP button and
 * colours parts of two texts. The agreement icon and its row both toggle one selected state and
 * copy it into viewModel.agreementSeleted. onDestroy stops the pulse.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseFragment;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.animator.AnimatorBuilder;
import com.elvitec.picture.animator.Techniques;
import com.elvitec.picture.databinding.ActivityMyvipBinding;
import com.elvitec.picture.home.HomeActivity;

public class MyVipFragment extends BaseFragment<ActivityMyvipBinding, MyVipFragmentViewModel> {

    /**
     * The running pulse; it stays null until a layout pass after startAnimator, and stopAnimator
     * clears it.
     */
    public AnimatorBuilder.YoYoString pulse;
    public boolean isCreate = false;
    /**
     * Static, so every instance shares the source from the most recent newInstance call; lazyLoad
     * and the agreement click reports read it.
     */
    public static String clickComeFrom;

    public static MyVipFragment newInstance(String comeFrom) {
        // The analytics events fire when the fragment is created, not each time the page is
        // displayed.
        UMengAgent.onEventOneKeyCount("hy_page_show", "add_name", comeFrom);
        SCEntryReportUtils.reportClick("会员页面展示","会员");
        clickComeFrom = comeFrom;
        return new MyVipFragment();
    }

    private void startAnimator(View view) {
        // Waits for a layout pass so the view has a size before it animates. The listener removes
        // itself after one call, and the null check keeps a second startAnimator call from
        // stacking another pulse.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (pulse == null) {
                    pulse = AnimatorBuilder.with(Techniques.Pulse)
                            .duration(1000)
                            .interpolate(new LinearInterpolator())
                            .repeat(-1)
                            .setTag(R.id.open_vip)
                            .playOn(view);

                }
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private void stopAnimator() {
        // A pulse that exists but is not running is left in place and not cleared.
        if (pulse != null && pulse.isRunning()) {
            pulse.stop(true);
            pulse = null;
        }
    }

    @Override
    public void initParam() {
        super.initParam();
        isCreate = true;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_myvip;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    public int id;
    public boolean isRetouch;

    @Override
    public void stopLoad() {

    }

    @Override
    public void initViewObservable() {
        viewModel.headUrl.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                ImageHelper.displayImageCircle(binding.headIv, s, R.drawable.vip_unlock_head_icon, BaseApplication.getInstance());
            }
        });
        binding.selectAgreementIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the icon's selection and copies the new state to the view model, which
                // reads it as the agreement choice.
                binding.selectAgreementIv.setSelected(!binding.selectAgreementIv.isSelected());
                viewModel.agreementSeleted = binding.selectAgreementIv.isSelected();
                UMengAgent.onEventOneKeyCount("hy_pagehyxy_click", "add_name", clickComeFrom);
                SCEntryReportUtils.reportClick("会员页面点击同意会员协议","会员");
            }
        });
        // Runs the same handler as the icon, so tapping the icon or anywhere on the row has the
        // same effect.
        binding.vipAgreementLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.selectAgreementIv.setSelected(!binding.selectAgreementIv.isSelected());
                viewModel.agreementSeleted = binding.selectAgreementIv.isSelected();
                UMengAgent.onEventOneKeyCount("hy_pagehyxy_click", "add_name", clickComeFrom);
                SCEntryReportUtils.reportClick("会员页面点击同意会员协议","会员");
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Assigned on every lazyLoad, so the view model always gets the latest static source.
        viewModel.comeFrom = clickComeFrom;
        if (getActivity() instanceof HomeActivity) {
            HomeActivity mAct = (HomeActivity) getActivity();
            mAct.immersionBar.reset();
            mAct.immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            // Hidden when the page is a home tab and shown in VipPackageActivity; any other host
            // keeps the layout's default.
            binding.left.setVisibility(View.GONE);
        } else if (getActivity() instanceof VipPackageActivity) {
            VipPackageActivity mAct = (VipPackageActivity) getActivity();
            mAct.immersionBar.reset();
            mAct.immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
            binding.left.setVisibility(View.VISIBLE);
        }
        // On Android P and later, the short-edges cutout mode lets the window extend into the
        // display cutout. The attributes are written back on every version.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //刘海屏全屏显示FLAG_LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        getActivity().getWindow().setAttributes(lp);
        if (isCreate) {
            isCreate = false;
        }
        //开通Vip
        startAnimator(binding.openVip);
        // The span covers index 4 only, one character, which gets the gold colour and a 24dp size.
        // A text shorter than 5 characters would make setSpan throw IndexOutOfBoundsException.
        SpannableString ss = new SpannableString(binding.vipTqContentTv.getText());
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#e1b16d")), 4, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new AbsoluteSizeSpan(24, true), 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.vipTqContentTv.setText(ss);
        SpannableString sbAgreement = new SpannableString(binding.vipAgreementContentTv.getText());
        // Colours the four characters at indices 2 to 5 of the agreement text.
        sbAgreement.setSpan(new ForegroundColorSpan(Color.parseColor("#e1b16d")), 2, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.vipAgreementContentTv.setText(sbAgreement);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the repeating pulse so it does not keep animating the button after the fragment is
        // destroyed.
        stopAnimator();
    }

}
