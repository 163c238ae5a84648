package ad.clean.core.entity;

import com.elvitec.ad.entity.AdControllerInfo;

import app.ad.entity.AggAd;

/**
 * An ad picked for a screen: the loaded ad, the config of the code it was picked for, and the
 * place it goes on the screen.
 */
public class AdEntity {
    private AggAd aggAd;
    private AdControllerInfo.DetailBean detailBean;
    /**
     * Where on the screen the ad goes; 0 until set.
     */
    private int position;

    public AggAd getAggAd() {
        return aggAd;
    }

    /**
     * Setters return this so an entity can be built in one chain.
     */
    public AdEntity setAggAd(AggAd aggAd) {
        this.aggAd = aggAd;
        return this;
    }

    public AdControllerInfo.DetailBean getDetailBean() {
        return detailBean;
    }

    public AdEntity setDetailBean(AdControllerInfo.DetailBean detailBean) {
        this.detailBean = detailBean;
        return this;
    }

    public int getPosition() {
        return position;
    }

    public AdEntity setPosition(int position) {
        this.position = position;
        return this;
    }
}
