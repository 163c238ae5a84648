package com.elvitec.picture.sdk23permission.lib.checker;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.AppOpsManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Grant check that also asks the app-ops, which some systems use to refuse a permission the
 * package manager reports as granted.
 */
public class StrictChecker {

    public boolean hasPermission(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        return op == null || AppOpsManagerCompat.noteProxyOpNoThrow(context, op, context.getPackageName())
                == AppOpsManagerCompat.MODE_ALLOWED;
    }
}
