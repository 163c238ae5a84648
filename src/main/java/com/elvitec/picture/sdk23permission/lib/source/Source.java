package com.elvitec.picture.sdk23permission.lib.source;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * The host a request runs from: an activity, or the application (then the screen on top asks).
 */
public class Source {
    public Context context;

    public Source(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Only an activity can tell whether the system would still explain the permission; from the
     * application a refused permission counts as refused for good.
     */
    public boolean isShowRationalePermission(String permission) {
        return context instanceof Activity
                && ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, permission);
    }

    public boolean hasAlwaysDenied(List<String> permissions) {
        for (String permission : permissions) {
            if (!isGranted(permission) && !isShowRationalePermission(permission)) {
                return true;
            }
        }
        return false;
    }
}
