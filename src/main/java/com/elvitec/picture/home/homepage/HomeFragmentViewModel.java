/*
 * Loads the home label list and turns it into the two things the fragment binds: a label list for
 * the pager adapter and a configured tab navigator. Loading and no-network flags drive the page
 * state, and onCreate and refreshNet share the same network check before requesting labels. Tab
 * clicks and label jump messages from the event bus both end up as a page index on
 * viewpagerCurrent. Lifecycle calls and the page listener set the banner reporting flag and send
 * analytics.
 */
package com.elvitec.picture.home.homepage;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigator;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigatorAdapter;
import com.seldeno.next.common.commonwidget.indicator.IPagerIndicator;
import com.seldeno.next.common.commonwidget.indicator.IPagerTitleView;
import com.seldeno.next.common.commonwidget.indicator.LinePagerIndicator;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.angogo.network.exception.ApiException;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.BannerEntity;
import com.elvitec.picture.entity.LabelEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.home.homepage.category.PicGateGoryFragmentPagerAdapter;
import com.elvitec.picture.widget.SimpleTextView;

import lib.net.rx.transformer.HttpResultTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragmentViewModel extends BaseViewModel {

    /**
     * One-shot events: the fragment builds the pager adapter from bindAdapter and attaches the
     * navigator from bindViewPager.
     */
    public SingleLiveEvent<CommonNavigator> bindViewPager = new SingleLiveEvent<>();
    public SingleLiveEvent<List<LabelEntity>> bindAdapter = new SingleLiveEvent<>();

    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public ObservableField<Integer> magicColor = new ObservableField<>(getApplication().getResources().getColor(R.color.white));
    public ObservableField<PicGateGoryFragmentPagerAdapter> pagerAdapter = new ObservableField<>();
    public ObservableField<List<String>> list = new ObservableField<>(new ArrayList<>());
    public ObservableField<Boolean> netVisible = new ObservableField<>(false);
    /**
     * Set true by onResume and false by onPause, and also overwritten by the fragment's visibility
     * hint.
     */
    public ObservableField<Boolean> bannerReport = new ObservableField<>(false);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>(false);
    public SingleLiveEvent<Integer> viewpagerCurrent = new SingleLiveEvent<>();
    public SingleLiveEvent<BannerEntity> insertWeb = new SingleLiveEvent<>();
    public BannerEntity bannerEntity1;

    public HomeFragmentViewModel(@NonNull Application application) {
        super(application);


    }

    @SuppressLint("CheckResult")
    private void getLabelData() {
        DataService.getInstance().labelList(1, 1, null, true)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(labels -> {
                    loadingVisible.set(false);
                    mLabelEntices = labels;
                    initViewPager(mLabelEntices);
                    initNavigator(mLabelEntices);
                }, throwable -> {
                    // Loading is cleared on every failure. Only ApiException failures with the
                    // checked codes show the no-network view; other errors just hide the loading
                    // state.
                    loadingVisible.set(false);
                    if (throwable instanceof ApiException) {
                        ApiException apiException = (ApiException) throwable;
                        if (apiException != null && apiException.getCode() == 1002 || apiException.getCode() == 1001) {
                            netVisible.set(true);
                        }
                    }
                });
    }

    public List<LabelEntity> mLabelEntices;

    private void initNavigator(List<LabelEntity> labels) {
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setReselectWhenLayout(true);
        commonNavigator.onPageSelected(0);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The adapter reads the labels list captured here, so the tab count and titles
                // stay tied to the list from this load.
                return labels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setRoundRadius(DisplayUtil.dip2px(context, 1));
                indicator.setLineWidth(DisplayUtil.dip2px(context, 14));
                indicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                indicator.setColors(getApplication().getResources().getColor(R.color.color_fd87aa));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimpleTextView simplePagerTitleView = new SimpleTextView(context);
                simplePagerTitleView.setText(labels.get(index).getName());
                simplePagerTitleView.setNormalColor(getApplication().getResources().getColor(R.color.color_999999));
                simplePagerTitleView.setSelectedColor(getApplication().getResources().getColor(R.color.color_292929));
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setSelectedTextSize(25);
                // A click records analytics keyed by the label's id and name, then posts the
                // index; the fragment's viewpagerCurrent observer moves the pager.
                simplePagerTitleView.setOnClickListener(v -> {
                    UMengAgent.onEvent(String.format(Locale.getDefault(), "label_tabclick_%s", labels.get(index).getId()));
                    UMengAgent.onEvent("label_tabclick");
                    UMengAgent.onEventOneKeyCount("label_tabclick", "label_tabname", labels.get(index).getName());
                    UMengAgent.onEventOneKeyCount("label_tabclick", "label_tabid", String.valueOf(labels.get(index).getId()));
                    viewpagerCurrent.postValue(index);
                });
                return simplePagerTitleView;
            }
        });
        bindViewPager.postValue(commonNavigator);
    }

    private void initViewPager(List<LabelEntity> mLabelEntices) {
        bindAdapter.postValue(mLabelEntices);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration here is paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        SCEntryReportUtils.reportShow("底部相机按钮", "首页");
        SCEntryReportUtils.reportShow("顶部修图按钮", "首页");
        SCEntryReportUtils.reportShow("顶部抠图按钮", "首页");
        SCEntryReportUtils.reportShow("顶部拼图按钮", "首页");
        // Loading is shown first and cleared at once if there is no network; otherwise it stays on
        // until getLabelData succeeds or fails.
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            netVisible.set(true);
        } else {
            netVisible.set(false);
            getLabelData();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this call the event bus would keep a reference to this destroyed view model and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // The message is matched by substring, so any text that contains the jump marker triggers
        // a lookup.
        if (event != null && event.getMessage() != null && event.getMessage().contains("JUMP_LABEL_MESSAGE")) {
            int labelSourceId = event.getLabelSourceId();
            // Finds the first label whose id equals the event's source id. For example, ids 5, 9,
            // 12 with source id 9 give index 1, which is posted to viewpagerCurrent. If there is
            // no match, or no labels have loaded yet, nothing happens.
            if (mLabelEntices != null && mLabelEntices.size() > 0) {
                for (int i = 0; i < mLabelEntices.size(); i++) {
                    if (mLabelEntices.get(i).getId() == labelSourceId) {
                        viewpagerCurrent.postValue(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        bannerReport.set(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        bannerReport.set(true);
        UMengAgent.onEvent("homepage_homepage_show");
    }


    /**
     * Retry path for the no-network view: the same check as onCreate, but it also shows a toast
     * while the device is still offline.
     */
    public void refreshNet() {
        loadingVisible.set(true);
        if (!NetWorkUtils.hasNetWork()) {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            netVisible.set(true);
        } else {
            netVisible.set(false);
            getLabelData();
        }
    }

    public ObservableField<ViewPager.OnPageChangeListener> onPageListener = new ObservableField<>(new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // The size check skips analytics for a position past the loaded labels, and for every
            // position while no labels are loaded.
            if (mLabelEntices != null && mLabelEntices.size() > position) {
                UMengAgent.onEvent(String.format(Locale.getDefault(), "label_pageshow_%s", mLabelEntices.get(position).getId()));
                UMengAgent.onEvent("label_pageshow");
                UMengAgent.onEventOneKeyCount("label_pageshow", "label_tabpagename", mLabelEntices.get(position).getName());
                UMengAgent.onEventOneKeyCount("label_pageshow", "label_tabpageid", String.valueOf(mLabelEntices.get(position).getId()));
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    });
}
