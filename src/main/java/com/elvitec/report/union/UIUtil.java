/*
 * Returns the BaseApplication instance as a Context for code that has none at hand.
 */
package com.elvitec.report.union;

import android.content.Context;

import com.angogo.framework.BaseApplication;

public class UIUtil {

    public static Context getContext() {
        return BaseApplication.getInstance();
    }
}
