/*
 * Turns a clicked Umeng vendor push into an opened in-app page. doUmengManufacturerPushReceive
 * records the click and parses the intent's "body" extra as JSON into a UMessage. For after_open
 * "go_activity" it calls doUmengNormalPushActivityReceive, which re-checks the message and builds
 * an UmengPushBean. It then passes the bean to doFuncPushFinish, which opens the bean's url
 * through WebActionUtil.
 */
package com.elvitec.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.web.WebActionUtil;
import com.umeng.message.entity.UMessage;

import app.stats.active.daily.DeviceInfoListener;

import org.json.JSONObject;

public class PushReceiveUtil {

  /**
   * 通用的功能性推送
   */
  private void doFuncPushFinish(UmengPushBean bean) {
    if (bean == null) {
      return;
    }

    // Only messages whose activity names this push screen are acted on. For example,
    // "com.elvitec.push.PushReceiveActivity" contains the simple name and proceeds, while any
    // other activity name is ignored.
    if (bean.activity.contains(PushReceiveActivity.class.getSimpleName())) {
      String url = bean.url;
      Logger.exi(Logger.ljl, "PushReceiveUtil-doFuncPushFinish-65-", "the url is", url);
      //跳转到功能性页面
      Intent intent = new Intent();
      intent.putExtra("webView", url);
      intent.putExtra("UMENG_PUSH_LABEL_ID", bean.labelId);
      intent.putExtra("UMENG_PUSH_TEMPLATE_ID", bean.templateId);
      intent.putExtra("SmarTtype", bean.SmarTtype);
      // The intent is handed over with the application instance rather than an activity, and
      // Android requires this flag to start an activity from such a context.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      WebActionUtil.getInstance().openUrl(BaseApplication.getInstance(), intent);
    }
  }

  /**
   * 友盟厂商推送
   */
  public void doUmengManufacturerPushReceive(Context context, Intent intent) {

    DeviceInfoListener.onNotificationClickStart(context);

    Logger.i(Logger.TAG, Logger.ZYTAG, "PushReceiveUtil-onMessage-33-" + "- " + System.currentTimeMillis() + "   " + Thread.currentThread().getName());

    try {
      // A missing or malformed body makes the JSON parse throw. The catch below logs it and
      // nothing is opened.
      String body = intent.getStringExtra("body");
      //解析Umeng推送
      UMessage message = new UMessage(new JSONObject(body));
      Logger.i(Logger.TAG, Logger.ZYTAG, "PushReceiveUtil-doUmengManufacturerPushReceive-46-" + "- " + message.after_open);

      //分发功能推送
      if ("go_activity".equals(message.after_open)) {
        doUmengNormalPushActivityReceive(context, message);
      } else if ("go_url".equals(message.after_open)) {
      }

    } catch (Exception e) {
      Logger.iCatch(Logger.TAG, Logger.ZYTAG, "PushReceiveUtil-onMessage-32-" + " ", e);
    }
  }

  /**
   * 友盟正常推送Activity跳转
   */
  public void doUmengNormalPushActivityReceive(Context context, UMessage message) {
    Logger.exi(Logger.ljl, "PushReceiveUtil-doUmengNormalPushActivityReceive-46-", message);

    // Repeats the caller's after_open check, so direct callers of this public method are held to
    // the same rule.
    if (message == null || !"go_activity".equals(message.after_open)) {
      return;
    }

    // TextUtils.isEmpty also rejects null, which would otherwise make the contains call in
    // doFuncPushFinish throw.
    if (TextUtils.isEmpty(message.activity)) {
      return;
    }

    try {
      doFuncPushFinish(new UmengPushBean(message));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
