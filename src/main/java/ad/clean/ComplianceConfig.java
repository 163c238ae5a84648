package ad.clean;

/**
 * The compliance switches the server sends (second confirm before an ad download, splash click
 * area, close button on finish-page ads, confirm before video unlock). They are kept for this
 * process; a value of 1 means on.
 */
public class ComplianceConfig {
    /**
     * Created when the class loads; every switch reads 0, which counts as off, until its setter is
     * called.
     */
    private static final ComplianceConfig INSTANCE = new ComplianceConfig();

    private int baiduSplashClick;
    private int baiduSecondConfirm;
    private int gdtSecondConfirm;
    private int toutiaoCompliance;
    private int finishPageAdCloseBtn;
    private int videoUnlockSecondConfirm;

    public static ComplianceConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Setters store any value unchecked; only exactly 1 later reads as on, so 2 or -1 read as off.
     */
    public void setBaiduSplashClick(int baiduSplashClick) {
        this.baiduSplashClick = baiduSplashClick;
    }

    public void setBaiduSecondConfirm(int baiduSecondConfirm) {
        this.baiduSecondConfirm = baiduSecondConfirm;
    }

    public void setGdtSecondConfirm(int gdtSecondConfirm) {
        this.gdtSecondConfirm = gdtSecondConfirm;
    }

    public void setToutiaoCompliance(int toutiaoCompliance) {
        this.toutiaoCompliance = toutiaoCompliance;
    }

    public void setFinishPageAdCloseBtn(int finishPageAdCloseBtn) {
        this.finishPageAdCloseBtn = finishPageAdCloseBtn;
    }

    public void setVideoUnlockSecondConfirm(int videoUnlockSecondConfirm) {
        this.videoUnlockSecondConfirm = videoUnlockSecondConfirm;
    }

    public boolean getGdtSecondConfirm() {
        return gdtSecondConfirm == 1;
    }

    /**
     * Reads the same field as getGdtSecondConfirm, so the two always agree.
     */
    public boolean isSwitchGDdtConfirm() {
        return gdtSecondConfirm == 1;
    }

    public boolean isSwitchToutiaoConfirm() {
        return toutiaoCompliance == 1;
    }
}
