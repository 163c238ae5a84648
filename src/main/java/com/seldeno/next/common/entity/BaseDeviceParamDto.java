/*
 * Plain holder of seven device and request strings, each with a getter and a setter that do no
 * checks or trimming; every field stays null until it is set.
 */
package com.seldeno.next.common.entity;

/**
 * 参与签名的设备参数
 */
public class BaseDeviceParamDto {

    /**
     * The setters accept any value, including null or empty, so whatever builds the signature must
     * handle missing fields itself.
     */
    private String imei;
    private String androidId;
    private String oaid;
    private String appVersion;
    private String channel;
    private String nonce;
    private String timestamp;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
