/*
 * A process-wide downloader. download queues a job on a three-thread pool. The job streams the
 * HTTP body with OkHttp into filePath plus ".tmp", then renames it over filePath, replacing any
 * existing file. Every progress, finish and failure callback is posted to the main looper, so
 * handler methods run on the UI thread. At most three downloads run at once, and further calls
 * wait in the executor's queue.
 */
package com.seldeno.next.common.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：在后台线程用 OkHttp 下载到 filePath（先写 .tmp，完成后改名），回调在主线程
 */
public class DownloadManager {

    /**
     * volatile lets the double-checked creation below publish a fully built instance to other
     * threads.
     */
    private static volatile DownloadManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param key  回调 onFinish、onProgress 时原样带回
     * @param flag 回调 onFinish 时原样带回
     */
    public void download(String url, String filePath, DownloadResponseHandler handler, int key, boolean flag) {
        DownloadInfo info = new DownloadInfo(url, filePath, key);
        // Returns at once; the request runs later on a pool thread.
        executor.execute(() -> run(info, handler, flag));
    }

    private void run(DownloadInfo info, DownloadResponseHandler handler, boolean flag) {
        File target = new File(info.filePath);
        File temp = new File(info.filePath + ".tmp");
        try {
            Request request = new Request.Builder().url(info.url).build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                // Only a 2xx status with a body continues; anything else fails with text such as
                // "HTTP 404" before any file is touched.
                if (!response.isSuccessful() || body == null) {
                    fail(handler, "HTTP " + response.code());
                    return;
                }
                File parent = target.getParentFile();
                if (parent != null) {
                    // The result of mkdirs is not checked. If the directory can't be made, opening
                    // the temp file throws and the catch reports it.
                    parent.mkdirs();
                }
                // contentLength is -1 when the server sends no length, and that -1 is passed to
                // onProgress as total.
                long total = body.contentLength();
                long current = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        current += len;
                        // The count is copied to an effectively final local so the lambda captures
                        // this chunk's value. One progress post is made per read.
                        long progress = current;
                        mainHandler.post(() -> handler.onProgress(progress, total, info.key));
                    }
                }
            }
            // renameTo onto an existing file depends on the platform, so the old file is removed
            // first.
            if (target.exists()) {
                target.delete();
            }
            // If the rename fails, the .tmp file stays on disk and only the failure callback runs.
            if (!temp.renameTo(target)) {
                fail(handler, "rename failed: " + target);
                return;
            }
            mainHandler.post(() -> handler.onFinish(target, info.key, flag));
        } catch (IOException | IllegalArgumentException e) {
            temp.delete();
            // String.valueOf turns a null message into the text "null" instead of passing null on.
            fail(handler, String.valueOf(e.getMessage()));
        }
    }

    private void fail(DownloadResponseHandler handler, String error) {
        // Failures reach the handler on the main thread just as success does.
        mainHandler.post(() -> handler.onFailure(error));
    }
}
