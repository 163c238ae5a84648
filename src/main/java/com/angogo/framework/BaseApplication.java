/*
 * Holds the application instance and registers one lifecycle callback. That callback pushes each
 * activity onto AppManager's stack when it is created and removes it when it is destroyed.
 * sInstance is set after super.onCreate, so getInstance returns null before that point.
 */
package com.angogo.framework;

import android.app.Activity;
import android.os.Bundle;

import com.seldeno.next.common.baseapp.CommonApplication;

/**
 * The application base: keeps the instance for BaseApplication.getInstance() (and, through
 * CommonApplication, the context for CommonApplication.getAppContext()) and keeps AppManager's
 * activity stack up to date.
 */
public class BaseApplication extends CommonApplication {

    private static BaseApplication sInstance;

    public static BaseApplication getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // Registered in Application.onCreate, which runs before any activity is created, so the
        // stack sees every activity of the process; only the created and destroyed callbacks do
        // anything.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getAppManager().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Removing the activity on destroy keeps finished activities off the stack, where
                // AppManager.getActivity would otherwise still find them.
                AppManager.getAppManager().removeActivity(activity);
            }
        });
    }
}
