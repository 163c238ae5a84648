/*
 * Plain data holder for a switch response: callers fill it through the public fields or the
 * setters and read it back through the getters. No method here derives one value from another or
 * checks what is stored. The nested ApkListBean carries one list entry, and its toString prints
 * every field so an entry can be logged whole.
 */
package com.elvitec.picture.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Switch response holding a status code, its text and two separate lists of ApkListBean entries;
 * neither list is filled or checked here, so either may be null. Serializable, as is ApkListBean.
 */
public class CommonSwitchInfo implements Serializable {

    /**
     * Defaults to 0 until set, and no code here gives a meaning to any particular code.
     */
    public int status;
    public String statusText;
    /**
     * apkList and list are set and read independently; writing one never changes the other, so a
     * caller has to read the one its data was put into.
     */
    public List<ApkListBean> apkList;
    public List<ApkListBean> list;

    public List<ApkListBean> getApkList() {
        return apkList;
    }

    public List<ApkListBean> getList() {
        return list;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setApkList(List<ApkListBean> apkList) {
        this.apkList = apkList;
    }

    public void setList(List<ApkListBean> list) {
        this.list = list;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    /**
     * Static nested class, so an entry can be created or deserialized without an enclosing
     * CommonSwitchInfo instance.
     */
    public static class ApkListBean implements Serializable {

        public String channel;
        public String name;
        public int status;
        public String verName;

        public String getChannel() {
            return channel;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public String getVerName() {
            return verName;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setVerName(String verName) {
            this.verName = verName;
        }

        @Override
        public String toString() {
            // String concatenation prints a null field as the text null rather than throwing, so
            // this can be called on a partly filled entry.
            return "ApkListBean{" +
                    "channel='" + channel + '\'' +
                    ", name='" + name + '\'' +
                    ", status=" + status +
                    ", verName='" + verName + '\'' +
                    '}';
        }
    }
}
