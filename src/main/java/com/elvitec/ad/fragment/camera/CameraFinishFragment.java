/*
 * Shows one aggregated ad inside a lazily loaded fragment, built from an AdEntity passed to
 * newInstance. The factory stores the entity's ad and detail in fields. When the detail has a
 * non-empty common switch list, it refreshes the ad info first. lazyLoad then collects the
 * clickable views and hands everything to a new AutoShowAd. That AutoShowAd's view is paused,
 * resumed and destroyed along with the fragment lifecycle, and taps on the close icon go to a
 * DoneAdListener that the host supplies.
 */
package com.elvitec.ad.fragment.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseFragment;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.CameraFinishFragmentLayoutBinding;

import app.ad.entity.AggAd;
import ad.clean.AdInfoUtils;
import ad.clean.core.entity.AdEntity;
import ad.clean.core.listener.DoneAdListener;
import ad.autoshow.AutoShowAd;

import java.util.ArrayList;
import java.util.List;

public class CameraFinishFragment extends BaseFragment<CameraFinishFragmentLayoutBinding, CameraFinishFragmentViewModel> {
    /**
     * Created in lazyLoad and null until then, so every lifecycle hook below checks it before use.
     */
    public AutoShowAd autoShowAd;
    /**
     * Set through setOnDoneAdListener and read only when the close icon is tapped, so a null
     * listener just makes taps do nothing.
     */
    public DoneAdListener listener;

    /**
     * Filled by newInstance from the AdEntity; while it stays null, lazyLoad shows nothing.
     */
    public AggAd aggAd;
    public AdControllerInfo.DetailBean detailBean;
    /**
     * Returns a fragment with empty ad fields when adEntity is null, so it never fails on a
     * missing entity.
     */
    public static CameraFinishFragment newInstance(AdEntity adEntity, int width) {
        CameraFinishFragment doneAdFragment = new CameraFinishFragment();
        if (adEntity != null) {
            // The refresh runs only when all four checks pass. For example, a detail whose common
            // switch list has size 0 skips the refresh, but the ad and detail are still stored
            // below.
            if(adEntity.getAggAd() != null && adEntity.getDetailBean() != null && adEntity.getDetailBean().getCommonSwitch() != null && adEntity.getDetailBean().getCommonSwitch().size() > 0){
                AdInfoUtils.refreshAdInfo(adEntity.getDetailBean(),adEntity.getAggAd().getAdParam());
            }
            // Stored even when null, which leaves the decision to show anything to the null check
            // in lazyLoad.
            doneAdFragment.setAggAd(adEntity.getAggAd());
            doneAdFragment.setDetailBean(adEntity.getDetailBean());
        }

        return doneAdFragment;
    }


    private void setAggAd(AggAd aggAd){
            this.aggAd = aggAd;
    }
    private void setDetailBean(AdControllerInfo.DetailBean detailBean){
            this.detailBean = detailBean;
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.camera_finish_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {

    }
    /**
     * Releases the ad view if one was created; onDestroy calls this after the superclass has
     * finished.
     */
    public void doInOnDestory() {
        if(autoShowAd != null){
            autoShowAd.destoryAdView();
        }
    }

    @Override
    public void lazyLoad() {
        // Without an ad, the inflated layout is left as is and no close handler is attached.
        if(aggAd != null){
            // These views are handed to showAd as the areas of the rendered ad that respond to
            // clicks.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(binding.ivAdPic);
            clickViews.add(binding.tvAdTitle);
            clickViews.add(binding.tvAdDesc);
            clickViews.add(binding.tvAdBtn);
            clickViews.add(binding.gdtMediaView);
            clickViews.add(binding.layoutAdRoot);

            // A new controller wraps the stored detail so it can be passed to showAd together with
            // the ad.
            AdControllerInfo adControllerInfo = new AdControllerInfo();
            adControllerInfo.setDetail(detailBean);

            // Assigned to the field before showAd so the pause, resume and destroy hooks can reach
            // this instance.
            autoShowAd = new AutoShowAd();
            // Renders into ttsspAdContainer using the done_ad_layout resource rather than this
            // fragment's own layout; of the callbacks, only the normal and template show events do
            // anything, and they only log.
            autoShowAd.showAd(getActivity(), adControllerInfo, aggAd, binding.ttsspAdContainer, R.layout.done_ad_layout, clickViews, new AutoShowAd.AdShowCallback() {
                @Override
                public void onPicLoaded(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {
                }
                @Override
                public void onNormalAdShow(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {
                    Logger.i(Logger.TAG, "CleanAd","cameraFinishFragment onNormalAdShow ");
                }
                @Override
                public void onTempAdShow(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {
                    Logger.i(Logger.TAG, "CleanAd","cameraFinishFragment onTempAdShow ");
                }
                @Override
                public void onLoadTempAd(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {

                }
                @Override
                public void onAdClick(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {
                }
                @Override
                public void onAdClosed(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {

                }
            });
            // The close icon forwards to the listener, which is read at tap time, so a listener
            // set after lazyLoad still receives the call.
            binding.ivAdClose.setOnClickListener(view -> {
                if(listener != null){
                    listener.closeAd();
                }
            });
        }
    }

    @Override
    public void stopLoad() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        doInOnDestory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the ad view only after the superclass pause has run.
        if(autoShowAd != null){
            autoShowAd.pauseView();
        }
    }

    @Override
    public void onResume() {
        // Resumes the ad view before the superclass resume, the opposite order to onPause.
        if(autoShowAd != null){
            autoShowAd.resumeView();
        }
        super.onResume();
    }

    /**
     * May be called before or after lazyLoad, because the click handler reads the field only when
     * tapped.
     */
    public void setOnDoneAdListener(DoneAdListener listener){
            this.listener = listener;
    }




}
