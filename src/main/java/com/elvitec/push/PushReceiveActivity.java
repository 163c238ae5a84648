/*
 * Receives vendor-channel push clicks through the Umeng base class and hands the intent to
 * PushReceiveUtil.
 */
package com.elvitec.push;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.UmengNotifyClickActivity;

public class PushReceiveActivity extends UmengNotifyClickActivity {
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);

        // Handling is posted to the main looper, so it runs after super.onMessage returns, and the
        // screen closes once it is done.
        new Handler(Looper.getMainLooper()).post(() -> {
            new PushReceiveUtil().doUmengManufacturerPushReceive(this, intent);
            finish();
        });
    }


}
