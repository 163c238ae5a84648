/*
 * Serializable carrier for three strings: a union id, a first link time and an app device id. Each
 * is read and written through a plain getter and setter or its public field, and an unset value
 * stays null.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;

public class ReportInfoDataEntity<T> implements Serializable {
    public String unionId;

    public String firstLinkTime;

    public String appDeviceId;


    public String getAppDeviceId() {
        return appDeviceId;
    }

    public String getFirstLinkTime() {
        return firstLinkTime;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setAppDeviceId(String appDeviceId) {
        this.appDeviceId = appDeviceId;
    }

    public void setFirstLinkTime(String firstLinkTime) {
        this.firstLinkTime = firstLinkTime;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }
}
