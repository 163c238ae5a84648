/*
 * An immutable bundle of one request's URL, target path and caller's integer key, which
 * DownloadManager builds for each download.
 */
package com.seldeno.next.common.download;

/**
 * 一次下载：地址、保存路径、调用方的 key
 */
public class DownloadInfo {

    public final String url;
    public final String filePath;
    public final int key;

    public DownloadInfo(String url, String filePath, int key) {
        this.url = url;
        this.filePath = filePath;
        this.key = key;
    }
}
