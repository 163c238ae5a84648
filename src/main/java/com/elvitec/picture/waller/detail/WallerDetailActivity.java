/*
 * Shows a swipeable list of wallpapers in a ViewPager2 whose data and actions live in
 * WallerDetailViewModel. The launch intent supplies a wallpaper id, a label id, a function name
 * and a return-to-list flag. The detail list is requested only when both ids are nonzero and the
 * network is up. Single taps on the pager toggle the top and bottom bars through the view model's
 * isBottomHide LiveData, and the download state and Wi-Fi warning are driven the same way.
 * onActivityResult receives the result of the system wallpaper screen that WallerController starts
 * under request code 17.
 */
package com.elvitec.picture.waller.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.angogo.framework.BaseActivity;
import com.angogo.framework.BaseApplication;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityWallerDetailBinding;
import com.elvitec.picture.widget.dialog.WifiWarmDialog;

import app.tasks.internal.waller.helper.WifiWarmDialogListener;

public class WallerDetailActivity extends BaseActivity<ActivityWallerDetailBinding, WallerDetailViewModel> {

    public String functionName;
    /**
     * Current bar state, flipped by the isBottomHide observer on every emission; the emitted value
     * itself is not read.
     */
    public boolean isBottomHide;
    /**
     * Extra distance added to the bar heights so that each bar moves past its own height when
     * sliding.
     */
    public int bottomValue = DisplayUtil.dp2sp(BaseApplication.getInstance(), 20);
    public int topValue = DisplayUtil.dp2sp(BaseApplication.getInstance(), 25);
    public GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Any single tap posts to isBottomHide; the observer toggles, so the posted value does
            // not choose between show and hide.
            viewModel.isBottomHide.postValue(true);
            return super.onSingleTapUp(e);
        }
    };


    @Override
    public int initContentView(Bundle savedInstanceState) {
        if (immersionBar != null) immersionBar.reset();
        return R.layout.activity_waller_detail;
    }


    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initParam() {
        super.initParam();
        GestureDetector gestureDetector = new GestureDetector(this, simpleOnGestureListener);
        binding.viewpager2.setOffscreenPageLimit(4);
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child, and the touch
        // and animation settings are applied to that view.
        RecyclerView mRecyclerView = ((RecyclerView) binding.viewpager2.getChildAt(0));
        // Change animations are turned off so partial rebinds with payloads, such as pausing or
        // resuming a video, do not animate the page.
        mRecyclerView. getItemAnimator().setChangeDuration(0);
        // Returning false only observes touches for tap detection and leaves swiping to the
        // RecyclerView.
        mRecyclerView.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return false;
        });
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int wallerId = bundle.getInt("WALLER_ID", 0);
            int wallerLabelId = bundle.getInt("WALLER_LABEL_ID", 0);

            functionName = bundle.getString("FUNCTION_NAME", "");

            viewModel.setShouldBackWallerList(bundle.getBoolean("WALLER_LIST"));

            viewModel.setFunctionName(functionName);

            // Without both ids nothing is loaded, although the function name and back flag above
            // are still stored.
            if (wallerId == 0 || wallerLabelId == 0) {
                return;
            }
            // When offline only the noNet flag is set and no request is made.
            if (!NetWorkUtils.hasNetWork()) {
                viewModel.noNet.set(true);
            } else {
                viewModel.geDetailList(wallerId, wallerLabelId);
                return;
            }


        }

    }

    @Override
    public void initViewObservable() {

        viewModel.isDownload.observe(this, downLoad -> {
            if (downLoad){
                binding.ivDownload.setBackgroundResource(R.drawable.waller_downloaded_click_selector);
                binding.tvDownload.setText(AppUtils.getString(BaseApplication.getInstance(),R.string.text_waller_download));
            }else {
                binding.ivDownload.setBackgroundResource(R.drawable.waller_download_click_selector);
                binding.tvDownload.setText(AppUtils.getString(BaseApplication.getInstance(),R.string.text_waller_un_download));
            }
        });

        viewModel.isBottomHide.observe(this, topBottomHide -> {
            if (!isBottomHide) {
                // Moves each bar by its own height plus the extra margin, bottom and top in
                // opposite directions; a 200 px bottom bar with a bottomValue of 50 moves 250. The
                // else branch swaps the last two arguments to reverse the move.
                binding.bottomLayout.startScroller(0, 0, 0, -(binding.bottomLayout.getHeight() + bottomValue));
                binding.topLayout.startScroller(0, 0, 0, binding.topLayout.getHeight() + topValue);
            } else {
                binding.bottomLayout.startScroller(0, 0, -(binding.bottomLayout.getHeight() + bottomValue), 0);
                binding.topLayout.startScroller(0, 0, binding.topLayout.getHeight() + topValue, 0);
            }
            isBottomHide = !isBottomHide;
        });

        viewModel.showWifiDialog.observe(this, showWifiDialog -> {
            // Every emission builds and shows a new dialog.
            new WifiWarmDialog(this).setOnWifiWarmDialogListener(new WifiWarmDialogListener(this)).setShow();
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The busy flag is cleared for any returning activity, not only the wallpaper screen.
        viewModel.setWallerIng.set(false);
        // 17 is WallerController.REQUEST_CODE; a result code of 0 on that request is logged as an
        // event and shown as success.
        if (requestCode == 17 && resultCode == 0) {
            UMengAgent.onEvent("wallpaper_succed_sp");
            viewModel.setWallerIng.set(false);
            viewModel.showSuccess(true,false);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so closing is left to the view model.
        viewModel.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: the status bar over v_tong_zhi_lan is made transparent, its
        // icons dark and the bars hidden.
        immersionBar.statusBarView(com.elvitec.picture.R.id.v_tong_zhi_lan).statusBarColor(com.elvitec.picture.R.color.transparanet).statusBarDarkFont(true, 1.0f).hideBar(BarHide.FLAG_HIDE_BAR).init();

    }
}
