/*
 * Renders one aggregated ad into a caller-supplied layout, picking a self-rendered or a template
 * path from the runtime type of the wrapped SDK ad object. showAd looks up the layout's views by
 * id, builds the list of clickable views, checks that the views each path needs exist, then hands
 * off to showPageAd or showTemplateAd. Those methods fill in text and images, attach the SDK's
 * exposure, click and video listeners, and forward each event to AggAdManager, AdReporter,
 * CleanAdUtils and the AdShowCallback. currentAd is set by showAd and read by resumeView and
 * destoryAdView, so those two do nothing until an ad has been shown. The static shownAdHashes is
 * shared by every instance and limits repeated show reports until any instance calls
 * destoryAdView.
 */
package ad.autoshow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.seldeno.next.common.commonutils.ImageHelper;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.safeApi.SafeThrowException;
import com.angogo.framework.BaseApplication;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.util.AdError;
import com.elvitec.ad.entity.AdControllerInfo;
import com.elvitec.picture.R;

import app.ad.toutiao.AggAdManager;
import app.ad.entity.AggAd;
import com.aggad.core.listener.AdListener;
import app.download.dialog.DislikeDialog;
import ad.clean.CleanAdUtils;
import ad.clean.report.AdReporter;

import java.util.ArrayList;
import java.util.List;

/**
 * 1. 根据自定义页面布局中约定的控件id ，初始化ImageView,TextView等自定义控件
 * 2. 实现NativeADEventListener中不同类型广告的展示回调方法
 * 3. 调用业务方的showAd()方法，传入自定义的渲染视图以及广告数据
 * 4. destoryAdView() 界面销毁时回收广告
 * 5. resumeView() 界面resume时恢复广告
 */

public class AutoShowAd {

    /**
     * Holds detail.hashCode() values whose show report has already been sent on the TTNativeAd
     * path. Because the list is static, one instance's destoryAdView clears it for all instances.
     * Two details with equal hash codes share one entry, so only the first of them is reported.
     */
    public static ArrayList<Integer> shownAdHashes = new ArrayList<>();

    /**
     * 广告根布局layout_ad_root
     */
    public ViewGroup rootLayout;

    /**
     * 广告容器布局FrameLayout
     */
    public FrameLayout ttsspContainer;

    /**
     * 标题TextView控件
     */
    public TextView titleView;

    /**
     * 广告行动点击TextView控件
     */
    public TextView actionButton;

    /**
     * 描述TextView控件
     */
    public TextView descView;

    /**
     * 图片View控件
     */
    public ImageView picView;

    /**
     * 广告图标ImageView控件
     */
    public ImageView iconView;

    /**
     * 广告View容器
     */
    public NativeAdContainer adContainer;

    /**
     * 表示广告来源logo的ImageView控件
     */
    public ImageView logoView;

    /**
     * 广点通视频广告根布局
     */
    public MediaView gdtMediaView;

    /**
     * 广点通视频广告自定义播放图标
     */
    public ImageView mediaPlayIcon;

    /**
     * 关闭View控件
     */
    public View closeView;
    /**
     * 穿山甲视频广告媒体布局控件
     */
    public FrameLayout ttMediaView;
    /**
     * 上下文
     */
    public Context context;

    /**
     * 视图布局的id
     */
    public int layoutResId;

    /**
     * 额外响应点击事件，注册组件的集合
     */

    public List<View> extraClickViews;
    /**
     * 业务方传入的回调
     */
    public AdShowCallback listener;
    /**
     * 当前显示的广告引用
     */
    public AggAd currentAd;

