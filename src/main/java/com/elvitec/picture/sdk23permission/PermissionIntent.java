package com.elvitec.picture.sdk23permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Opens the system page where the user grants the app's permissions by hand; the caller hears
 * back in onActivityResult under requestCode.
 */
public class PermissionIntent {

    public static void insertPermission(Activity activity, String packageName, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", TextUtils.isEmpty(packageName) ? activity.getPackageName() : packageName, null));
        activity.startActivityForResult(intent, requestCode);
    }
}
