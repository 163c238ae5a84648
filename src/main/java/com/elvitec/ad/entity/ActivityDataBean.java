/*
 * Carries one activity item (title, type, URL, code, description, marker type, marker URL and an
 * ad visibility flag) as a Serializable bean. Its fields are public and also reachable through
 * plain getters and setters. The accessors add no checks, so reading a field directly or through
 * its getter gives the same value.
 */
package com.elvitec.ad.entity;

import java.io.Serializable;

public class ActivityDataBean implements Serializable {
    public String Title;
    public int Type;
    public String Url;
    public String Code;
    public String Description;
    /**
     * 标注类型
     */
    public int IcoType;
    /**
     * 标注URL
     */
    public String IcoUrl;
    /**
     * Defaults to true, so a new instance reports isShowAd() as true until setShowAd(false) is
     * called.
     */
    public boolean ShowAd = true;

    public String getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public int getIcoType() {
        return IcoType;
    }

    public String getIcoUrl() {
        return IcoUrl;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return Type;
    }

    public String getUrl() {
        return Url;
    }

    public boolean isShowAd() {
        return ShowAd;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setIcoType(int icoType) {
        IcoType = icoType;
    }

    public void setIcoUrl(String icoUrl) {
        IcoUrl = icoUrl;
    }

    public void setShowAd(boolean showAd) {
        ShowAd = showAd;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(int type) {
        Type = type;
    }

    public void setUrl(String url) {
        Url = url;
    }

    @Override
    public String toString() {
        // A null string prints as the literal null inside the quotes, for example Title='null',
        // and Code is printed last.
        return "WidgetDataBean{" +
                "Title='" + Title + '\'' +
                ", Type=" + Type +
                ", Url='" + Url + '\'' +
                ", Description='" + Description + '\'' +
                ", IcoType=" + IcoType +
                ", IcoUrl='" + IcoUrl + '\'' +
                ", ShowAd=" + ShowAd +
                ", Code='" + Code + '\'' +
                '}';
    }
}
