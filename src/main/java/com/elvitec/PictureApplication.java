package com.elvitec;

import android.os.Build;

import com.angogo.framework.BaseApplication;
import com.elvitec.report.union.EventBusApplicationEntity;
import com.elvitec.task.InitCleanAppTask;
import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.LoveUtil;
import com.seldeno.next.common.commonutils.PrefsUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.unionid.UnionIdSdk;

/**
 * The app's Application. Analytics and push start only once the user has agreed to the terms:
 * at start-up if that happened on an earlier run, else when the agreement screen posts an
 * {@link EventBusApplicationEntity}.
 */
public class PictureApplication extends BaseApplication {

    /**
     * The backend's domain; the API hosts are its subdomains (HostConfig).
     */
    public static String domain = "service.example";
    public static String phoneModel;
    /**
     * Device product name.
     */
    public static String e;
    /**
     * Package name.
     */
    public static String f;
    /**
     * Version code.
     */
    public static int g;
    /**
     * Version name.
     */
    public static String h;

    /**
     * True when the app targets an API level below 23, so the platform grants every permission at
     * install and a check has to try the permission itself.
     */
    public static boolean isTarget21() {
        // Below API 23 (M) the platform shows no runtime permission prompts.
        return getInstance().getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LoveUtil.initSo();
        UnionIdSdk.init(this, null);
        new InitCleanAppTask().run();
        // Registered before the agreement check, so an agreement posted later still reaches
        // onApplicationEvent.
        EventBus.getDefault().register(this);
        // An agreement stored on an earlier run starts the SDKs now; otherwise they wait for the
        // event.
        if (PrefsUtil.getInstance().getBoolean("USER_AGREEMENT", false)) {
            initUmengReportAndPush();
        }
    }

    /**
     * Delivered on the main thread, whatever thread posts it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApplicationEvent(EventBusApplicationEntity entity) {
        // The message text must match this exactly, spelling included.
        if ("initUmengReoprtAndPush".equals(entity.getMessage())) {
            initUmengReportAndPush();
        }
    }

    /**
     * The Umeng SDK (analytics and push) cannot run under this host (its classes fail bytecode
     * verification), so its start is only logged; UMengAgent logs the events.
     */
    private void initUmengReportAndPush() {
        LogUtils.i("PictureApplication", "init Umeng report and push");
    }
}