    /**
     * 绑定各个自定义控件到平台广告关联的自定义UI视图
     *
     * @param clean_frame_ad_page_layout
     */
    private void bindViews(View clean_frame_ad_page_layout) {
        // Each lookup searches the given view and its descendants, and returns null when the
        // layout lacks that id. Every field is overwritten on each showAd call, so a layout
        // without some view leaves that field null. showAd then checks the views its chosen path
        // requires.
        ttMediaView = clean_frame_ad_page_layout.findViewById(R.id.tt_media_view);
        rootLayout = clean_frame_ad_page_layout.findViewById(R.id.layout_ad_root);
        titleView = clean_frame_ad_page_layout.findViewById(R.id.tv_ad_title);
        actionButton = clean_frame_ad_page_layout.findViewById(R.id.tv_ad_btn);
        descView = clean_frame_ad_page_layout.findViewById(R.id.tv_ad_desc);
        picView = clean_frame_ad_page_layout.findViewById(R.id.iv_ad_pic);
        adContainer = clean_frame_ad_page_layout.findViewById(R.id.native_ad_container);
        logoView = clean_frame_ad_page_layout.findViewById(R.id.iv_ad_logo);
        gdtMediaView = clean_frame_ad_page_layout.findViewById(R.id.gdt_media_view);
        mediaPlayIcon = clean_frame_ad_page_layout.findViewById(R.id.media_playicon_iv);
        closeView = clean_frame_ad_page_layout.findViewById(R.id.iv_ad_close);
        ttsspContainer = clean_frame_ad_page_layout.findViewById(R.id.ttssp_ad_container);
        iconView = clean_frame_ad_page_layout.findViewById(R.id.iv_ad_icon);
        Logger.exi(Logger.ZYTAG, "AutoShowAd-checkAdView-131-", this.titleView, this.actionButton, this.descView,
                                    this.picView, this.adContainer, this.logoView, this.gdtMediaView, this.mediaPlayIcon
                                    , this.closeView, this.rootLayout);
    }

