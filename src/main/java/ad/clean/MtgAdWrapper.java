package ad.clean;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;

/**
 * One Mintegral native ad together with the handler that loaded it (the handler registers the
 * views the ad is shown in).
 */
public class MtgAdWrapper {
    /**
     * Both fields start null; nothing here keeps them paired.
     */
    public Campaign campaign;
    public MBNativeHandler nativeHandler;
}
