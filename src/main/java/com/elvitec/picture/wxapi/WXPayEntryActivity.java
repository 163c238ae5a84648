/*
 * Screen that the WeChat SDK sends its results to. onCreate and onNewIntent pass the intent to the
 * API object, which calls back onResp. A pay response becomes a WX_PAY_RESULT MessageEvent
 * carrying the SDK's errCode in labelSourceId, posted on the default EventBus. Every response then
 * finishes the screen.
 */
package com.elvitec.picture.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.picture.entity.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's pay result and posts its code as WX_PAY_RESULT; the VIP screen then asks the
 * backend for the order status.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI WX_Api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WX_Api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);
        try {
            // If handleIntent returns false or throws, the screen closes instead of staying open
            // empty.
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
        // setIntent keeps getIntent pointing at the latest delivery.
        setIntent(intent);
        WX_Api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Logger.exi(Logger.ljl, "WXPayEntryActivity-onResp-", "the errCode is", resp.errCode);
        // Other response types are only logged before the screen closes.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            MessageEvent event = new MessageEvent("WX_PAY_RESULT");
            event.labelSourceId = resp.errCode;
            EventBus.getDefault().post(event);
        }
        finish();
    }
}
