package com.elvitec.picture.protocol;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.angogo.framework.BaseActivity;
import com.elvitec.picture.R;
import com.elvitec.picture.databinding.ActivityProtocolBinding;
import com.elvitec.picture.sdk23permission.PermissionSDK23Utils;
import com.elvitec.picture.sdk23permission.permission.PermissionReport;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：启动协议页。The launcher: the privacy agreement dialog on a first start (decline shows
 * the retention dialog, declining again exits), the one-time permission request after accepting,
 * then the interest pick or the splash.
 */
public class ProtocolActivity extends BaseActivity<ActivityProtocolBinding, ProtocolViewModel> {
    /**
     * Request code of the start-up permission request; results for other codes are ignored here.
     */
    public static final int REQUEST_PERMISSION = 1001;

    /**
     * Tells the view model when the user leaves through the home or recents key.
     */
    public final BroadcastReceiver homeKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra("reason");
            // The reason extra of ACTION_CLOSE_SYSTEM_DIALOGS tells the home key from recents; any
            // other reason is ignored.
            if ("homekey".equals(reason)) {
                viewModel.setHome();
            } else if ("recentapps".equals(reason)) {
                viewModel.setRecent();
            }
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_protocol;
    }

    @Override
    public int initVariableId() {
        return 26;
    }

    @Override
    public void initViewObservable() {
        // Paired with unregisterReceiver in onDestroy; the two calls have to stay together.
        registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        viewModel.requestPermission.observe(this, request -> {
            String[] missing = PermissionSDK23Utils.getCleanSurplusNecessaryPermission();
            // When nothing is missing, the start goes on without showing the system dialog.
            if (missing.length == 0) {
                viewModel.closePermission();
            } else {
                ActivityCompat.requestPermissions(this, missing, REQUEST_PERMISSION);
            }
        });
    }

    /**
     * Whatever the user answered, the start goes on; the answer is only reported.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission without a matching result entry counts as denied.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Reported as two lists, granted then denied, and either may be empty.
        PermissionReport.reportProtocol(granted, true);
        PermissionReport.reportProtocol(denied, false);
        viewModel.request.set(false);
        viewModel.closePermission();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(homeKeyReceiver);
        super.onDestroy();
    }

    /**
     * 屏蔽返回键: the dialogs decide how the page is left.
     */
    @Override
    public void onBackPressed() {
    }
}
