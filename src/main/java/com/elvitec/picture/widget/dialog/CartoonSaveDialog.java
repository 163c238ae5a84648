/*
 * Shows a full-width bottom dialog with two alternative cartoon styles and hosts a native ad
 * inside its frame. onCreateView derives the two offered styles from cartoonType, wires the taps
 * to CartoonInterface, subscribes to the "ad_success_notice" bus event and then calls requestAd.
 * The ad path runs requestAd → fetThirdAdData → showFragment → showFinishFragment. When no usable
 * ad is cached, fetThirdAdData sets the shared next flag, so the next success notice retries
 * through nextAd after 500 ms. All posted work goes through one static Handler, which onDestroy
 * clears along with the bus subscriptions and the ad view.
 */
package com.elvitec.picture.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.rxbus.RxManager;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.ad.fragment.finish.FinishFragment;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.CartoonFragmentFinishLayoutBinding;
import com.elvitec.picture.databinding.CartoonSaveDialogBinding;

import app.ad.toutiao.AggAdManager;
import app.ad.entity.AdConfig;
import app.ad.entity.AggAd;
import ad.clean.CleanAdUtils;
import ad.clean.AdControllerManager;
import ad.autoshow.AutoShowAd;
import ad.clean.core.entity.AdEntity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CartoonSaveDialog extends DialogFragment {
    /**
     * Never assigned within this class; getDialog() is used instead.
     */
    public Dialog dialog;
    /**
     * Created by showFinishFragment; onPause, onResume and doInOnDestory forward lifecycle calls
     * to it only when it exists.
     */
    public AutoShowAd autoShowAd;
    /**
     * Ad slot key used for the interval check, the ad request, the cache lookups and the
     * controller info lookup.
     */
    public static final String adCode = "cartoonface_finishad";
    public RxManager mRxManager;


    public CartoonInterface listener;
    /**
     * Style of the picture the user already has; onCreateView offers the other two styles.
     */
    public String cartoonType = "jpcartoon";
    /**
     * Style last picked in this dialog; getCartoonName reads it for reporting.
     */
    public String currentType = "jpcartoon";
    /**
     * Set when no ad could be shown yet; the success subscriber consumes it once and calls nextAd.
     */
    public boolean next = false;

    public CartoonSaveDialog setOnCartoonInterface(CartoonInterface listener) {
        this.listener = listener;
        return this;
    }


    public AppCompatActivity context;

    public CartoonSaveDialog() {
    }

    /**
     * The context passed here is used for showDialog's fragment manager; an instance built with
     * the no-arg constructor has no context.
     */
    public CartoonSaveDialog(@NonNull AppCompatActivity context) {
        // Only this constructor sets context, which showDialog needs for its fragment manager.
        this.context = context;
    }

    public CartoonSaveDialog setCartoonType(String cartoonType) {
        this.cartoonType = cartoonType;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        try {
            // Inflated with a null parent and placed in the dialog by the returned root view; the
            // window is sized afterwards to full width and content height at the bottom.
            binding = DataBindingUtil.inflate(inflater, R.layout.cartoon_save_dialog, null, false);
            Window window = getDialog().getWindow();
            window.setGravity(Gravity.BOTTOM);


            window.setWindowAnimations(R.style.dialogStyle);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

            int defaultIcon = R.drawable.icon_cartoon_head;
            String defaultType = "jpcartoon_head";
            int moreIcon = R.drawable.icon_manga;
            String moreType = "jpcartoon";

            // Picks the two styles that differ from cartoonType, e.g. "jpcartoon_head" gives
            // hkcartoon and jpcartoon, "hkcartoon" gives jpcartoon_head and jpcartoon, and
            // "jpcartoon" or any unknown value gives jpcartoon_head and hkcartoon.
            switch (cartoonType) {
                case "jpcartoon_head":
                    defaultIcon = R.drawable.icon_gang_feng;
                    defaultType = "hkcartoon";
                    break;
                case "hkcartoon":
                    break;
                case "jpcartoon":
                default:
                    moreIcon = R.drawable.icon_gang_feng;
                    moreType = "hkcartoon";
                    break;
            }
            binding.ivGangFeng.setImageResource(defaultIcon);
            binding.ivManga.setImageResource(moreIcon);

            binding.close.setOnClickListener(v -> {
                UMengAgent.onEvent("carfacepage_save_close");
                dismiss();
            });
            // Leaves the style unchanged and asks the listener to open the find page before
            // closing.
            binding.bt.setOnClickListener(v -> {
                if (listener != null) {
                    listener.goFindPage();
                }
                UMengAgent.onEvent("carfacepage_save_back");
                dismiss();
            });
            // Effectively final copies so the click lambdas can capture the values chosen by the
            // switch.
            String finalDefaultType = defaultType;
            // ivGangFeng and left both apply the first style; ivManga and right apply the second.
            // currentType is set before reportUmeng so the reported name matches the pick.
            binding.ivGangFeng.setOnClickListener(v -> {
                currentType = finalDefaultType;
                if (listener != null) {
                    listener.disposeCartoon(finalDefaultType);
                }
                reportUmeng();
                dismiss();
            });
            String finalMoreType = moreType;
            binding.ivManga.setOnClickListener(v -> {
                currentType = finalMoreType;
                if (listener != null) {
                    listener.disposeCartoon(finalMoreType);
                }
                reportUmeng();
                dismiss();
            });

            binding.left.setOnClickListener(v -> {
                currentType = finalDefaultType;
                if (listener != null) {
                    listener.disposeCartoon(finalDefaultType);
                }
                reportUmeng();
                dismiss();
            });

            binding.right.setOnClickListener(v -> {
                currentType = finalMoreType;
                if (listener != null) {
                    listener.disposeCartoon(finalMoreType);
                }
                reportUmeng();
                dismiss();
            });

            // Must exist before initSubscribe, which registers on it, and is cleared in onDestroy.
            mRxManager = new RxManager();

            initSubscribe(adCode);
            requestAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Falls back to the superclass view when inflation failed and the catch left binding null.
        return binding != null ? binding.getRoot() : super.onCreateView(inflater, container, savedInstanceState);
    }

    public CartoonSaveDialogBinding binding;

    /**
     * Static, so one handler is shared by every instance; onDestroy removes all its pending
     * callbacks, including ones posted by other instances.
     */
    public static Handler handler = new Handler();

    @Override
    public void onPause() {
        super.onPause();
        if (autoShowAd != null) {
            autoShowAd.pauseView();
        }

    }

    @Override
    public void onResume() {
        // Resumes the ad before the fragment's own resume; onPause pauses it after.
        if (autoShowAd != null) {
            autoShowAd.resumeView();
        }
        super.onResume();
    }

    /**
     * Needs the instance built with the AppCompatActivity constructor; context is null otherwise.
     */
    public CartoonSaveDialog showDialog() {
        show(context.getSupportFragmentManager(), "tag");
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * 第三方数据
     */

    private void fetThirdAdData() {
        String position = adCode;
        AggAd aggAd = AggAdManager.get().getAdByExpect(4, position, 992, true, false, true, false);
        final AdControllerInfo adControllerInfo = AdControllerManager.getInstance().getAdControllerInfoList(position);

        Logger.exi(Logger.ljl, "GalleryViewModel-fetThirdAdData-251-", "GalleryViewModel fetThirdAdData 图片选择页 aggAd " + aggAd);
        if (aggAd == null || aggAd.getOriginAd() == null || adControllerInfo == null) {
            next = true;
            return;
        }

        // At this point adControllerInfo is non-null, so a new bean is built only when it has no
        // detail; the new bean copies the id, source and ads id from the ad's parameters.
        AdControllerInfo.DetailBean bean = null;
        if (adControllerInfo != null && adControllerInfo.getDetail() != null) {
            bean = adControllerInfo.getDetail();
        }
        if (bean == null) {
            bean = new AdControllerInfo.DetailBean();
            if (aggAd != null && aggAd.getAdParam() != null) {
                bean.setAdsCode(position);
                bean.setId(aggAd.getAdParam().getId());
                bean.setResource(aggAd.getAdParam().getSource());

                List<AdControllerInfo.DetailBean.CommonSwitchBean> list = new ArrayList<AdControllerInfo.DetailBean.CommonSwitchBean>();
                AdControllerInfo.DetailBean.CommonSwitchBean bean111 = new AdControllerInfo.DetailBean.CommonSwitchBean();
                bean111.setAdsId(aggAd.getAdParam().getAdsId());
                list.add(bean111);
                bean.setCommonSwitch(list);
                bean.setResource(aggAd.getAdParam().getSource());
            }
        }
        Logger.exi(Logger.ljl, "GalleryViewModel fetThirdAdData 图片选择页 showFragment " + bean);


        showFragment(aggAd, bean);
    }


    /**
     * Each "ad_success_notice" event checks the next flag; after a failed fetch, one later success
     * triggers nextAd, and the flag is reset first so the retry runs once per failure.
     */
    private void initSubscribe(String position) {
        mRxManager.on("ad_success_notice", new Consumer<AdConfig>() {
            @Override
            public void accept(AdConfig adConfig) throws Exception {
                Logger.i(Logger.TAG, Logger.ZYTAG,
                        "AutoLoadAdView-accept-159-广告请求成功 AD_REQUEST_SUCCESS:  "
                                + adConfig.getAdsId());

                Logger.exi(Logger.ljl, "GalleryViewModel-accept-752-", "发起请求成功" , next);
                if (next) {
                    next = false;
                    nextAd(null);
                }
            }
        });
    }

    /**
     * Wraps the ad and its detail into one AdEntity for showFinishFragment.
     */
    private void showFragment(AggAd aggAd, AdControllerInfo.DetailBean bean) {
        AdEntity adEntity = new AdEntity();
        adEntity.setAggAd(aggAd).setDetailBean(bean);
        showFinishFragment(adEntity);
    }

    public void doInOnDestory() {
        if (autoShowAd != null) {
            autoShowAd.destoryAdView();
        }
    }

    public static final String FRAGMENT_NEW_FINISH_TAG = "FRAGMENT_NEW_FINISH_TAG";
    public FinishFragment finishFragment;

    /**
     * Waits 500 ms on the shared handler, then checks the cache with different lookup flags.
     * Non-VIP users with an ad go on to fetThirdAdData. Otherwise next is set again, so another
     * success notice reschedules this check.
     */
    public void nextAd(View view) {
        handler.postDelayed(() -> {
            AggAd aggAd = AggAdManager.get().getAdByExpect(4, adCode, 992, false, false, false, false);
            Logger.i(Logger.TAG, "CleanAd", "GalleryViewModel nextAd aggAd " + aggAd);
            if (aggAd != null && !Login.getInstance().isVip()) {
                fetThirdAdData();
            } else {
                next = true;
            }
        }, 500);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also clears every pending delayed ad check on the static handler and all bus
        // subscriptions, so no callback touches this fragment after it is destroyed.
        doInOnDestory();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (mRxManager != null) {
            mRxManager.clear();
        }
    }

    /**
     * Builds the ad layout, adds it to frame and swaps the center area for the scroll view. Then
     * AutoShowAd renders the ad into the container. Each listed view counts as an ad click target.
     */
    public void showFinishFragment(AdEntity adEntity) {

        CartoonFragmentFinishLayoutBinding finishBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.cartoon_fragment_finish_layout, null, false);
        binding.rlCenter.setVisibility(View.GONE);
        binding.scroll.setVisibility(View.VISIBLE);
        binding.frame.removeView(finishBinding.getRoot());
        binding.frame.addView(finishBinding.getRoot());

        if (binding == null || adEntity == null || adEntity.getAggAd() == null) {
            return;
        }


        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(finishBinding.ivAdPic);
        clickViewList.add(finishBinding.tvAdTitle);
        clickViewList.add(finishBinding.tvAdDesc);
        clickViewList.add(finishBinding.ivAdIcon);
        clickViewList.add(finishBinding.tvAdBtn);
        clickViewList.add(finishBinding.gdtMediaView);


        //tt点击区域
        clickViewList.add(finishBinding.layoutAdRoot);

        AdControllerInfo adControllerInfo = new AdControllerInfo();
        adControllerInfo.setDetail(adEntity.getDetailBean());
        autoShowAd = new AutoShowAd();
        autoShowAd.showAd(getActivity(), adControllerInfo, adEntity.getAggAd(), finishBinding.ttsspAdContainer, R.layout.done_ad_layout, clickViewList, new AutoShowAd.AdShowCallback() {
            @Override
            public void onAdClick(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {

            }

            @Override
            public void onAdClosed(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {

            }

            @Override
            public void onLoadTempAd(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {


            }

            @Override
            public void onTempAdShow(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {

            }

            @Override
            public void onNormalAdShow(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {
            }

            @Override
            public void onPicLoaded(AggAd aggAd, AdControllerInfo.DetailBean detailBean) {

            }
        });
        // Closing the ad removes its layout and restores the center area hidden above.
        finishBinding.ivAdClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.frame.removeView(finishBinding.getRoot());
                binding.scroll.setVisibility(View.GONE);
                binding.rlCenter.setVisibility(View.VISIBLE);
            }
        });

    }

    public interface CartoonInterface {
        void goFindPage();

        void disposeCartoon(String cartoonType);

    }

    /**
     * 名称
     */
    public String getCartoonName() {
        String data;

        switch (currentType) {
            case "jpcartoon_head":
                data = "人像日漫风";
                break;
            case "jpcartoon":
                data = "全图日漫风";
                break;
            case "hkcartoon":
                data = "全图港漫风";
                break;
            default:
                data = "全图日漫风";
                break;
        }

        return data;
    }

    public void reportUmeng() {
        // Reports the click event with the chosen style's label as the "mh_name" parameter.
        UMengAgent.onEventOneKeyCount("carfacepage_finish_mhclick", "mh_name", getCartoonName());
    }

    public void requestAd() {
        // Requests and fetches only when the slot's interval check passes; otherwise no ad is
        // shown for this dialog.
        if (CleanAdUtils.getInstance().isMoreThanTime(adCode)) {
            CleanAdUtils.getInstance().requestAd(adCode);
            // Posted, so the cache lookup runs after onCreateView has finished and binding is set.
            handler.post(() -> fetThirdAdData());

        }
    }
}
