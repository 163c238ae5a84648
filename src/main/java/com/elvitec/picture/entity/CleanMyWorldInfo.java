/*
 * Holds a company name, four URL strings, and a status code with its text, as public fields with
 * plain getters and setters. Nothing here checks or parses the URLs.
 */
package com.elvitec.picture.entity;

public class CleanMyWorldInfo {
    public String company;
    public String informationUrl;
    public String platformUrl;
    public String privacyUrl;
    public String serviceUrl;
    /**
     * A primitive int that reads 0 when never set, while the string fields read null.
     */
    public int status;
    public String statusText;

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getInformationUrl() {
        return informationUrl;
    }

    public void setInformationUrl(String informationUrl) {
        this.informationUrl = informationUrl;
    }

    public String getPlatformUrl() {
        return platformUrl;
    }

    public void setPlatformUrl(String platformUrl) {
        this.platformUrl = platformUrl;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
