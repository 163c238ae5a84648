/*
 * Drives a "mine" page with a four-tab pager and its custom title navigator, tracks login state,
 * starts WeChat or Weibo sign-in, and opens the feedback, profile, settings, puzzle and cutout
 * screens. The view observes the SingleLiveEvent and ObservableField members, and this class
 * pushes results to them instead of returning values. onCreate registers on EventBus, reads login
 * state and builds the navigator; onDestroy unregisters. Weibo sign-in takes several steps:
 * loginWeibo posts weiBo, setIWBAPI stores the SDK handle and starts authorization, and a later
 * "ACTIVITY_RESULT" event hands the result back to that handle. The tab click listener and
 * onPageSelected share isClick, so each tab change is reported once.
 */
package com.elvitec.picture.home.mypage;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.viewpager.widget.ViewPager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.DisplayUtil;
import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigator;
import com.seldeno.next.common.commonwidget.indicator.CommonNavigatorAdapter;
import com.seldeno.next.common.commonwidget.indicator.IPagerIndicator;
import com.seldeno.next.common.commonwidget.indicator.IPagerTitleView;
import com.seldeno.next.common.commonwidget.indicator.LinePagerIndicator;
import com.angogo.framework.AppManager;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.cutout.SmartCutoutActivity;
import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.gallery.detail.GalleryActivity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.home.mypage.person.PersonActivity;
import com.elvitec.picture.home.mypage.setting.SettingActivity;
import com.elvitec.picture.puzzle.gallery.PuzzleGalleryActivity;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionDeniedActivity;
import com.elvitec.picture.widget.SimpleTextView;
import com.elvitec.report.umeng.NewUserReport;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragmentViewModel extends BaseViewModel {
    /**
     * Set by a tab title click and cleared on the next onPageSelected, so a page change caused by
     * a click is not reported again as a swipe.
     */
    public boolean isClick;
    public SingleLiveEvent<List<String>> bindAdapter;
    public ObservableField<MyFragmentPagerAdapter> pagerAdapter;
    public SingleLiveEvent<Boolean> puzzlePermission;
    public SingleLiveEvent<Boolean> smartPermissionEntrance;
    public ObservableField<Integer> currentIndex;


    /**
     * Order matters: a position in this list is the pager index, the navigator index, the
     * analytics tab_name, and the target of the "LOOK_MORE" jump to index 2.
     */
    public static final List<String> title = Arrays.asList("推荐", "壁纸", "贴纸", "滤镜");


    /**
     * Null until setIWBAPI runs; while it is null, "ACTIVITY_RESULT" events are ignored.
     */
    public IWBAPI mWBAPI;

    public ObservableField<AppBarLayout.OnOffsetChangedListener> listener;
    public SingleLiveEvent<CommonNavigator> bindViewPager;


    public SingleLiveEvent<Boolean> loginDialog;

    public ObservableField<Boolean> isLogin;

    public ObservableField<String> name;
    public ObservableField<String> id;
    public SingleLiveEvent<Boolean> weiBo;
    public ObservableField<Boolean> clickLogin;

    public SingleLiveEvent<Integer> viewpagerCurrent;

    public ObservableField<Integer> magicColor;

    public ObservableField<ViewPager.OnPageChangeListener> onPageListener;


    /**
     * Carries the share of the app bar still expanded, from 1 (fully open) down to 0 (fully
     * collapsed).
     */
    public SingleLiveEvent<Float> appValue = new SingleLiveEvent<>();

    public MyFragmentViewModel(@NonNull Application application) {
        super(application);
        listener = new ObservableField<>(((appBarLayout, i) -> {
            // For example, a scroll range of 300 and an offset of -150 give (300 - 150) / 300 =
            // 0.5. Because the division is in float, a zero range gives NaN instead of throwing.
            float value = 1.0f * (appBarLayout.getTotalScrollRange() - Math.abs(i)) / appBarLayout.getTotalScrollRange() * 1.0f;
            appValue.postValue(value);
        }));


        currentIndex = new ObservableField<>(0);
        loginDialog = new SingleLiveEvent<>();
        isLogin = new ObservableField<>(false);
        name = new ObservableField<>("");
        id = new ObservableField<>("");
        weiBo = new SingleLiveEvent<>();
        clickLogin = new ObservableField<>(false);
        viewpagerCurrent = new SingleLiveEvent<>();
        bindViewPager = new SingleLiveEvent<>();
        Resources res = getApplication().getResources();
        // Starts transparent, and nothing in this class changes it afterwards.
        magicColor = new ObservableField<>(res.getColor(R.color.transparanet));
        bindAdapter = new SingleLiveEvent<>();
        pagerAdapter = new ObservableField<>();
        puzzlePermission = new SingleLiveEvent<>();
        smartPermissionEntrance = new SingleLiveEvent<>();



        onPageListener = new ObservableField<>(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only report swipes here; tab clicks are reported by the title view
                if (title.size() > position && !isClick) {
                    UMengAgent.onEventOneKeyCount("mine_tab_click", "tab_name", title.get(position));
                }
                // Reset on every selection so that only the one page change that follows a click
                // is skipped.
                isClick = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Builds the tab strip and posts it through bindViewPager; the view has to attach it to the
     * pager, because this class holds no pager reference.
     */
    private void initNavigator() {
        CommonNavigator commonNavigator = new CommonNavigator(getApplication());
        commonNavigator.setScrollPivotX(0.5f);
        commonNavigator.setSmoothScroll(true);
        commonNavigator.setReselectWhenLayout(true);
        // Marks the first tab as selected, which matches currentIndex starting at 0.
        commonNavigator.onPageSelected(0);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return title.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);

                indicator.setRoundRadius(DisplayUtil.dip2px(context, 1f));

                indicator.setLineWidth(DisplayUtil.dip2px(context, 14f));

                indicator.setLineHeight(DisplayUtil.dip2px(context, 3f));

                indicator.setColors(getApplication().getResources().getColor(R.color.color_fd87aa));

                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimpleTextView simpleTextView = new SimpleTextView(context);
                simpleTextView.setText(title.get(index));
                simpleTextView.setNormalColor(getApplication().getResources().getColor(R.color.color_999999));
                simpleTextView.setSelectedColor(getApplication().getResources().getColor(R.color.color_292929));
                // Unselected titles use 19 and the selected title uses 25, so the active tab is
                // drawn larger as well as darker.
                simpleTextView.setTextSize(19);
                simpleTextView.setSelectedTextSize(25);
                simpleTextView.setOnClickListener(view -> {
                    // Must be set before the index is posted, so that when onPageSelected fires it
                    // sees the click and does not log the change a second time.
                    isClick = true;
                    UMengAgent.onEventOneKeyCount("mine_tab_click", "tab_name", title.get(index));
                    // Posted as an index rather than set on a pager; the view observing
                    // viewpagerCurrent performs the page change.
                    viewpagerCurrent.postValue(index);
                });
                return simpleTextView;
            }
        });
        bindViewPager.postValue(commonNavigator);
    }


    /**
     * Authorizes through the installed Weibo app, against the activity at the top of AppManager's
     * stack; the outcome comes back later as an "ACTIVITY_RESULT" event.
     */
    private void startClientAuth() {
        mWBAPI.authorizeClient(AppManager.getActivityStack().lastElement(), new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                String token = oauth2AccessToken.getAccessToken();
                String uId = oauth2AccessToken.getUid();
                // Passes the token and uid to Login to fetch the user's profile; a cancel does
                // nothing and an error is only logged.
                Login.getInstance().getWeiBoUserInfo(token, uId);
                Logger.exi(Logger.ljl, "MyFragment-onComplete-119-", "授权成功,uid" + uId);
                Logger.exi(Logger.ljl, "MyFragment-onComplete-119-", "授权成功");
            }

            @Override
            public void onError(UiError uiError) {
                Logger.exi(Logger.ljl, "MyFragment-onError-126-", "授权失败", uiError);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Browser-based authorization, used when the Weibo app is not installed; on success it takes
     * the same path into Login as the client flow.
     */
    private void startWebAuth() {
        mWBAPI.authorizeWeb(AppManager.getActivityStack().lastElement(), new WbAuthListener() {
            @Override
            public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                String token = oauth2AccessToken.getAccessToken();
                String uId = oauth2AccessToken.getUid();
                Login.getInstance().getWeiBoUserInfo(token, uId);
                Logger.exi(Logger.ljl, "MyFragment-onComplete-119-", "授权成功");
            }

            @Override
            public void onError(UiError uiError) {
                Logger.exi(Logger.ljl, "MyFragment-onError-126-", "授权失败", uiError);

            }

            @Override
            public void onCancel() {
            }
        });
    }


    public void insertFeed() {
        startActivity(FeedBackActivity.class);
    }

    /**
     * The click is counted even when nobody is logged in, and in that case no screen opens.
     */
    public void insertPerson() {
        UMengAgent.onEvent("homepage_minepage_editinfor_click");
        if (Login.getInstance().isLogin()) {
            startActivity(PersonActivity.class);
        }
    }

    public void insertSetting() {
        startActivity(SettingActivity.class);
    }


    /**
     * Opens smart cutout with the template id, label 0, retouch off, collect on and jump entrance
     * 1, packed under "ENTRANCE_KEY"; a NumberFormatException shows a parameter-error toast
     * instead.
     */
    public void insertSmartRealGallery(int id) {
        try {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                    .setTemplateId(id)
                    .setLabelId(0)
                    .setRetouch(false)
                    .setCollect(true)
                    .setJumpEntrance(1));
            startActivity(SmartCutoutActivity.class, bundle);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.text_params_error), 3);
        }
    }

    public void loginDialog() {
        // Routes on the cached isLogin, which onCreate and the "LOGIN_SUCCESS" event refresh,
        // rather than asking Login on each tap.
        if (isLogin.get()) {
            insertPerson();
        } else {
            UMengAgent.onEvent("inputwindow_show");
            UMengAgent.onEvent("homepage_minepageinput_click");
            loginDialog.postValue(true);
        }


    }

    public void loginWechat() {
        // Set before the install check, so it stays true even when the method returns early
        // because WeChat is missing.
        clickLogin.set(true);
        UMengAgent.onEvent("inputwindow_wechatclick");
        UMengAgent.onEvent("homepage_minepageinput_wechatclick");
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(getApplication(), "WECHAT_APP_ID", true);
        iwxapi.registerApp("WECHAT_APP_ID");
        // Without WeChat installed, only a toast is shown and no auth request is sent.
        if (!iwxapi.isWXAppInstalled()) {
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        // Asks for user-info scope. The state string is sent with the request and is expected back
        // on the reply.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_ttzf";
        iwxapi.sendReq(req);
    }

    public void loginWeibo() {
        clickLogin.set(true);
        UMengAgent.onEvent("inputwindow_weiboclick");
        UMengAgent.onEvent("homepage_minepageinput_weiboclick");
        // Only signals the view; authorization itself starts once the view calls setIWBAPI.
        weiBo.postValue(true);


    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Paired with the unregister in onDestroy; onMessageEvent receives nothing before this
        // line runs.
        EventBus.getDefault().register(this);
        isLogin.set(Login.getInstance().isLogin());
        // The view receives the same title list that the navigator adapter below uses, which keeps
        // tab and page counts equal.
        bindAdapter.postValue(title);

        initNavigator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Switching on a null String would throw a NullPointerException, so null events and null
        // messages are dropped here.
        if (messageEvent == null || messageEvent.getMessage() == null) {
            return;
        }
        switch (messageEvent.getMessage()) {
            case "LOGIN_SUCCESS":
                // Re-reads Login, not the event, so isLogin always mirrors Login's own state.
                isLogin.set(Login.getInstance().isLogin());
                break;
            case "LOOK_MORE":
                // Jumps to the third tab. Unknown messages match no case and are ignored.
                viewpagerCurrent.postValue(2);
                break;
            case "ACTIVITY_RESULT":
                // Forward the activity result to the Weibo SDK to finish client authorization
                if (mWBAPI != null) {
                    {
                        Logger.exi(Logger.ljl, "MyFragmentViewModel-onMessageEvent-261-", "回调 微博", System.currentTimeMillis());
                        Intent intent = messageEvent.getIntent();
                        int requestCode = messageEvent.getRequestCode();
                        int resultCode = messageEvent.getResultCode();
                        // The request code, result code and intent are passed unchanged, so the
                        // SDK can match them to the authorization it started.
                        mWBAPI.authorizeCallback(AppManager.getActivityStack().lastElement(), requestCode, resultCode, intent);
                    }
                }
                break;
        }
    }


    public void openPuzzle() {
        SCEntryReportUtils.reportClick("顶部拼图按钮", "首页");
        NewUserReport.newUserPuzzleButtonFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("homepage_puzzle_click");
        // Posts whether storage permission is held; an observer can then call startPuzzleGallery
        // or startPuzzlePermissionDenied.
        puzzlePermission.postValue(PermissionSDK23Utils.isGrantedStoragePermission());
    }

    public void openSmart() {
        SCEntryReportUtils.reportClick("顶部抠图按钮", "首页");
        NewUserReport.newUserSmartButtonFunctionClickReport();
        UMengAgent.onEvent("all_function_click");
        UMengAgent.onEvent("all_kt_use");
        UMengAgent.onEvent("homepage_kt_click");
        // Same pattern as openPuzzle: posts the storage-permission state for the cutout entrance
        // and leaves the choice of screen to the observer.
        smartPermissionEntrance.postValue(PermissionSDK23Utils.isGrantedStoragePermission());

    }

    /**
     * Calling this starts authorization at once: the client flow if the Weibo app is installed,
     * the web flow if not. It also makes later activity results reach the SDK.
     */
    public void setIWBAPI(IWBAPI iwbapi) {
        mWBAPI = iwbapi;
        if (mWBAPI.isWBAppInstalled()) {
            startClientAuth();
        } else {
            startWebAuth();
        }

    }

    /**
     * isNet is stored as the retouch flag on the entrance entity passed to the permission-denied
     * screen (permission type 1, jump entrance 3).
     */
    public void startTemplatePermissionDenied(boolean isNet) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(1)
                .setJumpEntrance(3)
                .setRetouch(isNet)
                .setInsertSmartEdit(false)
        );
        startActivity(PermissionDeniedActivity.class, bundle);
    }

    /**
     * Entry for puzzles once storage permission is held; it uses jump entrance 4, the same value
     * startPuzzlePermissionDenied uses.
     */
    public void startPuzzleGallery() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(4));
        startActivity(PuzzleGalleryActivity.class, bundle);
    }

    /**
     * Opens the general gallery with jump entrance 11 and retouch off, unlike the puzzle route,
     * which opens PuzzleGalleryActivity.
     */
    public void startSmartGallery() {
        Bundle bundle = new Bundle();

        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setJumpEntrance(11)
                .setRetouch(false)
        );
        startActivity(GalleryActivity.class, bundle);
    }

    /**
     * Denied-permission route for puzzles: permission type 6 with the same jump entrance as
     * startPuzzleGallery.
     */
    public void startPuzzlePermissionDenied() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("ENTRANCE_KEY", new EntranceEntity()
                .setPermissionType(6)
                .setJumpEntrance(4));
        startActivity(PermissionDeniedActivity.class, bundle);
    }
}
