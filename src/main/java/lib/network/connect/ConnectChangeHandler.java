/*
 * Works out whether a connection exists when the connectivity broadcast arrives, and logs the
 * result. A single shared instance serves every caller.
 */
package lib.network.connect;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.seldeno.next.common.commonutils.LogUtils;
import com.seldeno.next.common.commonutils.NetWorkUtils;

/**
 * Logs the connection state that the connectivity broadcast reports.
 */
public class ConnectChangeHandler {
    private static final ConnectChangeHandler INSTANCE = new ConnectChangeHandler();
    public static ConnectChangeHandler getInstance() {
        return INSTANCE;
    }

    public void doConnetChange(Context context, Intent intent) {
        // Connected only when the broadcast does not report a total loss and NetWorkUtils also
        // finds a network; a missing extra counts as not lost.
        boolean connected = !intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false) && NetWorkUtils.hasNetWork();
        LogUtils.i("CleanAd", "ConnectChangeHandler connected " + connected);
    }
}
