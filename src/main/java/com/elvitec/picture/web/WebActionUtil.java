package com.elvitec.picture.web;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.elvitec.picture.entity.EntranceEntity;
import com.elvitec.picture.temple.TemplateDetailActivity;

/**
 * Opens the "webView" link of an intent: a web address in CleanSimpleWebActivity, any other value
 * as the name of the app screen to open, with the intent's extras (the template page gets the push's
 * label and template ids as its EntranceEntity).
 */
public class WebActionUtil {
    private static final WebActionUtil INSTANCE = new WebActionUtil();

    public static WebActionUtil getInstance() {
        return INSTANCE;
    }

    public void openUrl(Context context, Intent intent) {
        String url = intent.getStringExtra("webView");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http")) {
            intent.setClass(context, CleanSimpleWebActivity.class);
        } else {
            try {
                context.getPackageManager().getActivityInfo(new ComponentName(context, url), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return;
            }
            intent.setClassName(context, url);
            if (TemplateDetailActivity.class.getName().equals(url)) {
                intent.putExtra("ENTRANCE_KEY", new EntranceEntity().setLabelId(intent.getIntExtra("UMENG_PUSH_LABEL_ID", -1))
                        .setTemplateId(intent.getIntExtra("UMENG_PUSH_TEMPLATE_ID", -1)));
            }
        }
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
