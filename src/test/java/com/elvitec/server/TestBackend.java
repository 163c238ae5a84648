package com.elvitec.server;

import java.io.File;
import java.util.function.Consumer;

import backend.BackendServer;

/**
 * Starts the replacement backend (stubs/server) once for the test JVM: plain HTTP on 127.0.0.1:80,
 * TLS on 127.0.0.1:443. The surefire argLine points the app's host names here and trusts its
 * certificate. The running server is kept in the system properties, as JDK types, so that tests
 * in other Robolectric sandboxes (other class loaders) find the same one.
 */
public class TestBackend {

    private static final String STOP = "backend.stop";
    private static final String PAY_ORDER = "backend.payOrder";

    public static synchronized void start() throws Exception {
        synchronized (System.class) {
            if (System.getProperties().get(STOP) == null) {
                BackendServer server = new BackendServer(new File(System.getProperty("backend.dir", "stubs/server")));
                server.start(80, 443);
                Runnable stop = server::stop;
                Consumer<String> payOrder = server.backend::payOrder;
                System.getProperties().put(STOP, stop);
                System.getProperties().put(PAY_ORDER, payOrder);
                Runtime.getRuntime().addShutdownHook(new Thread(stop));
            }
        }
    }

    /**
     * Pays the order: its user becomes a member. Nothing else changes the unpaid answers.
     */
    @SuppressWarnings("unchecked")
    public static void payOrder(String orderNo) {
        ((Consumer<String>) System.getProperties().get(PAY_ORDER)).accept(orderNo);
    }

    public static void stop() {
        synchronized (System.class) {
            Runnable stop = (Runnable) System.getProperties().remove(STOP);
            System.getProperties().remove(PAY_ORDER);
            if (stop != null) stop.run();
        }
    }
}
