/*
 * Concrete interstitial page that takes the ad code from the ad_code intent extra, falls back to
 * cartoonface_tc_ad when that extra is missing or empty, and calls loadAd during setup. Every
 * close reason finishes the activity, while failure, show and click only log. A failed load
 * therefore ends through the base class's 5 s CHECK_JUMP timeout, which reaches adClosed and then
 * finish.
 */
package com.elvitec.ad.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.R;

public class InferPositionActivity extends CleanCommonCpActivity {

    /**
     * Hides the navigation bar now and reapplies full-screen flags on every later system UI
     * visibility change. API 19 and above use sticky immersive mode; older levels use low-profile
     * mode instead.
     */
    public static void hideNavigationBar(final Window window) {
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        window.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                int flags = 0;
                if (Build.VERSION.SDK_INT >= 19) {
                    flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                } else {
                    flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN;
                }
                window.getDecorView().setSystemUiVisibility(flags);
            }
        });
    }

    @Override
    public void adClick(AdControllerInfo info) {
        Logger.exi(Logger.ZYTAG, "AdTestCpAdActivity-adClick-28-");
    }

    @Override
    public void adClosed(AdControllerInfo info, String msg) {
        // Every close tag, whether timeout, SDK close or return after a click, ends the page the
        // same way.
        finish();
    }

    @Override
    public void adFaild(AdControllerInfo info, String msg) {
        // Only logs, so the page stays open until the pending timeout closes it.
        Logger.exi(Logger.ZYTAG, "AdTestCpAdActivity-adFaild-22-", msg);

    }

    @Override
    public void adShow(AdControllerInfo info) {
        Logger.exi(Logger.ZYTAG, "AdTestCpAdActivity-adShow-33-");
    }

    @Override
    public int getContentViewId() {
        // Sets a transparent status bar before returning the layout id.
        setCommonStatueBar(true);
        setStatusBarColor(R.color.transparanet);
        return R.layout.activity_inser_position;
    }

    @Override
    public void initViewAndData() {
        Intent intent = getIntent();
        String adCode = null;
        if (intent != null && intent.getExtras() != null) {
            adCode = (String) intent.getExtras().get("ad_code");
        }
        if (TextUtils.isEmpty(adCode)) {
            adCode = "cartoonface_tc_ad";
        }
        loadAd(this, adCode);
    }

}
