/*
 * Fetches one ad slot's configuration from the network as a background Runnable. Before the fetch
 * it resets the slot's daily counters and may raise its fetch counter and update flag. The result
 * goes to AdConfigResponseConsumer on an IO thread, and errors are only logged.
 */
package ad.clean;

import com.seldeno.next.common.commonutils.Logger;
import com.elvitec.client.HttpRequest;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public final class AdConfigRequest implements Runnable {
    public final String adsCode;
    public final boolean isMainRequest;

    public AdConfigRequest(String adsCode, boolean isMainRequest) {
        this.adsCode = adsCode;
        this.isMainRequest = isMainRequest;
    }

    @Override
    public void run() {
        if (!CleanAdUtils.isBackUpAdCode(adsCode)) {
            CleanAdUtils.resetAdCodeCountByDay(adsCode);
            // The fetch counter and update flag move only for a slot whose configured ID has been
            // shown, that is outside its interval, and that has no flag already set.
            if (CleanAdUtils.getAdsIdShowCount(adsCode) > 0 && !CleanAdUtils.isInverTimeIn(adsCode)) {
                CleanAdUtils.putCurrentFetchTimeCount(adsCode);
                CleanAdUtils.recordAdCodeConfigFetch(adsCode);
            }
        }

        HttpRequest.getAdConfigByNet( adsCode)
                .observeOn(Schedulers.io())
                .subscribe(new AdConfigResponseConsumer(this), new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger.exi(Logger.ljl, "CleanAdUtils-accept-355-", "xxx", throwable.getMessage());
                    }
                });
    }
}
