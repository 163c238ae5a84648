/*
 * Routes network connectivity broadcasts to ConnectChangeHandler and ignores every other action.
 */
package com.elvitec.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.seldeno.next.common.commonutils.LogUtils;

import lib.network.connect.ConnectChangeHandler;

/**
 * 广播接收器
 */
public class PictureAppBroadcastReceiver extends BroadcastReceiver {
  public Intent lastIntent;
  public Context lastContext;
  public boolean registered = false;

  @Override
  public void onReceive(final Context context, Intent intent) {
    // The last context and intent are stored before the null check. They are therefore kept even
    // when the intent is null.
    lastIntent = intent;
    lastContext = context;
    if (intent == null) {
      return;
    }

    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
      LogUtils.i("CleanAd", "PictureAppBroadcastReceiver onReceive connectivity action ");
      ConnectChangeHandler.getInstance().doConnetChange(context, intent);
    }
  }
}
