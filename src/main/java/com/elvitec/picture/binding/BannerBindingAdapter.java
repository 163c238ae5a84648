/*
 * Data-binding adapters that drive a Banner view from layout attributes. bannerConfig sets up the
 * Glide image loader, default transition, a 3000 ms autoplay delay, rounded corners and a
 * page-change listener that sends an analytics event for each newly shown page. bannerData passes
 * the image URL list to the banner. bannerReport starts or stops autoplay. bannerListener attaches
 * the click listener.
 */
package com.elvitec.picture.binding;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ralrobex.banner.Transformer;
import com.ralrobex.banner.listener.OnBannerListener;

import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.ralrobex.banner.Banner;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.picture.loader.GlideRadianImageLoader;

import java.util.List;

public class BannerBindingAdapter {

    @BindingAdapter("bannerData")
    public static void setBannerData(Banner banner, List<String> img) {
        // Skipped when no view is bound, so a null banner is ignored rather than updated.
        if (banner != null) {
            banner.update(img);
        }
    }

    @BindingAdapter({"bannerReport"})
    public static void reportBanner(Banner banner, boolean show) {
        // When showing, the default transition is re-applied before autoplay resumes; false only
        // stops the rotation and leaves the other settings untouched.
        if (show) {
            banner.setBannerAnimation(Transformer.Default);
            banner.startAutoPlay();
        } else {
            banner.stopAutoPlay();
        }
    }

    @BindingAdapter("bannerConfig")
    public static void setBannerConfig(Banner banner, boolean update) {
        // Nothing is configured unless update is true, so binding false leaves the banner as it
        // is.
        if (null == banner || !update)
            return;
        banner
                .setBannerStyle(1)
                .setImageLoader(new GlideRadianImageLoader())
                .setBannerAnimation(Transformer.Default)
                .setDelayTime(3000)
                .isAutoPlay(true)
                .setIndicatorGravity(6)
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    // Starts at 0, so an initial selection of page 0 reports nothing; moving from
                    // 0 to 1 reports the second-banner event.
                    public int lastPosition;

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Re-selecting the page already shown sends no event; positions above 4
                        // never send one.
                        if (lastPosition != position) {
                            if (position == 0) {
                                Logger.exi(Logger.ljl, "BannerBindingAdapter-onPageSelected-58-", "position", position);
                                UMengAgent.onEvent("homepage_topbanner1_show");
                            }else if (position == 1){
                                UMengAgent.onEvent("homepage_topbanner2_show");
                            }else if (position == 2){
                                UMengAgent.onEvent("homepage_topbanner3_show");
                            }else if (position == 3){
                                UMengAgent.onEvent("homepage_topbanner4_show");
                            }else if (position == 4){
                                UMengAgent.onEvent("homepage_topbanner5_show");
                            }
                        }
                        // Updated even when no event fires, so the next comparison uses the latest
                        // page.
                        lastPosition = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                })
                .setRounds(DisplayUtil.dip2px(BaseApplication.getInstance(), 8.0F));
    }

    @BindingAdapter("bannerListener")
    public static void setBannerListener(Banner banner, OnBannerListener listener) {
        banner.setOnBannerListener(listener);
    }
}
