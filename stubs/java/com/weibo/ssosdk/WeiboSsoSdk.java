// Stand-in for com.weibo.ssosdk.WeiboSsoSdk (with its VisitorLoginInfo) of the served Weibo SDK
// (io.github.sinaweibosdk:core), replacing only this class: the served one loads its native
// device-fingerprint library when it loads, which this host cannot load, so IWBAPI.registerApp
// failed. Without that library there is no visitor id: visitorLogin hands a login info without
// one, on which the SDK counts itself registered. Members are those the SDK's registerApp calls.
package com.weibo.ssosdk;

public class WeiboSsoSdk {
    private static WeiboSsoSdk sInstance;

    public static synchronized boolean initConfig(WeiboSsoSdkConfig config) {
        return config != null;
    }

    public static synchronized WeiboSsoSdk getInstance() {
        if (sInstance == null) {
            sInstance = new WeiboSsoSdk();
        }
        return sInstance;
    }

    public void visitorLogin(VisitorLoginListener listener) {
        listener.handler(new VisitorLoginInfo());
    }

    public static final class VisitorLoginInfo {
        public String getAid() {
            return null;
        }
    }
}
