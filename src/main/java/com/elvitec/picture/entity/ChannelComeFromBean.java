/*
 * Holds a status code, status text and a nested data object carrying a first-link time and a
 * source channel, all as public fields with plain accessors.
 */
package com.elvitec.picture.entity;

public class ChannelComeFromBean {

    public DataBean data;
    public int status;
    public String statusText;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    /**
     * Static nested class, so it can be created without a ChannelComeFromBean instance; data stays
     * null until setData is called.
     */
    public static class DataBean {

        public int firstLinkTime;
        public String sourceChannel;

        public int getFirstLinkTime() {
            return firstLinkTime;
        }

        public void setFirstLinkTime(int firstLinkTime) {
            this.firstLinkTime = firstLinkTime;
        }

        public String getSourceChannel() {
            return sourceChannel;
        }

        public void setSourceChannel(String sourceChannel) {
            this.sourceChannel = sourceChannel;
        }
    }
}
