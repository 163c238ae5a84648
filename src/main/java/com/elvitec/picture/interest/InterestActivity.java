/*
 * Hosts the interest-selection screen: it supplies the layout to the base class, records a show
 * event through the view model, and hides the status bar with dark font each time the screen
 * resumes. The back key is ignored, so this screen does not close on back; the view model's
 * navigation to SplashActivity finishes it.
 */
package com.elvitec.picture.interest;

import android.os.Bundle;

import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.seldeno.next.common.commonutils.immersionBar.ImmersionBar;
import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityInterestBinding;

/**
 * 类描述：兴趣选择页
 */
public class InterestActivity extends BaseActivity<ActivityInterestBinding, InterestViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // Any bar settings left from earlier are cleared before the layout is returned;
        // resetStatusBar builds them again on resume.
        ImmersionBar immersionBar = this.immersionBar;
        if (immersionBar != null) {
            immersionBar.reset();
        }
        return R.layout.activity_interest;
    }

    @Override
    public void initParam() {
        super.initParam();
        viewModel.insertReport();

    }

    @Override
    public int initVariableId() {
        return 14;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onResume() {
        super.onResume();
        resetStatusBar();
    }

    public void resetStatusBar() {
        immersionBar.statusBarView(R.id.v_tong_zhi_lan)
                .statusBarColor(R.color.transparanet)
                .statusBarDarkFont(true, 1.0F)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {
        return;
    }
}
