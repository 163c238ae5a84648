package com.elvitec.picture.utils.task;

import android.content.Context;

import com.seldeno.next.common.baseapp.CommonApplication;

/**
 * One start-up task of the application. mContext is the application; runOnMainThread tells the
 * starter whether run() must be called on the main thread.
 */
public abstract class Task implements Runnable {

    protected Context mContext = CommonApplication.getAppContext();

    public abstract String getName();

    public boolean runOnMainThread() {
        return false;
    }
}
