/*
 * Shows one aggregated ad in a fragment, but only for users who are not VIP at the moment the
 * fragment is created. The factory stores the entity's ad and detail, refreshing the ad info first
 * when the detail has a non-empty common switch list. lazyLoad hands the ad and its clickable
 * views to a new AutoShowAd. That ad view is then paused, resumed and destroyed with the fragment,
 * and taps on the close icon are forwarded to a DoneAdListener set by the host.
 */
package com.elvitec.ad.fragment.finish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.angogo.framework.BaseFragment;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.FinishFragmentLayoutBinding;

import app.ad.entity.AggAd;
import ad.clean.AdInfoUtils;
import ad.clean.core.entity.AdEntity;
import ad.clean.core.listener.DoneAdListener;
import ad.autoshow.AutoShowAd;

import java.util.ArrayList;
import java.util.List;

public class FinishFragment extends BaseFragment<FinishFragmentLayoutBinding, FinishFragmentViewModel> {
    /**
     * Stays null until lazyLoad runs with an ad, so the lifecycle hooks check it first.
     */
    public AutoShowAd autoShowAd;
    /**
     * Optional; the close handler reads it on each tap.
     */
    public DoneAdListener listener;

    /**
     * Stays null for VIP users or a null entity, which makes lazyLoad a no-op.
     */
    public AggAd aggAd;
    public AdControllerInfo.DetailBean detailBean;
    /**
     * The VIP status is read once here. A user who is VIP at creation gets a fragment with no ad
     * even if that status changes later.
     */
    public static FinishFragment newInstance(AdEntity adEntity) {
        FinishFragment finishFragment = new FinishFragment();
        if (adEntity != null && !Login.getInstance().isVip()) {
            // The refresh needs an ad, a detail and a non-empty common switch list. With an empty
            // switch list, the ad and detail are still stored without a refresh.
            if(adEntity.getAggAd() != null && adEntity.getDetailBean() != null && adEntity.getDetailBean().getCommonSwitch() != null && adEntity.getDetailBean().getCommonSwitch().size() > 0){
                AdInfoUtils.refreshAdInfo(adEntity.getDetailBean(),adEntity.getAggAd().getAdParam());
            }
            // Stored even if null, leaving the show decision to lazyLoad.
            finishFragment.setAggAd(adEntity.getAggAd());
            finishFragment.setDetailBean(adEntity.getDetailBean());
        }
        return finishFragment;
    }


    private void setAggAd(AggAd aggAd1){
            this.aggAd = aggAd1;
    }
    private void setDetailBean(AdControllerInfo.DetailBean detailBean1){
            this.detailBean = detailBean1;
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.finish_fragment_layout;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {

    }
    /**
     * Destroys the ad view when one was created; onDestroy calls it after the superclass has run.
     */
    public void doInOnDestory() {
        if(autoShowAd != null){
            autoShowAd.destoryAdView();
        }
    }

    @Override
    public void lazyLoad() {
        // With no stored ad, nothing is rendered and no close handler is attached.
        if(aggAd != null){
            // These are the clickable views given to showAd; unlike the other ad fragments, this
            // list also includes the ad icon.
            List<View> clickViews = new ArrayList<>();
            clickViews.add(binding.ivAdPic);
            clickViews.add(binding.tvAdTitle);
            clickViews.add(binding.tvAdDesc);
            clickViews.add(binding.ivAdIcon);
            clickViews.add(binding.tvAdBtn);
            clickViews.add(binding.gdtMediaView);
            clickViews.add(binding.layoutAdRoot);

            // A new controller wraps the stored detail so that showAd gets it together with the
            // ad.
            AdControllerInfo adControllerInfo = new AdControllerInfo();
            adControllerInfo.setDetail(detailBean);

            // Assigned to the field before showAd so the lifecycle hooks act on this instance.
            autoShowAd = new AutoShowAd();
            // Renders into ttsspAdContainer with the done_ad_layout resource rather than
            // finish_fragment_layout; all the callbacks are empty.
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
        // The superclass pause runs before the ad view is paused.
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
     * May be called before or after lazyLoad, because the listener is read only when the close
     * icon is tapped.
     */
    public void setOnDoneAdListener(DoneAdListener listener){
            this.listener = listener;
    }


}
