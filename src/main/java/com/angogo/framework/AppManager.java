package com.angogo.framework;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of live activities, oldest first. BaseApplication adds each activity when it is
 * created and removes it when it is destroyed, so finishing one here only asks it to finish.
 */
public class AppManager {

    /**
     * The stack is static and never cleared here. Only BaseApplication's lifecycle callbacks keep
     * it in step.
     */
    private static final Stack<Activity> activityStack = new Stack<>();
    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public static Stack<Activity> getActivityStack() {
        return activityStack;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishActivity(Activity activity) {
        // An activity already finishing is skipped. Its stack entry stays until onDestroy removes
        // it.
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * The most recently created live activity of the given class, or null.
     */
    public Activity getActivity(Class<?> cls) {
        // The loop walks from the top, so the newest instance wins.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            // The class must match exactly, so a subclass of cls is not returned.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }
}
