/*
 * Keeps the signed-in session in shared preferences and runs the WeChat, Weibo and token-refresh
 * login flows against the server. Each flow stores the refresh token and ids first, then calls
 * getAppUserInfo with the new access token. That call fetches the user and ends in notifyLogin,
 * which saves the token and user together and posts LOGIN_SUCCESS. The instance holds no session
 * fields, so isLogin, isVip and the getters always read preferences directly.
 */
package com.elvitec.login;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.Logger;
import com.seldeno.next.common.commonutils.PrefsUtil;
import com.elvitec.client.DataService;
import com.elvitec.client.HeadParams;
import com.elvitec.picture.entity.MessageEvent;
import com.elvitec.picture.entity.RefreshTokenEntity;
import com.elvitec.picture.entity.UserInfoEntity;
import com.elvitec.picture.entity.WbUserInfoEntity;

import lib.net.rx.transformer.HttpResultTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class Login {

    public static final int LOGIN_TYPE_WEIXIN = 1;
    public static final int LOGIN_TYPE_WEIBO = 2;
    /**
     * One shared instance is created when the class loads, and getInstance returns it.
     */
    public static volatile Login login = new Login();

    public static Login getInstance() {
        return login;
    }

    public boolean isLogin() {

        // Both parts are required: a non-empty stored access token without stored user info, or
        // the reverse, counts as logged out.
        return !TextUtils.isEmpty(getAccessToken()) && getAppUserInfo() != null;
    }

    public boolean isVip() {
        // Adds vipStatus == 1 to the isLogin test, so a VIP flag left behind after logout is
        // ignored.
        return !TextUtils.isEmpty(getAccessToken()) && getAppUserInfo() != null && getAppUserInfo().getVipStatus() == 1;
    }


    @SuppressLint("CheckResult")
    public void getAppUserInfo(String accessToken) {
        // A null or empty token returns before any request, so no LOGIN_SUCCESS event is posted.
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }
        DataService.getInstance()
                .getLocalUserInfo(1, accessToken)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(userInfoEntity -> {

                            // The access token is saved here, not when login returns, so it only
                            // reaches preferences once user info has loaded.
                            notifyLogin(userInfoEntity, accessToken);
                            Logger.exi(Logger.ljl, "Login-getLocalUserInfo-99-", "the getLocalUserInfo info is", userInfoEntity.toString());
                        },
                        throwable -> {

                        });
    }

    /**
     * Changes the VIP flag only on the stored copy and saves it again; with no stored user, null
     * is passed on to notifyLogin.
     */
    public void setIsVip(String accessToken) {
        UserInfoEntity appUserInfo = getAppUserInfo();
        if (appUserInfo != null) {
            appUserInfo.setVipStatus(1);
        }
        notifyLogin(appUserInfo, accessToken);
    }

    public void notifyLogin(UserInfoEntity userInfoEntity, String accessToken) {
        // Both values are written before the event is posted, so subscribers that call isLogin see
        // the new session.
        PrefsUtil.getInstance().putString("ACCESS_TOKEN", accessToken);
        PrefsUtil.getInstance().putObject("USER_INFO", userInfoEntity);
        EventBus.getDefault().post(new MessageEvent("LOGIN_SUCCESS"));
    }


    public String getAccessToken() {
        return PrefsUtil.getInstance().getString("ACCESS_TOKEN");
    }

    public String getRefreshToken() {
        // Unlike getAccessToken, this passes an empty-string default.
        return PrefsUtil.getInstance().getString("REFRESH_TOKEN", "");
    }

    public void setRefreshToken(String token) {
        PrefsUtil.getInstance().putString("REFRESH_TOKEN", token);
    }

    public void setLoginType(int type) {
        PrefsUtil.getInstance().putInt("LOGIN_TYPE", type);
    }

    public int getLoginType() {
        // Falls back to WeChat when no login type has been saved.
        return PrefsUtil.getInstance().getInt("LOGIN_TYPE", LOGIN_TYPE_WEIXIN);
    }

    public void setWXOpenId(String openId) {
        PrefsUtil.getInstance().putString("WX_OPEN_ID", openId);
    }

    public String getWXOpenId() {
        return PrefsUtil.getInstance().getString("WX_OPEN_ID");
    }

    public void setSdkUnionId(String unionId) {
        PrefsUtil.getInstance().putString("WX_UNION_ID", unionId);
    }

    public String getSdkUnionId() {
        return PrefsUtil.getInstance().getString("WX_UNION_ID", "");
    }

    public UserInfoEntity getAppUserInfo() {
        return PrefsUtil.getInstance().getObject("USER_INFO", UserInfoEntity.class);
    }

    @SuppressLint("CheckResult")
    public void getWeixinLocalUserInfo(String code, String openId) {
        // The type is recorded before the request, so it changes even if this login fails.
        setLoginType(LOGIN_TYPE_WEIXIN);
        DataService.getInstance().loginUser(1, 1, HeadParams.getUnionId(), code)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(user -> {
                    setRefreshToken(user.getRefreshToken());
                    setWXOpenId(openId);
                    // For WeChat, the server's identifier is stored as the union id; the Weibo
                    // flow stores the Weibo user id under the same key.
                    setSdkUnionId(user.getIdentifier());
                    getAppUserInfo(user.getAccessToken());
                }, throwable -> {

                });

    }


    @SuppressLint("CheckResult")
    public void getWeiBoLocalUserInfo(WbUserInfoEntity wbUserInfoEntity) {
        setLoginType(LOGIN_TYPE_WEIBO);

        String gender = wbUserInfoEntity.getGender();
        int isMale = 1;
        // Only an exact "m" maps to 2; for example "f", an empty string or null all leave 1.
        if (!TextUtils.isEmpty(gender) && gender.equals("m")) {
            isMale = 2;
        }

        Logger.exi(Logger.ljl, "Login-getWeiBoLocalUserInfo-152-", "time ", System.currentTimeMillis());

        // The numeric Weibo id is turned into a string by concatenation before it is sent.
        DataService.getInstance()
                .loginWbUser(1, 2, "" + wbUserInfoEntity.getId(), HeadParams.getUnionId(), wbUserInfoEntity.getScreen_name(), wbUserInfoEntity.getProfile_image_url(), isMale)
                .compose(HttpResultTransformer.handleResult())
                .subscribe(user -> {
                    setSdkUnionId(wbUserInfoEntity.getId() + "");
                    setRefreshToken(user.getRefreshToken());
                    getAppUserInfo(user.getAccessToken());
                }, throwable -> {
                    Logger.exi(Logger.ljl, "Login-getWeiBoLocalUserInfo-163-", "error", throwable.getMessage());
                });
    }

    @SuppressLint("CheckResult")
    public void getWeiBoUserInfo(String token, String uid) {

        // Threads are set here and the result skips HttpResultTransformer, so the Weibo profile is
        // handed on as received, on the main thread.
        DataService.getInstance()
                .getWeiBoUserInfo(7, token, uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wbUserInfoEntity -> {
                    getWeiBoLocalUserInfo(wbUserInfoEntity);
                }, throwable -> {
                    Logger.exi(Logger.ljl, "Login-getWeiBoUserInfo-130-", "error", throwable.getMessage());
                });
    }


    @SuppressLint("CheckResult")
    public void refreshToken(String refreshToken) {
        // A null or empty refresh token sends no request.
        if (!TextUtils.isEmpty(refreshToken)) {
            DataService.getInstance()
                    .refreshToken(1, refreshToken)
                    .compose(HttpResultTransformer.handleResult())
                    .subscribe((RefreshTokenEntity refreshTokenEntity) -> {
                                if (refreshTokenEntity != null) {
                                    setRefreshToken(refreshTokenEntity.getRefreshToken());
                                    // The new access token goes through the same getAppUserInfo
                                    // and notifyLogin path, so it is only saved once user info
                                    // loads.
                                    getAppUserInfo(refreshTokenEntity.getAccessToken());
                                }
                            },
                            throwable -> {

                                Logger.exi(Logger.ljl, "Login-refreshToken-217-", "刷新token 失败");
                            });
        }
    }
}
