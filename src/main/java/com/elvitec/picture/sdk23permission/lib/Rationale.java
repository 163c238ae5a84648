package com.elvitec.picture.sdk23permission.lib;

import android.content.Context;

/**
 * Rationale the current permission.
 */
public interface Rationale<T> {

    /**
     * Rationale the permission.
     *
     * @param context         context.
     * @param permissions     one of permission or permission group.
     * @param executor       request permission
     */
    void showRationale(Context context, T permissions, RequestExecutor executor);

}
