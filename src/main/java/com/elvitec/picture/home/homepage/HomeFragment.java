/*
 * Hosts the home tab strip and view pager and wires them to the view model's events. Labels arrive
 * first and become a pager adapter built on the child fragment manager. The navigator that follows
 * is attached to the indicator, bound to the pager and moved to page 0. Later index events post a
 * list refresh message and switch pages, banner events open a web page, and visibility changes
 * feed the view model's banner reporting flag.
 */
package com.elvitec.picture.home.homepage;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.immersionBar.BarHide;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigator;
import com.seldeno.next.common.commonwidget.indicator.ViewPagerHelper;
import com.angogo.framework.BaseFragment;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.HomeFragmentLayoutBinding;
import com.elvitec.picture.entity.BannerEntity;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.HomeActivity;
import com.elvitec.picture.home.homepage.category.PicGateGoryFragmentPagerAdapter;
import com.elvitec.picture.web.CleanSimpleWebActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseFragment<HomeFragmentLayoutBinding, HomeFragmentViewModel> {

    public Integer bannerType;

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.home_fragment_layout;
    }

    public MediaPlayer mediaPlayer;

    @Override
    public void initViewObservable() {
        // A new pager adapter is built on this fragment's child fragment manager each time labels
        // arrive; a null list is ignored.
        viewModel.bindAdapter.observe(this, new Observer<List<LabelEntity>>() {
            @Override
            public void onChanged(List<LabelEntity> labelEntities) {
                if (labelEntities != null) {
                    PicGateGoryFragmentPagerAdapter pagerAdapter = new PicGateGoryFragmentPagerAdapter(getChildFragmentManager(), labelEntities);
                    viewModel.pagerAdapter.set(pagerAdapter);
                }
            }
        });
        // This observer expects the pager adapter from bindAdapter to be in place already; the
        // view model posts the labels before the navigator, so they arrive in that order.
        viewModel.bindViewPager.observe(this, new Observer<CommonNavigator>() {
            @Override
            public void onChanged(CommonNavigator commonNavigator) {
                if (commonNavigator != null) {
                    //viewpager和indecatior相互绑定
                    binding.magicIndicator.setNavigator(commonNavigator);
                    ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
                    try {
                        //绑定结束后初始化Fragment
                        binding.viewPager.setCurrentItem(0);
                        commonNavigator.onPageSelected(0);
                        Logger.exi(Logger.ljl, "HomeFragment-initViewObservable-151-", "m navigator is", System.currentTimeMillis());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Fires for tab clicks and for label jump messages. The NOTIFY_LIST message is posted
        // before the page changes, on every index event, even when the index is the page already
        // shown.
        viewModel.viewpagerCurrent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                EventBus.getDefault().post(new MessageEvent("NOTIFY_LIST"));
                //分类收藏或者分类点击时候发送位置
                binding.viewPager.setCurrentItem(integer);
            }
        });


        viewModel.insertWeb.observe(this, new Observer<BannerEntity>() {
            @Override
            public void onChanged(BannerEntity bannerEntity) {
                // A null banner is ignored, so no empty web screen is started.
                if (bannerEntity == null){
                    return;
                }
                Intent intent = new Intent(getActivity(), CleanSimpleWebActivity.class);
                // The web screen gets the banner's function parameter under the webView key and
                // its title under the title key.
                intent.putExtra("webView", bannerEntity.getFunctionParam());
                intent.putExtra("title", bannerEntity.getTitle());
                startActivity(intent);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Same bar reset as the discover fragment, with the same assumption of a HomeActivity
        // host.
        HomeActivity activity = (HomeActivity) getActivity();
        activity.immersionBar.reset();
        activity.immersionBar
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void stopLoad() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before the view model exists, so the null check avoids a
        // crash; once the view model exists, the banner reporting flag follows page visibility.
        if (viewModel != null) {
            viewModel.bannerReport.set(isVisibleToUser);
        }
    }
}
