/*
 * Keeps the running Application in a static field set in onCreate, so getAppContext returns null
 * until onCreate has run.
 */
package com.seldeno.next.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * 公共库的 Application：保存应用 Context 供工具类使用。应用的 Application 需继承它。
 */
public class CommonApplication extends Application {

    private static CommonApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
