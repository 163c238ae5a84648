/*
 * Groups eight integer switches that callers set and read through plain accessors; nothing here
 * reads, compares or combines them, so what each value means is decided by the calling code. Every
 * field is public and starts at 0 on a new instance. The class implements Serializable so an
 * instance can be written with Java serialization.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

/**
 * Only primitive int fields are declared, so serialization needs no other Serializable type, and a
 * field that was never set reads back as 0.
 */
public class Compliance implements Serializable {

    /**
     * Each field is a bare int with no range check; a setter stores whatever it receives,
     * including negative values.
     */
    public int toutiaoCompliance;
    public int gdtSecondConfirm;
    public int videoUnlockSecondConfirm;
    public int baiduSecondConfirm;
    public int gdtFullScreenVideoSecondConfirm;
    public int gdtMotivateVideoSecondConfirm;
    public int baiduSplashClick;
    public int finishPageAdCloseBtn;

    /**
     * Getters and then setters are ordered alphabetically by name rather than by field order, so a
     * new field's pair fits in by name.
     */
    public int getBaiduSecondConfirm() {
        return baiduSecondConfirm;
    }

    public int getBaiduSplashClick() {
        return baiduSplashClick;
    }

    public int getFinishPageAdCloseBtn() {
        return finishPageAdCloseBtn;
    }

    public int getGdtFullScreenVideoSecondConfirm() {
        return gdtFullScreenVideoSecondConfirm;
    }

    public int getGdtMotivateVideoSecondConfirm() {
        return gdtMotivateVideoSecondConfirm;
    }

    public int getGdtSecondConfirm() {
        return gdtSecondConfirm;
    }

    public int getToutiaoCompliance() {
        return toutiaoCompliance;
    }

    public int getVideoUnlockSecondConfirm() {
        return videoUnlockSecondConfirm;
    }

    public void setBaiduSecondConfirm(int baiduSecondConfirm) {
        this.baiduSecondConfirm = baiduSecondConfirm;
    }

    public void setBaiduSplashClick(int baiduSplashClick) {
        this.baiduSplashClick = baiduSplashClick;
    }

    public void setFinishPageAdCloseBtn(int finishPageAdCloseBtn) {
        this.finishPageAdCloseBtn = finishPageAdCloseBtn;
    }

    public void setGdtFullScreenVideoSecondConfirm(int gdtFullScreenVideoSecondConfirm) {
        this.gdtFullScreenVideoSecondConfirm = gdtFullScreenVideoSecondConfirm;
    }

    public void setGdtMotivateVideoSecondConfirm(int gdtMotivateVideoSecondConfirm) {
        this.gdtMotivateVideoSecondConfirm = gdtMotivateVideoSecondConfirm;
    }

    public void setGdtSecondConfirm(int gdtSecondConfirm) {
        this.gdtSecondConfirm = gdtSecondConfirm;
    }

    public void setToutiaoCompliance(int toutiaoCompliance) {
        this.toutiaoCompliance = toutiaoCompliance;
    }

    public void setVideoUnlockSecondConfirm(int videoUnlockSecondConfirm) {
        this.videoUnlockSecondConfirm = videoUnlockSecondConfirm;
    }
}
