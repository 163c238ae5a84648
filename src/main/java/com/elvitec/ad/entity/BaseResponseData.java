package com.elvitec.ad.entity;

/**
 * The status and status text every ad config answer carries.
 */
public class BaseResponseData {
    public int status;
    public String statusText;

    /**
     * Plain holder; nothing here checks or defaults the values beyond Java's 0 and null.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
