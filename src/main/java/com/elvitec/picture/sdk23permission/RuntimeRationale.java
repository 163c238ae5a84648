/*
 * A Rationale that shows nothing to the user: it continues the pending permission request at once
 * by calling execute on the given executor.
 */
package com.elvitec.picture.sdk23permission;

import android.content.Context;

import com.elvitec.picture.sdk23permission.lib.Rationale;
import com.elvitec.picture.sdk23permission.lib.RequestExecutor;

import java.util.List;

public final class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> data, RequestExecutor executor) {
        executor.execute();
    }

}
