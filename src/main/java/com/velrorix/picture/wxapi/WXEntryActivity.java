/*
 * Receives callbacks from the WeChat Open SDK. onCreate builds the IWXAPI and hands it the
 * launching intent, onNewIntent does the same for later intents, and the SDK then calls onReq or
 * onResp on this activity. A successful SendAuth response passes its code and openId to the Login
 * singleton. The activity finishes after a response, when an intent is not handled, when
 * handleIntent throws, and on every pause.
 */
package com.velrorix.picture.wxapi;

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

/**
 * description 处理微信回调的Activity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler{ 
    public static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    // IWXAPI 是第三方app和微信通信的openapi接口
    public IWXAPI WX_Api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        WX_Api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // Any exception while the SDK parses the intent closes the activity instead of crashing
        // it.
        try{
        	if(!WX_Api.handleIntent(getIntent(), this)){
        		//未处理该Intent时直接finish
        		finish();
        	}
        }catch(Exception e){        	
        	finish();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
    	//Activity已经启动后再次被唤起时会走该方法
    	setIntent(intent);
		// WX_Api is assigned in onCreate, so this relies on onCreate having run first for this
		// instance.
		WX_Api.handleIntent(intent, this);
    }
    
    @Override
	public void onPause() {
		super.onPause();
		// Finishing on each pause keeps this callback screen from staying in the back stack once
		// it leaves the foreground.
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Logger.exi(Logger.ljl, "WXEntryActivity-onResp-79-","the errCode is",resp.errCode);
		// Only a successful auth response is forwarded. Other response types and error codes are
		// only logged before the activity finishes.
		if (resp.errCode == BaseResp.ErrCode.ERR_OK && resp instanceof SendAuth.Resp) {
			SendAuth.Resp authResp = (SendAuth.Resp) resp;
			String code = authResp.code;
			String sstring = authResp.openId;
			Login.getInstance().getWeixinLocalUserInfo(code,sstring);
		}
		finish();
	}
}
