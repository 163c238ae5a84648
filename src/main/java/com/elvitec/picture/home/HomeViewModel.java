package com.elvitec.picture.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import ad.clean.CleanAdUtils;

import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.elvitec.login.Login;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.seldeno.next.common.commonutils.PrefsUtil;

/**
 * 首页: the bottom bar over the four pages (0 find, 1 templates, 2 mine, 3 precious) and the
 * camera button in its middle.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Indexed by the tab index in checkBottom, so the order has to match the pages 0 to 3.
     */
    public static final String[] TAB_NAMES = {"发现", "模板", "我的", "精选"};
    /**
     * The ad codes whose pages (edit result, photo pickers) ask for an ad only once their config
     * is cached; the home preloads them.
     */
    public static final String[] PRELOAD_AD_CODES = {"editfinish_recommend_ad", "pic_choice_ad", "pic_type_topad"};

    public ObservableField<Integer> currentIndex = new ObservableField<>(0);
    /** The pages change only through the bottom bar, not by swiping. */
    public ObservableField<Boolean> touch = new ObservableField<>(false);
    public ObservableField<Boolean> zeroState = new ObservableField<>(true);
    public ObservableField<Boolean> oneState = new ObservableField<>(false);
    public ObservableField<Boolean> twoState = new ObservableField<>(false);
    public ObservableField<Boolean> threeState = new ObservableField<>(false);
    /** The mine tab, shown while the server's "firstpage_sc_switch" is on. */
    public ObservableField<Boolean> matterVisible = new ObservableField<>(true);
    /** The precious tab, shown while the server's "firstpage_discover_switch" is on. */
    public ObservableField<Boolean> preciousVisible = new ObservableField<>(true);
    /** Covers the page while the camera is being opened from the middle button. */
    public ObservableField<Boolean> mp4LoadingVisible = new ObservableField<>(false);
    public SingleLiveEvent<Boolean> cameraPermission = new SingleLiveEvent<>();

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        UMengAgent.onEvent("homepage_show");
        matterVisible.set(PrefsUtil.getInstance().getBoolean("firstpage_sc_switch", true));
        preciousVisible.set(PrefsUtil.getInstance().getBoolean("firstpage_discover_switch", true));
        // No ad configs are preloaded for VIP users.
        if (!Login.getInstance().isVip()) {
            for (String code : PRELOAD_AD_CODES) {
                CleanAdUtils.getInstance().preLoadAdConfig(code);
            }
        }
    }

    /**
     * Selects the tab at index and shows its page.
     */
    public void checkBottom(int index) {
        // index must be 0 to 3; any other value sets all four states false and moves currentIndex,
        // and then TAB_NAMES[index] throws.
        zeroState.set(index == 0);
        oneState.set(index == 1);
        twoState.set(index == 2);
        threeState.set(index == 3);
        currentIndex.set(index);
        SCEntryReportUtils.reportClick(TAB_NAMES[index], "首页底部导航");
        // Event names carry the index, e.g. homepage_tab2_click for the mine tab.
        UMengAgent.onEvent("homepage_tab" + index + "_click");
    }

    /**
     * The middle button opens the camera once its permissions are there.
     */
    public void insertSmart() {
        UMengAgent.onEvent("homepage_cam_click");
        SCEntryReportUtils.reportClick("相机", "首页底部导航");
        // The cover stays up until hideMp4, which HomeActivity.openCamera calls once the camera is
        // started.
        mp4LoadingVisible.set(true);
        // postValue hands the request over on the main thread, and the SingleLiveEvent delivers it
        // to the observer once.
        cameraPermission.postValue(true);
    }

    public void hideMp4() {
        mp4LoadingVisible.set(false);
    }
}
