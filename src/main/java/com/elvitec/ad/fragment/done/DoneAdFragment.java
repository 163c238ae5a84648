/*
 * Shows one aggregated ad in a fragment, built from an AdEntity. The ad is rendered with the same
 * done_ad_layout resource that the fragment inflates for itself. Both factories route to the
 * three-argument newInstance, which stores the entity's ad and detail, refreshing the ad info
 * first when the detail has a non-empty common switch list. On lazyLoad the stored ad goes to a
 * new AutoShowAd together with the clickable views, and that ad view follows the fragment's pause,
 * resume and destroy. Taps on the close icon are forwarded to a DoneAdListener the host registers.
 */
package com.elvitec.ad.fragment.done;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseFragment;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.DoneAdLayoutBinding;

import app.ad.entity.AggAd;
import ad.clean.AdInfoUtils;
import ad.clean.core.entity.AdEntity;
import ad.clean.core.listener.DoneAdListener;
import ad.autoshow.AutoShowAd;

import java.util.ArrayList;
import java.util.List;

public class DoneAdFragment extends BaseFragment<DoneAdLayoutBinding, DoneAdFragmentViewModel> {
    /**
     * Null until lazyLoad runs with an ad; each lifecycle hook checks it before calling into it.
     */
    public AutoShowAd autoShowAd;
    /**
     * Registered by the host through setOnDoneAdListener; it is read only at tap time.
     */
    public DoneAdListener listener;

    /**
     * Copied from the AdEntity in newInstance; lazyLoad does nothing visible while it is null.
     */
    public AggAd aggAd;
    public AdControllerInfo.DetailBean detailBean;
    /**
     * Convenience overload that passes a width of 0 to the full factory.
     */
    public static DoneAdFragment newInstance(AdEntity adEntity,String markAdsourceName) {
        return newInstance(adEntity,markAdsourceName,0);
    }

    /**
     * A null adEntity yields a fragment with both ad fields null, which later makes lazyLoad skip
     * showing anything.
     */
    public static DoneAdFragment newInstance(AdEntity adEntity,String markAdsourceName,int width) {
        DoneAdFragment doneAdFragment = new DoneAdFragment();
        if (adEntity != null) {
            // All four checks must pass before the refresh. For example, an entity with an ad but
            // a null detail skips the refresh and still stores the ad with a null detail.
            if(adEntity.getAggAd() != null && adEntity.getDetailBean() != null && adEntity.getDetailBean().getCommonSwitch() != null && adEntity.getDetailBean().getCommonSwitch().size() > 0){
                AdInfoUtils.refreshAdInfo(adEntity.getDetailBean(),adEntity.getAggAd().getAdParam());
            }
            // The fields are set directly on the new instance, so they live only in memory and are
            // not placed in the fragment's arguments.
            doneAdFragment.setAggAd(adEntity.getAggAd());
            doneAdFragment.setDetailBean(adEntity.getDetailBean());
        }
        return doneAdFragment;
    }

    private void setAggAd(AggAd aggAd1){
            this.aggAd = aggAd1;
    }
    private void setDetailBean(AdControllerInfo.DetailBean detailBean1){
            this.detailBean = detailBean1;
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.done_ad_layout;
    }

    @Override
    public int initVariableId() {
        return 4;
    }

    @Override
    public void initViewObservable() {

    }
    /**
     * Destroys the ad view if one exists; it is invoked from onDestroy after the superclass has
     * run.
     */
    public void doInOnDestory() {
        if(autoShowAd != null){
            autoShowAd.destoryAdView();
        }
    }

    @Override
    public void lazyLoad() {
        // Logged on every call, before the ad check, so it also appears when there is nothing to
        // show.
        Logger.i(Logger.TAG, "CleanAd","DoneFragment lazyLoad ************");
        // Without a stored ad, no ad is rendered and the close icon gets no handler.
        if(aggAd != null){
            // These views are handed to showAd as the clickable parts of the ad.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(binding.ivAdPic);
            clickViews.add(binding.tvAdTitle);
            clickViews.add(binding.tvAdDesc);
            clickViews.add(binding.ivAdPic);
            clickViews.add(binding.tvAdBtn);
            clickViews.add(binding.gdtMediaView);
            clickViews.add(binding.layoutAdRoot);

            // A new controller carries only the stored detail, which showAd receives together with
            // the ad.
            AdControllerInfo adControllerInfo = new AdControllerInfo();
            adControllerInfo.setDetail(detailBean);

            // Kept in the field before showAd so that the pause, resume and destroy hooks act on
            // this instance.
            autoShowAd = new AutoShowAd();
            // The ad is rendered into ttsspAdContainer with the done_ad_layout resource; none of
            // the callbacks here does anything.
            autoShowAd.showAd(getActivity(), adControllerInfo, aggAd, binding.ttsspAdContainer, R.layout.done_ad_layout, clickViews, new AutoShowAd.AdShowCallback() {
                @Override
                public void onPicLoaded(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {
                }
                @Override
                public void onNormalAdShow(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {

                }
                @Override
                public void onTempAdShow(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {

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
            // Close taps are forwarded to the listener when one is set, and ignored otherwise.
            binding.ivAdClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(listener != null){
                        listener.closeAd();
                    }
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
        // The superclass pause runs first, then the ad view is paused.
        super.onPause();
        if(autoShowAd != null){
            autoShowAd.pauseView();
        }
    }

    @Override
    public void onResume() {
        // The ad view resumes before the superclass resume runs.
        if(autoShowAd != null){
            autoShowAd.resumeView();
        }
        super.onResume();
    }

    /**
     * Safe to call at any time relative to lazyLoad, because the click handler reads the field
     * only when the icon is tapped.
     */
    public void setOnDoneAdListener(DoneAdListener listener){
            this.listener = listener;
    }


}
