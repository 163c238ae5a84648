package com.elvitec.server;

import java.io.File;
import java.net.BindException;

import backend.BackendServer;

/**
 * Starts the replacement backend (stubs/server) once for the test JVM: plain HTTP on 127.0.0.1:80,
 * TLS on 127.0.0.1:443. The surefire argLine points the app's host names here and trusts its
 * certificate.
 */
public class TestBackend {

    private static BackendServer server;

    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            BackendServer s = new BackendServer(new File(System.getProperty("backend.dir", "stubs/server")));
            try {
                s.start(80, 443);
            } catch (BindException e) {
                throw new IllegalStateException("ports 80/443 are taken; is another backend running?", e);
            }
            server = s;
            Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        }
        return server;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
