/*
 * Runs the membership screen. It shows the user's membership state, loads packages into
 * VipInfoAdapter, and buys the chosen package through WeChat login and WeChat Pay. A purchase goes
 * through several steps. First, openVipMemberPackage places an order, and dealOpenVipPackageData
 * sends the payment request. Then a WX_PAY_RESULT message reaches onPayResult, which calls
 * queryOrderMsg and then refreshUserInfo(false). Finally a VIP_INFO_REFRESH message comes back to
 * onMessageEvent. A purchase started while logged out is remembered in hadClickOpenVip and
 * replayed on LOGIN_SUCCESS. EventBus registration in onCreate must come before any of these
 * messages.
 */
package com.elvitec.picture.home.mypage.myvip;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.seldeno.next.common.commonutils.AppUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.seldeno.next.common.commonutils.ToastUitl;
import com.angogo.framework.BaseApplication;
import com.angogo.framework.BaseViewModel;
import com.angogo.framework.bus.SingleLiveEvent;
import com.open.thirdparty.bigdata.SCEntryReportUtils;
import com.open.thirdparty.bigdata.UMengAgent;
import com.elvitec.client.DataService;
import com.elvitec.login.Login;
import com.elvitec.picture.R;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.home.mypage.feed.FeedBackActivity;
import com.elvitec.picture.web.CleanSimpleWebActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.net.rx.transformer.HttpResultTransformer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyVipFragmentViewModel extends BaseViewModel {
    public ObservableField<String> nickName = new ObservableField<>("点击登录");
    public ObservableField<String> content = new ObservableField<>("会员专属权益，立即享用");
    public ObservableField<String> openVip = new ObservableField<>("立即开通");
    /**
     * Receives the profile photo URL each time refreshUIdata runs with a user; postValue allows
     * the update from any thread.
     */
    public SingleLiveEvent<String> headUrl = new SingleLiveEvent<>();

    /**
     * Must be true before openVipMemberPackage sends an order; it is set from outside this class.
     */
    public boolean agreementSeleted = false;
    /**
     * Stored by dealOpenVipPackageData and read by onPayResult and queryOrderMsg to find the order
     * number; it stays null until an order reply arrives.
     */
    public OrderVipPackageEntity mOrderEntity;
    /**
     * Package tapped in seleVipInfo; while null, openVipMemberPackage falls back to the first
     * package whose defaultSelected is 1.
     */
    public VipMemberPackageEntity.MemberPackagesEntity seleteVipMemberPackageEntity;
    /**
     * Assigned in this class only by loginWechat and on LOGIN_SUCCESS; while it is null,
     * openVipMemberPackage sends no order.
     */
    public UserInfoEntity userInfo;

    /**
     * Set when a logged-out user taps open, then cleared and replayed on LOGIN_SUCCESS; while set,
     * loginWechat skips its own login-click analytics.
     */
    public boolean hadClickOpenVip;
    /**
     * Tag sent with every analytics event; on VIP_INFO_REFRESH it also decides whether the screen
     * closes.
     */
    public String comeFrom = null;

    /**
     * Field initializers run after the superclass constructor has stored the application, so
     * getApplication() already works here.
     */
    public ObservableField<LinearLayoutManager> layoutManager =
            new ObservableField<>(new LinearLayoutManager(getApplication()));
    public ObservableField<VipInfoAdapter> adapter =
            new ObservableField<>(new VipInfoAdapter(R.layout.vippackage_item_layout, this));

    public MyVipFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 处理开通会员信息
     */
    private void dealOpenVipPackageData(OrderVipPackageEntity entity) {
        // A null reply sends nothing and keeps any earlier mOrderEntity.
        if (entity != null) {
            mOrderEntity = entity;
            //发起微信支付
            IWXAPI api = WXAPIFactory.createWXAPI(getApplication(), null);
            api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
            PayReq request = new PayReq();
            request.appId = "WECHAT_APP_ID_PLACEHOLDER";
            // Partner id, prepay id, nonce, timestamp and signature are copied unchanged from the
            // server's order reply.
            request.partnerId = entity.getPartnerId();
            request.prepayId = entity.getPrepayId();
            request.packageValue = "Sign=WXPay";
            request.nonceStr = entity.getNonceStr();
            request.timeStamp = entity.getTimeStamp();
            request.sign = entity.getSign();
            // The outcome is not returned here; this class gets it later as a WX_PAY_RESULT
            // message.
            api.sendReq(request);
        }
    }


    /**
     * 获取会员套餐价格信息
     */
    @SuppressLint("CheckResult")
    private void getVipInfo() {
        // The list is replaced only by a non-empty reply; an empty or failed reply keeps the rows
        // already shown, and errors show no message.
        DataService.getInstance().getVipMemberPackageInfo(1, Login.getInstance().getAccessToken())
                .compose(HttpResultTransformer.handleResult())
                .subscribe(entity -> {
                    if (entity != null) {
                        if (entity.getMemberPackages() != null && entity.getMemberPackages().size() > 0) {
                            adapter.get().setNewInstance(entity.getMemberPackages());
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * 查询刷新订单状态
     */
    @SuppressLint("CheckResult")
    private void queryOrderMsg() {
        // Precondition: mOrderEntity is non-null, which onPayResult checks. Status 1 counts as
        // paid; any other status, a null reply or a failure shows the error toast.
        DataService.getInstance().queryOrderStatus(1, Login.getInstance().getAccessToken(), mOrderEntity.getOrderNo() + "")
                .compose(HttpResultTransformer.handleResult())
                .subscribe(entity -> {
                    if (entity != null && entity.getStatus() == 1) {
                        //刷新用户会员信息
                        refreshUserInfo(false);
                    } else {
                        ToastUitl.showShort("出现错误");
                    }
                }, throwable -> ToastUitl.showShort("出现错误"));
    }

    /**
     * 刷新界面显示内容
     */
    private void refreshUIdata() {
        // vipStatus 0 shows the open labels and 1 the renew label with the expiry time; any other
        // status leaves both fields unchanged. With no user, only the button label is reset.
        if (userInfo != null) {
            nickName.set(userInfo.getNickname());
            headUrl.postValue(userInfo.getProfilePhoto());
            if (userInfo.getVipStatus() == 0) {
                content.set("开通会员，解锁全部特权");
                openVip.set("立即开通");
            } else if (userInfo.getVipStatus() == 1) {
                openVip.set("立即续费");
                try {
                    content.set("会员将于" + userInfo.getVipExpireTime() + "到期");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            openVip.set("立即开通");
        }
    }

    /**
     * The flag only decides whether VIP_INFO_REFRESH is posted. onCreate passes true for a quiet
     * reload, and queryOrderMsg passes false so onMessageEvent shows the paid toast.
     */
    @SuppressLint("CheckResult")
    private void refreshUserInfo(boolean isLoginSuccess) {
        DataService.getInstance().queryUserInfo(1, Login.getInstance().getAccessToken())
                .compose(HttpResultTransformer.handleResult())
                .subscribe(entity -> {
                    if (entity != null) {
                        //登录
                        Login.getInstance().notifyLogin(entity, Login.getInstance().getAccessToken());
                        //提供给页面关闭UI使用
                        if (!isLoginSuccess) {
                            EventBus.getDefault().post(new MessageEvent("VIP_INFO_REFRESH"));
                        }
                    } else {
                        //出现错误
                        ToastUitl.showShort("出现错误");
                    }
                }, throwable -> {
                    ToastUitl.showShort("出现错误");
                });
    }

    public void insertFeedBack() {
        startActivity(FeedBackActivity.class);
    }

    public void loginWechat() {
        if (!hadClickOpenVip) {
            UMengAgent.onEventOneKeyCount("hy_pagedl_click", "add_name", comeFrom);
            SCEntryReportUtils.reportClick("会员页面点击登陆", "会员");
        }
        // A logged-in profile ends the call, so nobody is sent to WeChat twice; otherwise the auth
        // request goes out and the flow continues only on a LOGIN_SUCCESS message.
        userInfo = Login.getInstance().getAppUserInfo();
        if (userInfo != null) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(getApplication(), "WECHAT_APP_ID_PLACEHOLDER", true);
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        if (!api.isWXAppInstalled()) {    //微信未安装，提示
            ToastUitl.show(AppUtils.getString(BaseApplication.getInstance(), R.string.text_not_install_wx), 3);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_ttzf";
        api.sendReq(req);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering first means messages caused by the requests below reach onMessageEvent.
        EventBus.getDefault().register(this);
        if (Login.getInstance().isLogin()) {
            //刷新用户会员信息
            refreshUserInfo(true);
        }
        // onCreate does not assign userInfo, so this draws whatever the field already holds.
        refreshUIdata();
        getVipInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; null events, null messages and unknown strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event == null || event.getMessage() == null) {
            return;
        }
        String messageStr = event.getMessage();
        switch (messageStr) {
            case "LOGIN_SUCCESS":
                userInfo = Login.getInstance().getAppUserInfo();
                getVipInfo();
                refreshUIdata();
                // The flag is cleared before the replay, so a later LOGIN_SUCCESS does not repeat
                // the purchase.
                if (hadClickOpenVip) {
                    hadClickOpenVip = false;
                    openVipMemberPackage();
                }
                break;
            case "WX_PAY_RESULT":
                onPayResult(event.getLabelSourceId());
                break;
            case "VIP_INFO_REFRESH":
                ToastUitl.showShort("已付费成功");
                // For example, comeFrom null or the home-page VIP button keeps the screen open,
                // while any other non-empty source closes it after the toast.
                if (!TextUtils.isEmpty(comeFrom) && !"首页会员按钮".equals(comeFrom)) {
                    finish();
                }
                break;
        }
    }

    /**
     * 微信支付回调
     */
    @SuppressLint("CheckResult")
    public void onPayResult(int resultCode) {
        // Only code 0 leads to an order check; other codes are dropped silently.
        if (resultCode == 0) {
            if (mOrderEntity != null) {
                queryOrderMsg();
            } else {
                ToastUitl.showShort("出现错误");
            }
        }
    }

    /**
     * 购买vip包
     */
    @SuppressLint("CheckResult")
    public void openVipMemberPackage() {
        // Checks run in order: network, agreement, login, then package and profile. The
        // total-click event therefore also counts taps that the agreement check rejects.
        if(!NetWorkUtils.hasNetWork()) {
            ToastUitl.show(AppUtils.getString(getApplication(), R.string.net_error_toast), 3);
            return;
        }
        UMengAgent.onEventOneKeyCount("hy_allljkt_click", "add_name", comeFrom);
        SCEntryReportUtils.reportClick("会员页面点击立即开通总次数", "会员");
        if (!agreementSeleted) {
            ToastUitl.showShort("请先勾选同意会员协议哦~");
            return;
        }
        if (!Login.getInstance().isLogin()) {
            UMengAgent.onEventOneKeyCount("hy_pagewdlkt_click", "add_name", comeFrom);
            SCEntryReportUtils.reportClick("未登录点击立即开通", "会员");
            hadClickOpenVip = true;
            loginWechat();
            return;
        }
        UMengAgent.onEventOneKeyCount("hy_pagedlkt_click", "add_name", comeFrom);
        SCEntryReportUtils.reportClick("登录后点击立即开通", "会员");
        if (Login.getInstance().isVip()) {
            SCEntryReportUtils.reportClick("开通会员后点击立即开通", "会员");
        }
        // For example, with packages flagged 0, 1, 0 and none tapped, the second is chosen; if
        // none is flagged 1, the field stays null.
        if (seleteVipMemberPackageEntity == null) {//未选择时，取默认选中的套餐
            List<VipMemberPackageEntity.MemberPackagesEntity> entitys = adapter.get().getData();
            if (entitys != null && entitys.size() > 0) {
                for (VipMemberPackageEntity.MemberPackagesEntity entity : entitys) {
                    if (entity.getDefaultSelected() == 1) {
                        seleteVipMemberPackageEntity = entity;
                        break;
                    }
                }
            }
        }
        // Without a package or a profile, nothing is sent and the user sees no message; order
        // errors are also swallowed.
        if (seleteVipMemberPackageEntity != null && userInfo != null) { //选择套餐后，并且信息同步后才可开通会员
            DataService.getInstance()
                    .orderVipMemberPackageInfo(1, Login.getInstance().getAccessToken(),
                            "", Login.getInstance().getSdkUnionId(), seleteVipMemberPackageEntity.getPackageType(), seleteVipMemberPackageEntity.getId())
                    .compose(HttpResultTransformer.handleResult())
                    .subscribe(entity -> dealOpenVipPackageData(entity), throwable -> {

                    });
        }
    }

    /**
     * 隐私政策跳转
     */
    public void privateClick() {
        if (AppUtils.isFastClick()) {
            return;
        }
        String privacy_user_yinshi_url = PrefsUtil.getInstance().getString("CLEAN_MY_WORLD_PRIVACY_URL");
        if (TextUtils.isEmpty(privacy_user_yinshi_url)) {
            privacy_user_yinshi_url = getApplication().getString(R.string.clean_user_yinshi_url);
        }
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        // The activity is started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView", privacy_user_yinshi_url);
        intent.putExtra("title", "隐私政策");
        getApplication().startActivity(intent);
    }

    /**
     * 选择会员包
     */
    public void seleVipInfo(VipMemberPackageEntity.MemberPackagesEntity seleteVipMemberPackageEntity) {
        UMengAgent.onEventOneKeyCount("hy_pagejg_click", "add_name", comeFrom);
        SCEntryReportUtils.reportClick("会员页面点击价格", "会员");
        // defaultSelected doubles as the current selection. Every package is reset to 0 and the
        // tapped one set to 1, so after the full redraw only that row is highlighted.
        List<VipMemberPackageEntity.MemberPackagesEntity> entitys = adapter.get().getData();
        if (entitys != null && entitys.size() > 0) {
            for (int i = 0; i < entitys.size(); i++) {
                entitys.get(i).setDefaultSelected(0);
            }
        }
        seleteVipMemberPackageEntity.setDefaultSelected(1);
        this.seleteVipMemberPackageEntity = seleteVipMemberPackageEntity;
        adapter.get().notifyDataSetChanged();
    }

    public void vipPackagesAgreementClick() {
        if (AppUtils.isFastClick()) {
            return;
        }
        String url = getApplication().getString(R.string.package_agreement_url);
        Intent intent = new Intent(getApplication(), CleanSimpleWebActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webView", url);
        intent.putExtra("title", "会员协议");
        getApplication().startActivity(intent);
    }

}
