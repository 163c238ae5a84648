package ad.clean.state;

import com.elvitec.ad.entity.AdControllerInfo;

/**
 * The state of one splash ad slot. adStateCode: 0 switch requested, 1 switch on, 2 failed or not
 * configured, 3 being prepared for show, 4 shown.
 */
public class AdStateInfo {
    public final String adCode;
    /**
     * The fields are volatile so a write on one thread is seen by a later read on another. A
     * compound update is still not atomic.
     */
    public volatile int adStateCode;
    public volatile AdControllerInfo adControllerInfo;
    /** The SDK's ad object once loaded. */
    public volatile Object sdkObj;
    /** Set once the slot has been handed on for showing, so it is not handed on twice. */
    public volatile boolean isUsed;
    public volatile boolean needPreLoad;
    public volatile boolean isPreLoadGdtForOtherFinish;

    public AdStateInfo(String adCode) {
        this.adCode = adCode;
    }

    public boolean isShowing() {
        return adStateCode == 3;
    }

    public boolean isShowSuccess() {
        return adStateCode == 4;
    }

    /**
     * True only while the slot is being prepared for show and the SDK object is already loaded.
     */
    public boolean isShowingAndOwnAd() {
        return isShowing() && sdkObj != null;
    }

    /** A splash-type ad (adType 1) fills the page's own container. */
    public boolean isSplashAd() {
        // False when the config or its detail is missing.
        return adControllerInfo != null && adControllerInfo.getDetail() != null
                && adControllerInfo.getDetail().getAdType() == 1;
    }

    @Override
    public String toString() {
        return "AdStateInfo{" + adCode + ", state=" + adStateCode + ", used=" + isUsed + ", sdkObj=" + sdkObj + "}";
    }
}
