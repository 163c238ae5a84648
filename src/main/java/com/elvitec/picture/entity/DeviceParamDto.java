/*
 * Carries seven device and request values as public String fields and exposes them through
 * overrides of the BaseDeviceParamDto accessors. Code typed against the base class therefore reads
 * and writes these fields. The setters store values exactly as given, with no trimming or null
 * check.
 */
package com.elvitec.picture.entity;

import com.seldeno.next.common.entity.BaseDeviceParamDto;

public class DeviceParamDto extends BaseDeviceParamDto {

    /**
     * The capitalised field names are kept as they stand; the overriding getters and setters map
     * the camel-case accessor names onto them, so renaming a field means editing both of its
     * accessors.
     */
    public String Imei;
    public String AndroidId;
    public String Oaid;
    public String AppVersion;
    public String Channel;
    public String Nonce;
    public String Timestamp;

    @Override
    public String getAndroidId() {
        return AndroidId;
    }

    @Override
    public String getAppVersion() {
        return AppVersion;
    }

    @Override
    public String getChannel() {
        return Channel;
    }

    @Override
    public String getImei() {
        return Imei;
    }

    @Override
    public String getNonce() {
        return Nonce;
    }

    @Override
    public String getOaid() {
        return Oaid;
    }

    @Override
    public String getTimestamp() {
        return Timestamp;
    }

    @Override
    public void setAndroidId(String androidId) {
        AndroidId = androidId;
    }

    @Override
    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    @Override
    public void setChannel(String channel) {
        Channel = channel;
    }

    @Override
    public void setImei(String imei) {
        Imei = imei;
    }

    @Override
    public void setNonce(String nonce) {
        Nonce = nonce;
    }

    @Override
    public void setOaid(String oaid) {
        Oaid = oaid;
    }

    @Override
    public void setTimestamp(String timestamp) {
        // Java names are case-sensitive, so the parameter timestamp does not shadow the field
        // Timestamp and the this prefix is not needed for the assignment to reach the field.
        this.Timestamp = timestamp;
    }

    @Override
    public String toString() {
        // Null fields print as null, and Nonce and Timestamp appear beside the identifiers, so
        // this string shows every value the object holds.
        return "DeviceParamDto{" +
                "Imei='" + Imei + '\'' +
                ", AndroidId='" + AndroidId + '\'' +
                ", Oaid='" + Oaid + '\'' +
                ", AppVersion='" + AppVersion + '\'' +
                ", Channel='" + Channel + '\'' +
                ", Nonce='" + Nonce + '\'' +
                ", Timestamp='" + Timestamp + '\'' +
                '}';
    }
}