    /**
     * 广告自适应，适配任意尺寸的图片
     *
     * @param imageView
     * @param width
     * @param height
     */
    public static void adaptSelfRenderingImageWithWidth(final ImageView imageView, final int width, final int height) {
        // Keeps the picture at the source aspect ratio once the view's real width is known. A null
        // view or a non-positive source size leaves the layout unchanged.
        if (imageView == null)
            return;
        if (width <= 0 || height <= 0)
            return;

        // A pre-draw listener is used because getWidth() is still 0 before the first layout pass.
        // It runs before each draw until a usable width appears.
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                // Worked example: a 1280x720 picture gives a rate of about 1.778. For a view 1080
                // px wide, that gives 1080 / 1.778 = 607.5, which the int cast truncates to 607
                // px.
                float adRate = 1.0f * width / height;
                int widthLayout = imageView.getWidth();
                int heightLayout = (int) (widthLayout / adRate);
                params.height = heightLayout;
                // If the width is still 0, or the computed height rounds down to 0, nothing is
                // applied and the listener stays registered to try again on the next pre-draw.
                if (widthLayout > 0 && heightLayout > 0) {
                    imageView.setLayoutParams(params);
                    ViewParent parent = imageView.getParent();
                    // The direct parent gets the same height, so a wrapping container matches the
                    // resized picture instead of keeping its old size.
                    if (parent != null && parent instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) parent;
                        ViewGroup.LayoutParams parentLayoutParams = viewGroup.getLayoutParams();
                        parentLayoutParams.height = heightLayout;
                        viewGroup.setLayoutParams(parentLayoutParams);
                    }
                    // The listener removes itself after the first successful resize, so later
                    // frames do not recompute the height.
                    imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Returning false cancels the current draw pass, so the frame is redrawn with the
                // new layout rather than flashing at the old size.
                return false;
            }
        });
    }

    /**
     * 业务方界面销毁时通过该方法回收广告
     */
    public void destoryAdView() {
        // Releases the SDK object according to its concrete type. When nothing has been shown, or
        // the wrapper holds no SDK object, the method does nothing.
        if (currentAd != null && currentAd.getOriginAd() != null) {
            if (currentAd.getOriginAd() instanceof TTNativeExpressAd) {
                // Only the TTNativeExpressAd wrapper is also removed from AggAdManager before it
                // is destroyed.
                AggAdManager.get().removeAggAd(currentAd);
                ((TTNativeExpressAd) currentAd.getOriginAd()).destroy();
            } else if (currentAd.getOriginAd() instanceof NativeExpressADView) {
                ((NativeExpressADView) currentAd.getOriginAd()).destroy();
            } else if (currentAd.getOriginAd() instanceof NativeUnifiedADData) {
                ((NativeUnifiedADData) currentAd.getOriginAd()).destroy();
            }
            // This clears the static list for every instance, so the next TTNativeAd show for any
            // detail is reported again.
            shownAdHashes.clear();
            // Clearing the reference makes a repeated destroy call, and any resume still pending,
            // do nothing.
            currentAd = null;
        }
    }

    /**
     * 界面pause时调用，当前不做暂停处理
     */
    public void pauseView() {
        if (currentAd != null) {
            currentAd.getOriginAd();
        }
    }

    /**
     * 从后台切回来时启动广告播放
     */
    public void resumeView() {
        Logger.i(Logger.TAG, Logger.ZYTAG, "AutoShowAd-resumeView-128-");
        // The resume is posted to the main looper with a 300 ms delay. Only NativeUnifiedADData is
        // resumed; every other ad type is ignored.
        if (currentAd != null && currentAd.getOriginAd() != null) {
            //延时300ms后恢复广点通视频播放
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The check is repeated inside the task because destoryAdView may have run
                    // during the delay and cleared currentAd.
                    if (currentAd != null && currentAd.getOriginAd() != null) {
                        if (currentAd.getOriginAd() instanceof NativeUnifiedADData) {
                            // The custom play icon is hidden before resuming so it does not cover
                            // the playing video.
                            if (mediaPlayIcon != null && mediaPlayIcon.getVisibility() == View.VISIBLE) {
                                mediaPlayIcon.setVisibility(View.GONE);
                            }
                            ((NativeUnifiedADData) currentAd.getOriginAd()).resume();
                        }
                    }
                }
            }, 300);
        }
    }

    /**
     * 调用业务方的方法展示广告
     *
     * @param context        上下文参数
     * @param clean_frame_ad_page_layout 自定义广告界面打底布局
     * @param layoutResId    广告视图布局id
     */
    public void showAd(Context context, AdControllerInfo adControllerInfo, AggAd aggAd, View clean_frame_ad_page_layout, @LayoutRes int layoutResId, AdShowCallback listener) {
        // Passes a null click list, so the overload registers every bound view that exists as
        // clickable.
        showAd(context, adControllerInfo, aggAd, clean_frame_ad_page_layout, layoutResId, null, listener);
    }

    /**
     * resListViews为可响应广告点击事件的组件集合，为null时注册全部组件
     *
     * @param context
     * @param adControllerInfo
     * @param aggAd
     * @param clean_frame_ad_page_layout
     * @param layoutResId
     * @param callback
     */
    public void showAd(Context context, AdControllerInfo adControllerInfo, AggAd aggAd, View clean_frame_ad_page_layout, @LayoutRes int layoutResId,
                       List<View> resListViews, AdShowCallback callback) {
        Logger.exi(Logger.ZYTAG, "AutoShowAd-showAd-81-", adControllerInfo, aggAd);
        // Context and callback are not checked. A null callback only means events are not
        // forwarded, because each call site tests listener first.
        if (adControllerInfo == null || aggAd == null || aggAd.getOriginAd() == null || clean_frame_ad_page_layout == null) {
            SafeThrowException.send("AutoShowAd-----83--参数不对");
            return;
        }
        Logger.exi(Logger.ZYTAG, "AutoShowAd-showAd-100-");
        // State is stored before the layout checks below. An early return afterwards still leaves
        // currentAd pointing at aggAd, so destoryAdView and resumeView will act on it.
        this.context = context;
        this.listener = callback;
        this.layoutResId = layoutResId;
        this.currentAd = aggAd;

        this.extraClickViews = resListViews;

        bindViews(clean_frame_ad_page_layout);

        //如果外部没有传入可点击的view集合，那就将所有的组件给它注册可点击事件
        if (extraClickViews == null) {
            // The default list covers title, description, picture, action button, both media views
            // and the root layout. Including the root makes the whole ad area respond to taps.
            extraClickViews = new ArrayList<>();
            addListWhenNonNull(extraClickViews, titleView);
            addListWhenNonNull(extraClickViews, descView);
            addListWhenNonNull(extraClickViews, picView);
            addListWhenNonNull(extraClickViews, actionButton);
            addListWhenNonNull(extraClickViews, gdtMediaView);
            addListWhenNonNull(extraClickViews, ttMediaView);
            addListWhenNonNull(extraClickViews, rootLayout);
        }

        // Self-rendered ads need all ten listed views. closeView and ttMediaView are optional and
        // are null-checked or unused later.
        if (aggAd.getOriginAd() instanceof NativeUnifiedADData || aggAd.getOriginAd() instanceof TTNativeAd) {
            if (titleView == null || actionButton == null || descView == null || picView == null
                    || adContainer == null
                    || logoView == null || gdtMediaView == null || mediaPlayIcon == null || rootLayout == null || iconView == null) {
                SafeThrowException.send("--AutoShowAd-传入布局异常，请检查--143--");
                return;
            }

            // getDetail() may be null; showPageAd checks detail at each use before reading it.
            showPageAd(aggAd, adControllerInfo.getDetail());
        } else if (aggAd.getOriginAd() instanceof TTNativeExpressAd || aggAd.getOriginAd() instanceof NativeExpressADView) {
            // Template ads render their own content; only these views are required.
            if (logoView == null || rootLayout == null || adContainer == null) {
                SafeThrowException.send("--AutoShowAd-传入布局异常，请检查--176--");
                return;
            }

            // Template ads use only adContainer for content. logoView and rootLayout are checked
            // here but are not touched by showTemplateAd.
            showTemplateAd(aggAd, adControllerInfo.getDetail());
        } else {
            // Unsupported types are only reported, and nothing is drawn, although the fields set
            // above keep the new values.
            SafeThrowException.send("AutoShowAd---114--未知的广告类型");
        }
    }

    public void addListWhenNonNull(List<View> views, View targetView) {
        // Null target views are skipped, so views missing from the layout never reach the SDK's
        // click registration.
        if (views == null)
            views = new ArrayList<>();
        if (targetView != null)
            views.add(targetView);
    }

    /**
     * Template ads call onLoadTempAd and onTempAdShow, while self-rendered ads call onNormalAdShow
     * and onPicLoaded. Both paths call onAdClick. onAdClosed comes from the close view on
     * self-rendered ads or from a dislike item on TTNativeExpressAd.
     */
    public interface AdShowCallback {
        /**
         * 模板广告加载之后回调
         */
        void onLoadTempAd(AggAd mAd, AdControllerInfo.DetailBean detail);

        /**
         * 广告图片加载结束（成功或失败）之后回调
         */
        void onPicLoaded(AggAd mAd, AdControllerInfo.DetailBean detail);

        /**
         * 模板广告展示之后回调
         */
        void onTempAdShow(AggAd mAd, AdControllerInfo.DetailBean detail);

        /**
         * 自渲染广告展示
         *
         * @param mAd
         * @param detail
         */
        void onNormalAdShow(AggAd mAd, AdControllerInfo.DetailBean detail);

        /**
         * 广告点击之后回调
         */
        void onAdClick(AggAd mAd, AdControllerInfo.DetailBean detail);

        /**
         * 广告关闭时的回调
         */
        void onAdClosed(AggAd mAd, AdControllerInfo.DetailBean detail);
    }

    private void showPageAd(final AggAd ad, final AdControllerInfo.DetailBean detail) {
        Logger.exi(Logger.ZYTAG, "AutoShowAd-showPageAd-496-", listener);
        // onNormalAdShow fires before any content is bound, and so before the SDK reports a real
        // exposure.
        if (listener != null)
            listener.onNormalAdShow(ad, detail);
        Logger.i(Logger.TAG, Logger.ZYTAG, "AutoShowAd-showPageAd-232-");
        // The empty-string defaults mean any field the SDK does not supply is shown as empty text,
        // and an empty image URL is passed to ImageHelper.
        String title = "";
        String desc = "";
        String picUrl = "";
        String logoUrl = "";
        // The close button only notifies the callback. Hiding or destroying the ad is left to the
        // caller.
        if (closeView != null) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.exi(Logger.ZYTAG, "AutoShowAd-onClick-511-");
                    if (listener != null)
                        listener.onAdClosed(ad, detail);
                }
            });
        }
        // Copies the ads id and source into the first commonSwitch entry and into detail, so later
        // reports carry them. This changes the caller's detail object, and only when that list is
        // non-empty.
        if (detail != null && detail.getCommonSwitch() != null && detail.getCommonSwitch().size() > 0) {
            // 上报使用
            detail.getCommonSwitch().get(0).setAdsId(ad.getAdParam().getAdsId());
            detail.setResource(ad.getAdParam().getSource());
        }
        if (ad.getOriginAd() instanceof NativeUnifiedADData) {
            //---------------------------  广点通自渲染-----------------------------------------
            final NativeUnifiedADData adData = (NativeUnifiedADData) ad.getOriginAd();

            // Sizes the picture from the SDK's reported picture dimensions, before any image has
            // loaded.
            adaptSelfRenderingImageWithWidth(picView, adData.getPictureWidth(), adData.getPictureHeight());

            logoView.setImageResource(R.mipmap.gdt);

            desc = adData.getDesc();
            title = adData.getTitle();

            // App ads get the "open" label when getAppStatus() is 1 and the "download" label
            // otherwise. Non-app ads get the "view" label.
            if (adData.isAppAd()) {
                if (adData.getAppStatus() == 1) {
                    actionButton.setText("点击打开");
                } else {
                    actionButton.setText("点击下载");
                }

            } else {
                actionButton.setText("点击查看");
            }

            // The large image is preferred and the icon is the fallback. If both are empty, picUrl
            // stays "".
            if (!TextUtils.isEmpty(adData.getImgUrl())) {
                picUrl = adData.getImgUrl();
            } else if (!TextUtils.isEmpty(adData.getIconUrl())) {
                picUrl = adData.getIconUrl();
            }
            logoUrl = !TextUtils.isEmpty(adData.getIconUrl()) ? adData.getIconUrl() : "";

            // showAd has already checked both views, so when reached through showAd this branch
            // always runs.
            if (rootLayout != null && adContainer != null) {
                //绑定自渲染广告点击视图
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(0, 0);
                adData.bindAdToView(context, adContainer, lp, extraClickViews);
                // On this path the manager's show hook runs at bind time. Exposure reporting and
                // the show count wait for onADExposed.
                AggAdManager.get().onAdShow(ad, false);

                //监听广告曝光和点击
                adData.setNativeAdEventListener(new NativeADEventListener() {
                    @Override
                    public void onADExposed() {
                        Logger.exi(Logger.ZYTAG, "AutoShowAd-onADExposed-615-");
                        // The report needs a non-empty commonSwitch list, but the show count is
                        // updated for any non-null detail.
                        if (detail != null && detail.getCommonSwitch() != null && detail.getCommonSwitch().size() > 0) {
                            AdReporter.adShowReport(null, adData.getTitle(), adData.getDesc(), detail, ad);
                        }
                        if (detail != null) {
                            CleanAdUtils.getInstance().updateAdShowCount(detail.getAdsCode(), ad.getAdParam().getAdsId());
                        }
                    }

                    @Override
                    public void onADClicked() {

                        // Click reporting is gated the same way as the exposure report. The
                        // manager and the callback are notified on every click.
                        if (detail != null && detail.getCommonSwitch() != null && detail.getCommonSwitch().size() > 0) {
                            AdReporter.adClickReport(null, adData.getTitle(), adData.getDesc(), detail, ad);
                        }
                        AggAdManager.get().onAdClick(ad);
                        if (listener != null)
                            listener.onAdClick(ad, detail);
                    }

                    @Override
                    public void onADError(AdError error) {

                    }

                    @Override
                    public void onADStatusChanged() {

                    }
                });
                // ------------------- 广点通视频广告
                if (adData.getAdPatternType() == AdPatternType.NATIVE_VIDEO && picView != null
                        && gdtMediaView != null && mediaPlayIcon != null) {
                    // picView is set INVISIBLE, not GONE, so it keeps its layout space while the
                    // media view plays over it.
                    gdtMediaView.setVisibility(View.VISIBLE);
                    mediaPlayIcon.setVisibility(View.VISIBLE);
                    picView.setVisibility(View.INVISIBLE);

                    //监听广点通视频广告生命周期，以便作出响应
                    VideoOption.Builder builder = new VideoOption.Builder();
                    // The ALWAYS policy lets the SDK start playback on its own, whatever the
                    // network type.
                    builder.setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS);
                    final VideoOption option = builder.build();

                    adData.bindMediaView(gdtMediaView, option, new NativeADMediaListener() {
                        @Override
                        public void onVideoInit() {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoInit-674-");
                        }

                        @Override
                        public void onVideoLoading() {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoLoading-679-");
                        }

                        @Override
                        public void onVideoReady() {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoReady-684-");
                        }

                        @Override
                        public void onVideoLoaded(int videoDuration) {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoLoaded-689-", videoDuration);
                            // Once the video has loaded the play icon is no longer needed, so only
                            // the media view stays visible.
                            gdtMediaView.setVisibility(View.VISIBLE);
                            mediaPlayIcon.setVisibility(View.GONE);
                            picView.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onVideoStart() {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoStart-697-");
                        }

                        @Override
                        public void onVideoPause() {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoPause-702-");
                        }

                        @Override
                        public void onVideoResume() {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoResume-707-");
                            mediaPlayIcon.setVisibility(View.GONE);
                        }

                        @Override
                        public void onVideoCompleted() {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoCompleted-712-");
                            // On completion, and likewise on error, the layout returns to the
                            // static picture and the media view is hidden.
                            gdtMediaView.setVisibility(View.GONE);
                            mediaPlayIcon.setVisibility(View.GONE);
                            picView.setVisibility(View.VISIBLE);

                        }

                        @Override
                        public void onVideoStop() {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoStop-728-");
                        }

                        @Override
                        public void onVideoClicked() {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoClicked-733-");
                        }

                        @Override
                        public void onVideoError(AdError error) {
                            Logger.exi(Logger.ZYTAG, "AutoShowAd-onVideoError-720-", error.getErrorCode(), error.getErrorMsg());
                            gdtMediaView.setVisibility(View.GONE);
                            mediaPlayIcon.setVisibility(View.GONE);
                            picView.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        } else if (ad.getOriginAd() instanceof TTNativeAd) {
            //-------------------------------- 穿山甲自渲染 ----------------------------------------
            final TTNativeAd ttNativeAd = (TTNativeAd) ad.getOriginAd();

            // The fixed logo replaces whatever the layout shows in logoView, matching this ad
            // type.
            logoView.setImageResource(R.mipmap.toutiao);

            // The inner check repeats the title test, so whenever a title exists the description
            // is copied as well. Without a title, the description is used only when it is
            // non-empty.
            if (!TextUtils.isEmpty(ttNativeAd.getTitle())) {
                title = ttNativeAd.getTitle();
                if (!TextUtils.isEmpty(ttNativeAd.getTitle())) {
                    desc = ttNativeAd.getDescription();
                }
            } else if (!TextUtils.isEmpty(ttNativeAd.getDescription())) {
                desc = ttNativeAd.getDescription();
            }

            // Only download-type interactions get the "download" label; every other type gets
            // "view".
            if (ttNativeAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                actionButton.setText("点击下载");
            } else {
                actionButton.setText("点击查看");
            }

            // These texts are set again at the end of the method with the same values.
            titleView.setText(title);
            descView.setText(desc);

            // The first entry of the image list provides both the URL and the size. When its URL
            // is empty, the icon is shown but still sized from that first image's width and
            // height.
            final TTImage image = ttNativeAd.getImageList().get(0);
            if (!TextUtils.isEmpty(ttNativeAd.getImageList().get(0).getImageUrl())) {
                picUrl = ttNativeAd.getImageList().get(0).getImageUrl();
                adaptSelfRenderingImageWithWidth(picView, image.getWidth(), image.getHeight());
            } else if (!TextUtils.isEmpty(ttNativeAd.getIcon().getImageUrl())) {
                //如果没有大图，则选择使用icon，一般小图不展示icon
                //尺寸仍按第一张大图的宽高自适应
                picUrl = ttNativeAd.getIcon().getImageUrl();
                adaptSelfRenderingImageWithWidth(picView, image.getWidth(), image.getHeight());
            }

            // The icon URL goes to iconView through logoUrl, whether or not it was also used as
            // the picture fallback.
            if (ttNativeAd != null && ttNativeAd.getIcon() != null && !TextUtils.isEmpty(ttNativeAd.getIcon().getImageUrl())) {
                logoUrl = ttNativeAd.getIcon().getImageUrl();
            }


            // For video ads the SDK's own view is placed into gdtMediaView, which here serves only
            // as a plain container. It is added only when it has no parent, so a view still
            // attached elsewhere is not moved.
            if (ttNativeAd.getImageMode() == TTAdConstant.IMAGE_MODE_VIDEO) {
                Logger.i(Logger.TAG, Logger.ZYTAG, "AutoShowAd-showPageAd-472--347-- 视频类型");
                picView.setVisibility(View.INVISIBLE);
                gdtMediaView.setVisibility(View.VISIBLE);
                //视频类型时将广告视图放入媒体容器
                View adView = ttNativeAd.getAdView();
                if (adView != null && adView.getParent() == null) {
                    gdtMediaView.removeAllViews();
                    gdtMediaView.addView(adView);
                }
            } else {
                Logger.i(Logger.TAG, Logger.ZYTAG, "AutoShowAd-showPageAd-484-- 普通类型");
                gdtMediaView.setVisibility(View.GONE);
                picView.setVisibility(View.VISIBLE);
            }

            // The static list is recreated if it was set to null, so the contains and add calls in
            // onAdShow work. The same list is then passed both as click views and as creative
            // views, so a tap on any of them is treated as a creative click.
            if (shownAdHashes == null)
                shownAdHashes = new ArrayList<>();
            //重要:为广告View注册事件交互，绑定data
            ttNativeAd.registerViewForInteraction(rootLayout, extraClickViews, extraClickViews, new TTNativeAd.AdInteractionListener() {
                // Plain clicks are routed through onAdCreativeClick, so both kinds of tap report
                // and notify the same way.
                @Override
                public void onAdClicked(View view, TTNativeAd clickedAd) {
                    onAdCreativeClick(view, clickedAd);
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd clickedAd) {
                    Logger.exi(Logger.ZYTAG, "AutoShowAd-onAdCreativeClick-779-");
                    if (detail != null && detail.getCommonSwitch() != null && detail.getCommonSwitch().size() > 0) {
                        AdReporter.adClickReport(null, clickedAd.getTitle(), clickedAd.getDescription(), detail, ad);
                    }
                    AggAdManager.get().onAdClick(ad);
                    if (listener != null)
                        listener.onAdClick(ad, detail);
                }

                @Override
                public void onAdShow(TTNativeAd shownAd) {
                    // Only the first show of a given detail is reported, and its hash is stored
                    // only when a report is actually sent. Repeated shows still reach the manager
                    // and the show count below. Example: two onAdShow calls for one detail give
                    // one report but two count updates.
                    if (null != detail && !shownAdHashes.contains(detail.hashCode())) {
                        if (detail != null && detail.getCommonSwitch() != null && detail.getCommonSwitch().size() > 0) {
                            AdReporter.adShowReport(null, ttNativeAd.getTitle(), ttNativeAd.getDescription(), detail, ad);
                            shownAdHashes.add(detail.hashCode());
                        }
                    }
                    AggAdManager.get().onAdShow(ad, false);
                    if (detail != null) {
                        CleanAdUtils.getInstance().updateAdShowCount(detail.getAdsCode(), ad.getAdParam().getAdsId());
                    }
                }
            });
        }

        // This shared tail runs for both self-rendered types. For video ads the picture still
        // loads into the invisible picView.
        titleView.setText(title);
        descView.setText(desc);
        ImageHelper.displayImage(iconView, logoUrl, R.drawable.clean_ad_bg_eeeeee, BaseApplication.getInstance());
        // onPicLoaded fires once the load finishes, whether it succeeds or fails, so callers can
        // stop waiting either way.
        ImageHelper.displayImage(picView, picUrl, R.drawable.clean_ad_bg_eeeeee, BaseApplication.getInstance(), new RequestListener() {
            @Override
            public boolean onException(Exception e, Object model, Target target, boolean isFirstResource) {
                Logger.exi(Logger.ZYTAG, "AutoShowAd-onException-809-");
                if (listener != null)
                    listener.onPicLoaded(ad, detail);
                // Returning false lets the image library carry on with its default handling, such
                // as setting the error placeholder.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache, boolean isFirstResource) {
                Logger.exi(Logger.ZYTAG, "AutoShowAd-onResourceReady-818-");
                if (listener != null)
                    listener.onPicLoaded(ad, detail);
                return false;
            }
        });
    }

    private void showTemplateAd(final AggAd ad, final AdControllerInfo.DetailBean detail) {
        Logger.exi(Logger.ZYTAG, "AutoShowAd-showTemplateAd-377-", listener);
        // onLoadTempAd fires before the template view is attached or rendered.
        if (listener != null)
            listener.onLoadTempAd(ad, detail);
        // The reference is assigned again here, with the same ad that showAd already stored.
        currentAd = ad;

        if (ad.getOriginAd() instanceof TTNativeExpressAd) {
            Logger.i(Logger.TAG, Logger.ZYTAG, "AutoShowAd-showTemplateAd-259--");
            // The container is cleared first so only one template ad is shown at a time.
            adContainer.removeAllViews();

            TTNativeExpressAd nativeAd = (TTNativeExpressAd) ad.getOriginAd();
            if (nativeAd.getExpressAdView() != null) {
                // The express view's old parent loses all of its children, not only the ad view,
                // so the view can be added here without an already-has-a-parent error.
                ViewParent parent = nativeAd.getExpressAdView().getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
                try {
                    // An exception while adding the view is only printed. The dislike dialog and
                    // listeners are still set up afterwards.
                    adContainer.addView(nativeAd.getExpressAdView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Filter words come from the SDK's dislike info; when that info is null, the list is
            // treated as empty.
            List<FilterWord> words = nativeAd.getDislikeInfo() != null ? nativeAd.getDislikeInfo().getFilterWords() : null;
            // With no filter words no dislike dialog is set for this ad.
            if (words != null && !words.isEmpty()) {
                // The dialog uses the context stored by showAd and is handed to the SDK, which
                // shows it when needed.
                final DislikeDialog mDislikeDialog = new DislikeDialog(context, words);
                mDislikeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                mDislikeDialog.setOnDislikeItemClick(new DislikeDialog.DislikeItemClickListener() {
                    @Override
                    public void onItemClick(FilterWord filterWord) {
                        Logger.exi(Logger.ZYTAG, "AutoShowAd-onItemClick-419-");
                        // Choosing a dislike item only notifies the callback. The ad stays in
                        // adContainer until the caller removes it.
                        if (listener != null)
                            listener.onAdClosed(ad, detail);
                    }
                });
                nativeAd.setDislikeDialog(mDislikeDialog);
            }

            // Events arrive through the AggAd wrapper's listener rather than the SDK object.
            // Unlike the self-rendered path, click and show reports here are sent without checking
            // commonSwitch, and detail may be null.
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdClick() {
                    Logger.i(Logger.TAG, "CleanAd", "AutoShowAd onAdShow TTNativeExpressAd click ");
                    AggAdManager.get().onAdClick(ad);
                    AdReporter.adClickReport(null, null, null, detail, ad);
                    if (listener != null)
                        listener.onAdClick(ad, detail);
                }

                @Override
                public void onAdShow() {
                    // Order on show: callback first, then manager, then the show count when detail
                    // is present, and the report last.
                    Logger.exi(Logger.ZYTAG, "AutoShowAd-onAdShow-430-");
                    if (listener != null)
                        listener.onTempAdShow(ad, detail);
                    Logger.i(Logger.TAG, "CleanAd", "AutoShowAd onAdShow TTNativeExpressAd show ");
                    AggAdManager.get().onAdShow(ad, false);
                    if (detail != null) {
                        CleanAdUtils.getInstance().updateAdShowCount(detail.getAdsCode(), ad.getAdParam().getAdsId());
                    }
                    AdReporter.adShowReport(null, null, null, detail, ad);
                }
            });
        } else if (ad.getOriginAd() instanceof NativeExpressADView) {
            Logger.i(Logger.TAG, Logger.ZYTAG, "AutoShowAd-showTemplateAd-309--");
            final NativeExpressADView adView = (NativeExpressADView) ad.getOriginAd();
            // Here only the ad view is detached from its old parent, unlike the TTNativeExpressAd
            // branch, which clears the whole parent.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            adContainer.removeAllViews();
            adContainer.addView(adView);
            // render() is called after the view is attached, so the template draws into
            // adContainer.
            adView.render();
            ad.setAdListener(new AdListener() {
                @Override
                public void onAdClick() {
                    Logger.exi(Logger.ZYTAG, "AutoShowAd-onAdClick-482-");
                    AggAdManager.get().onAdClick(ad);
                    AdReporter.adClickReport(null, null, null, detail, ad);
                    if (listener != null)
                        listener.onAdClick(ad, detail);
                }

                @Override
                public void onAdShow() {
                    Logger.exi(Logger.ZYTAG, "AutoShowAd-onAdShow-467-");
                    // The action button is made visible only when a callback is registered.
                    // Without one it keeps whatever visibility the layout gave it.
                    if (listener != null) {
                        listener.onTempAdShow(ad, detail);
                        if (actionButton != null)
                            actionButton.setVisibility(View.VISIBLE);
                    }
                    AggAdManager.get().onAdShow(ad, false);
                    AdReporter.adShowReport(null, null, null, detail, ad);
                    if (detail != null) {
                        CleanAdUtils.getInstance().updateAdShowCount(detail.getAdsCode(), ad.getAdParam().getAdsId());
                    }
                }
            });
        }
    }
}
