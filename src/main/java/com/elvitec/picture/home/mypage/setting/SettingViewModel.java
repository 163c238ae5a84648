/*
 * Backs the settings screen. Some handlers start screens, some only post events for
 * SettingActivity to show dialogs, and the rest call DataService and act on the result. Logging
 * out and cancelling the account both end with Login being notified with a null user and token and
 * the screen finishing; failures in these calls and in the phone lookup are ignored. The four
 * document links each read a URL from preferences, fall back to a string resource when it is
 * empty, and open it in CleanSimpleWebActivity from the application context.
 */
package com.elvitec.picture.home.mypage.setting;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.elvitec.picture.widget.GalleryActionBar;

import lib.net.rx.transformer.HttpResultTransformer;

public class SettingViewModel extends BaseViewModel {

    /**
     * A fixed literal, not read from the installed package.
     */
    public ObservableField<String> versionName = new ObservableField<>("V1.3.604");
    /**
     * Read once when the view model is built, so a login change while the screen is open does not
     * update it.
     */
    public ObservableField<Boolean> isLogin = new ObservableField<>(Login.getInstance().isLogin());

    public SingleLiveEvent<Boolean> showDialog = new SingleLiveEvent<>();
    /**
     * Paging values sent unchanged with every getPhoneList request from clickPhone.
     */
    public int pageIndex=1;
    public int pageSize=10;
    public SingleLiveEvent<String> serverPhone = new SingleLiveEvent<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
    }

    public ObservableField<GalleryActionBar.ActionListener> actionListener = new ObservableField<>(new GalleryActionBar.ActionListener() {
        @Override
        public void leftClick() {
            finish();
        }

        @Override
        public void centerClick() {

        }

        @Override
        public void rightClick() {

        }
    });

    @SuppressLint("CheckResult")
    public void cancelUser() {
        DataService.getInstance().cancelUser(1, Login.getInstance().getAccessToken()).compose(HttpResultTransformer.handleResult()).subscribe(unit -> {
            // Passing null for both user and token marks the session as ended before the screen
            // closes.
            Login.getInstance().notifyLogin(null, null);
            finish();
        }, throwable -> {

        });
    }

    public SingleLiveEvent<Boolean> showLoginOut = new SingleLiveEvent<>();

    public void insertFeedBack() {
        startActivity(FeedBackActivity.class);
    }

    public void writeOff() {
        // Only logs the event and asks for the confirmation dialog; no request is made here.
        UMengAgent.onEvent("mine_namecancel");
        showDialog.postValue(true);
    }


    public void loginOut() {
        // Only asks for the confirmation dialog; the logout request itself lives in realLoginOut.
        showLoginOut.postValue(true);
    }

    @SuppressLint("CheckResult")
    public void realLoginOut() {
        int loginType = Login.getInstance().getLoginType();
        String accessToken = Login.getInstance().getAccessToken();
        String refreshToken = Login.getInstance().getRefreshToken();
        String sdkUnionId = Login.getInstance().getSdkUnionId();
        // The login type is sent as text by string concatenation, so type 2 becomes "2"; it is
        // sent along with both stored tokens and two union ids.
        DataService.getInstance().loginOut(1,accessToken,loginType+"",sdkUnionId,HeadParams.getUnionId(),refreshToken).compose(HttpResultTransformer.handleResult()).subscribe(unit -> {
            UMengAgent.onEvent("cancelinput_succeed");
            Login.getInstance().notifyLogin(null, null);
            finish();
        }, throwable -> {

        });
    }

    public void privateClick(){
        // A fast repeat tap returns at once so the page is not opened twice.
        if (AppUtils.isFastClick()) return;
        String CleanPrivateClickUrl = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL");
        // An empty or missing preference value falls back to the bundled string resource.
        if (TextUtils.isEmpty(CleanPrivateClickUrl)) {
            CleanPrivateClickUrl = getApplication().getString(R.string.clean_user_yinshi_url);
        }
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        // Required because the activity is started from the application context, which has no task
        // of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The URL travels in the webView extra and the page heading in the title extra.
        intent.putExtra("webView", CleanPrivateClickUrl);
        intent.putExtra("title", "隐私政策");
        getApplication().startActivity(intent);
    }

    public void protocolClick() {
        if (AppUtils.isFastClick()) return;
        String CleanProtocolUrl = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_SERVICE_URL");
        if (TextUtils.isEmpty(CleanProtocolUrl)) {
            CleanProtocolUrl = getApplication().getString(R.string.clean_user_xieyi_url);
        }
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView", CleanProtocolUrl);
        intent.putExtra("title", "用户服务协议");
        getApplication().startActivity(intent);
    }

    public void orderInventory(){
        if (AppUtils.isFastClick()) return;
        String CleanOrderInventoryUrl = PrefsUtil.getInstance().getString("CLEAN_SDK_URL");
        if (TextUtils.isEmpty(CleanOrderInventoryUrl)) {
            CleanOrderInventoryUrl = getApplication().getString(R.string.clean_user_order_url);
        }
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView", CleanOrderInventoryUrl);
        intent.putExtra("title", "第三方信息共享清单");
        getApplication().startActivity(intent);
    }

    public void personInventory(){
        if (AppUtils.isFastClick()) return;
        String CleanPersonInventoryUrl = PrefsUtil.getInstance().getString("CLEAN_SELF_URL");
        if (TextUtils.isEmpty(CleanPersonInventoryUrl)) {
            CleanPersonInventoryUrl = getApplication().getString(R.string.clean_user_person_url);
        }
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView", CleanPersonInventoryUrl);
        intent.putExtra("title", "个人信息获取明示清单");
        getApplication().startActivity(intent);
    }

    @SuppressLint("CheckResult")
    public void clickPhone(){
        DataService.getInstance().getPhoneList(1, pageIndex, pageSize).compose(HttpResultTransformer.handleResult()).subscribe(phoneListEntity -> {
            // A null result or an empty number ends silently, so no dialog appears.
            if (phoneListEntity == null || TextUtils.isEmpty(phoneListEntity.getServicePhone())) {
                return;
            }
            serverPhone.postValue(phoneListEntity.getServicePhone());
        }, throwable -> {

        });
    }
}
