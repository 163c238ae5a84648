/*
 * Runs DownloadManager against an HttpServer on a free local port. One path serves 20000 known
 * bytes and the other answers 404 with no body. Recorder collects the handler's callbacks and sets
 * done on finish or failure. Its await polls the main looper until then, so each test checks the
 * file on disk and the recorded values only after delivery.
 */
package com.seldeno.next.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.seldeno.next.common.baseapp.CommonApplication;
import com.seldeno.next.common.download.DownloadInfo;
import com.seldeno.next.common.download.DownloadManager;
import com.seldeno.next.common.download.DownloadResponseHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * DownloadManager against a local HTTP server: the file lands at the asked path and the handler
 * hears about it on the main thread with the caller's key.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CommonApplication.class)
public class DownloadManagerTest {

    /**
     * Supplies a fresh folder per test for the download targets.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Started before and stopped after each test.
     */
    private HttpServer server;
    /**
     * The payload the success path serves and compares byte for byte.
     */
    private final byte[] body = new byte[20000];

    @Before
    public void startServer() throws Exception {
        // The cast wraps, so bytes run 0..127 then -128..-1 and repeat every 256; for example
        // index 256 becomes 0.
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, read back in url; backlog 0 means the server's
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lut.png", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/missing.png", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // Delay 0 stops the server at once so the next test can start its own.
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void downloadsFileAndCallsOnFinishWithKey() throws Exception {
        // The download and lut folders do not exist, so the manager must create parent folders.
        File target = new File(tmp.getRoot(), "download/lut/a.png");
        Recorder recorder = new Recorder();

        // Key 5 must come back unchanged in onFinish.
        DownloadManager.getInstance(CommonApplication.getAppContext()).download(url("/lut.png"), target.getAbsolutePath(), recorder, 5, false);
        recorder.await();

        assertNull(recorder.error);
        assertEquals(target, recorder.file);
        assertEquals(5, recorder.key);
        // The last progress value must equal the full body length, meaning progress was reported
        // up to the end.
        assertEquals(body.length, recorder.lastProgress);
        assertArrayEquals(body, Files.readAllBytes(target.toPath()));
        // No temporary file with a .tmp suffix may remain beside the target.
        assertFalse(new File(target.getPath() + ".tmp").exists());
    }

    @Test
    public void httpErrorCallsOnFailureAndLeavesNoFile() throws Exception {
        File target = new File(tmp.getRoot(), "b.png");
        Recorder recorder = new Recorder();

        DownloadManager.getInstance(CommonApplication.getAppContext()).download(url("/missing.png"), target.getAbsolutePath(), recorder, 0, false);
        recorder.await();

        assertNotNull(recorder.error);
        // The failure text must mention the HTTP status.
        assertTrue(recorder.error.contains("404"));
        assertNull(recorder.file);
        // A failed download leaves no file at the target path.
        assertFalse(target.exists());
    }

    /**
     * Records callbacks for the assertions; pause and cancel are ignored since neither test
     * triggers them.
     */
    private static class Recorder implements DownloadResponseHandler {
        File file;
        int key = -1;
        long lastProgress;
        String error;
        boolean done;

        /**
         * Polls the main looper every 20 ms for up to 10 s; the last idle runs callbacks posted
         * just before done was seen.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Fails if neither onFinish nor onFailure ran within the time limit.
            assertTrue("handler was not called", done);
        }

        @Override
        public void onFinish(File downloadFile, int key, boolean flag) {
            file = downloadFile;
            this.key = key;
            done = true;
        }

        @Override
        public void onProgress(long currentBytes, long totalBytes, int key) {
            lastProgress = currentBytes;
        }

        @Override
        public void onFailure(String error) {
            this.error = error;
            done = true;
        }

        @Override
        public void onPause(DownloadInfo downloadInfo) {
        }

        @Override
        public void onCancel(DownloadInfo downloadInfo) {
        }
    }
}
