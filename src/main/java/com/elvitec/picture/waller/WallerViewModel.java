/*
 * Loads wallpaper labels and turns them into the tab strip and pager shown by WallerActivity. On
 * creation, or when the no-network widget asks for a refresh, network availability is checked
 * first. With a connection, getLabelList fetches the labels, keeps them, publishes a configured
 * CommonNavigator through bindViewPager and posts a non-empty list through pagerSingle. Data-bound
 * fields carry the adapter, the clicked tab index, the loading state and the no-network flag to
 * the layout.
 */
package com.elvitec.picture.waller;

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
import com.cyranor.widget.NotNetWidget;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.WallerLabelEntity;
import com.elvitec.picture.widget.SimpleTextView;

import lib.net.rx.transformer.HttpResultTransformer;

import java.util.List;

public class WallerViewModel extends BaseViewModel
{
    public SingleLiveEvent<List<WallerLabelEntity>> wallerLabel = new SingleLiveEvent<>();
    /**
     * pagerIndicator
     */
    public SingleLiveEvent<CommonNavigator> bindViewPager = new SingleLiveEvent<>();
    public SingleLiveEvent<List<WallerLabelEntity>> pagerSingle = new SingleLiveEvent<>();
    /**
     * Filled by the activity once it has built an adapter from the list posted on pagerSingle.
     */
    public ObservableField<WallerFragmentPagerAdapter> pagerAdapter = new ObservableField<>();
    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    public ObservableField<Boolean> loadingVisible = new ObservableField<>();
    public ObservableField<Boolean> notNet = new ObservableField<>();

    /**
     * Field initialisers run after the super(application) call, so getApplication already returns
     * the application here.
     */
    public ObservableField<Integer> magicColor = new ObservableField<>(getApplication().getResources().getColor(R.color.white));
    /**
     * Refresh callback for the no-network widget. It shows the loader, then either hides it again
     * with a toast and keeps the no-network state, or clears that state and reloads the labels.
     */
    public ObservableField<NotNetWidget.OnRefreshNetWork> noNetListener = new ObservableField<>(() ->
    {
        loadingVisible.set(true);
        if (NetWorkUtils.hasNetWork() == false)
        {
            loadingVisible.set(false);
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            notNet.set(true);
        }
        else
        {
            notNet.set(false);
            getLabelList();
        }
    });
    public List<WallerLabelEntity> wallerLabelEntities;

    public WallerViewModel(@NonNull Application application)
    {
        super(application);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // Without a network only the no-network flag is set. The show event is logged and labels
        // are requested only when a connection exists.
        if (NetWorkUtils.hasNetWork() == false)
        {
            notNet.set(true);
        }
        else
        {
            UMengAgent.onEvent("wallpaper_show");
            getLabelList();
        }
    }

    @SuppressLint("CheckResult")
    private void getLabelList()
    {
        loadingVisible.set(true);
        DataService.getInstance()
                .getWallerLabelList(1,HeadParams.getUserTag())
                .compose(HttpResultTransformer.handleResult())
                .subscribe(wallerLabelEntities1 ->
                {
                    wallerLabelEntities = wallerLabelEntities1;
                    loadingVisible.set(false);
                    initNavigator(wallerLabelEntities1);
                    // initNavigator runs for any successful result, including an empty list, while
                    // initViewPager posts only a non-empty one.
                    initViewPager(wallerLabelEntities1);

                }, throwable ->
                {
                    loadingVisible.set(false);
                    // Only ApiException codes 1002 and 1001 switch on the no-network view; any
                    // other failure just hides the loader.
                    if (throwable instanceof ApiException)
                    {
                        ApiException apiException = (ApiException) throwable;
                        if (apiException != null && apiException.getCode() == 1002 || apiException.getCode() == 1001)
                        {
                            notNet.set(true);
                        }
                    }
                });
    }

    /**
     * 适配magicIndicator
     */
    private void initNavigator(List<WallerLabelEntity> wallerLabelEntities)
    {
        // The navigator is fully configured here, without a view, and handed to the activity,
        // which attaches it to the indicator and binds the pager.
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        commonNavigator.setScrollPivotX(0.5F);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setReselectWhenLayout(true);
        commonNavigator.onPageSelected(0);
        commonNavigator.setAdapter(new CommonNavigatorAdapter()
        {
            @Override
            public int getCount()
            {
                // Tab count and titles use the list captured when this navigator was built, not
                // the wallerLabelEntities field, so a reload produces a new navigator.
                return wallerLabelEntities.size();
            }

            @Override
            public IPagerIndicator getIndicator(final Context context)
            {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setRoundRadius(DisplayUtil.dip2px(context, 1));
                linePagerIndicator.setLineWidth(DisplayUtil.dip2px(context, 14));
                linePagerIndicator.setLineHeight(DisplayUtil.dip2px(context, 3));
                linePagerIndicator.setColors(getApplication().getResources().getColor(R.color.color_fd87aa));
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int i)
            {
                SimpleTextView simplePagerTitleView = new SimpleTextView(context);
                simplePagerTitleView.setText(wallerLabelEntities.get(i).getName());
                simplePagerTitleView.setNormalColor(getApplication().getResources().getColor(R.color.color_999999));
                simplePagerTitleView.setSelectedColor(getApplication().getResources().getColor(R.color.color_292929));
                // Selected titles use size 22 and the selected colour, the others size 19 and the
                // normal colour.
                simplePagerTitleView.setTextSize(19);
                simplePagerTitleView.setSelectedTextSize(22);
                simplePagerTitleView.setOnClickListener(v ->
                {
                    // A click logs the tab name as an event attribute and stores the index in
                    // currentIndex; the pager is not moved from here.
                    UMengAgent.onEventOneKeyCount("wallpaper_tab_click", "wallpaper_iname", wallerLabelEntities.get(i).getName());
                    currentIndex.set(i);
                });
                return simplePagerTitleView;
            }
        });
        bindViewPager.postValue(commonNavigator);
    }

    private void initViewPager(List<WallerLabelEntity> wallerLabelEntities)
    {
        // A null or empty list posts nothing, so the activity never builds an adapter for it.
        if (wallerLabelEntities != null && wallerLabelEntities.size() > 0)
        {
            pagerSingle.postValue(wallerLabelEntities);
        }
    }

    /**
     * Listener exposed for data binding. Every page selection, whether by swipe or by tab, logs
     * the same tab-click event without the tab name.
     */
    public ObservableField<ViewPager.OnPageChangeListener> onPageListener = new ObservableField<>(new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
        {

        }

        @Override
        public void onPageSelected(int position)
        {
            UMengAgent.onEvent("wallpaper_tab_click");

        }

        @Override
        public void onPageScrollStateChanged(int state)
        {

        }
    });
}
