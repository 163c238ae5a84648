/*
 * Receives callbacks from the WeChat SDK. Each intent delivered to this screen goes to the SDK's
 * handleIntent, which calls back onReq or onResp. A successful login authorization hands its code
 * and openId to Login, and the screen then closes.
 */
package com.elvitec.picture.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.login.Login;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI WX_Api;
    /**
     * 微信朋友圈
     */
    public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The third argument asks the SDK to check the app signature. onNewIntent relies on this
        // field being set here first.
        WX_Api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        try {
            // handleIntent returns false for an intent the SDK cannot handle, so the empty screen
            // closes instead of staying on display.
            if (!WX_Api.handleIntent(getIntent(), this)) {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step with the intent just handled.
        setIntent(intent);
        WX_Api.handleIntent(intent, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing on pause keeps this bridge screen from staying in the back stack once the user
        // leaves it.
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.exi(Logger.ljl, "WXEntryActivity-onResp-79-", "the errCode is", baseResp.errCode);
        // 0 is the SDK's success code. Failed or cancelled results go straight to finish.
        if (baseResp.errCode == 0) {
            // Only login authorization results are forwarded. Other responses, such as share
            // results, just close the screen.
            if (baseResp instanceof SendAuth.Resp) {
                SendAuth.Resp wx = (SendAuth.Resp) baseResp;
                String code = wx.code;
                String openId = wx.openId;
                Login.getInstance().getWeixinLocalUserInfo(code, openId);
            }
        }
        finish();
    }
}
