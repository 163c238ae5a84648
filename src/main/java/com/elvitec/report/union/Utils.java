package com.elvitec.report.union;

import android.content.Context;

import com.elvitec.client.HeadParams;

public class Utils {

    /**
     * Once the phone permission is granted, the IMEI cached without it (empty or a fake one) is
     * dropped and read again.
     */
    public static void afterPermissionRefreshImeiCache(Context context, boolean phoneGranted) {
        // Without the permission the cached IMEI is kept as it is.
        if (phoneGranted) {
            HeadParams.imei = null;
            HeadParams.common_last_get_imei_time = 0;
            HeadParams.getImei();
        }
    }
}
