package com.seldeno.next.common.download;

import java.io.File;

/**
 * 下载回调，都在主线程调用
 */
public interface DownloadResponseHandler {

    /**
     * @param downloadFile 下载好的文件
     * @param key          download 时传入的 key
     * @param flag         download 时传入的 flag
     */
    void onFinish(File downloadFile, int key, boolean flag);

    /**
     * @param key download 时传入的 key
     */
    void onProgress(long currentBytes, long totalBytes, int key);

    /**
     * Failure carries only a message, with no key, so it cannot be tied to a particular download.
     */
    void onFailure(String error);

    void onPause(DownloadInfo downloadInfo);

    void onCancel(DownloadInfo downloadInfo);
}
