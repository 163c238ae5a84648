package com.elvitec.report.union;

import com.angogo.framework.BaseApplication;

import java.util.List;

import app.unionid.UnionIdHttp;

public class UnionUtils {

    /**
     * Called when the phone permission has just been granted: the union id, first asked for
     * without the IMEI, is asked for again with it.
     */
    public static void phoneCompensatorUnionId(List<String> grantedPermissions) {
        // The IMEI cache is refreshed first so the union-id request carries the new value.
        Utils.afterPermissionRefreshImeiCache(BaseApplication.getInstance(), true);
        UnionIdHttp.requestUnionID();
    }
}
