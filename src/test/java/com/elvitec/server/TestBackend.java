package com.elvitec.server;

import java.io.File;
import java.util.function.Consumer;
import java.util.function.ToIntFunction;

import backend.BackendServer;

/**
 * Starts the replacement backend (stubs/server) once for the test JVM: plain HTTP on 127.0.0.1:80,
 * TLS on 127.0.0.1:443. The surefire argLine points the app's host names here and trusts its
 * certificate. The running server is kept in the system properties, as JDK types, so that tests
 * in other Robolectric sandboxes (other class loaders) find the same one.
 */
public class TestBackend {

    /**
     * The values stored under these keys are JDK functional types only, so code in another class
     * loader can cast them.
     */
    private static final String STOP = "backend.stop";
    private static final String PAY_ORDER = "backend.payOrder";
    private static final String ASKED = "backend.asked";

    public static synchronized void start() throws Exception {
        // Locking on System.class covers every sandbox. The synchronized method only guards this
        // loader's copy of the class.
        synchronized (System.class) {
            // If STOP is present, a server already runs and nothing is started.
            if (System.getProperties().get(STOP) == null) {
                BackendServer server = new BackendServer(new File(System.getProperty("backend.dir", "stubs/server")));
                server.start(80, 443);
                Runnable stop = server::stop;
                Consumer<String> payOrder = server.backend::payOrder;
                System.getProperties().put(STOP, stop);
                System.getProperties().put(PAY_ORDER, payOrder);
                // A path that was never requested counts as 0.
                ToIntFunction<String> asked = path -> server.asked.containsKey(path) ? server.asked.get(path).get() : 0;
                System.getProperties().put(ASKED, asked);
                // The hook stops the server at JVM exit, even if no test calls stop().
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

    /** How many requests the path (e.g. "/label/sourceList") got since the backend started. */
    @SuppressWarnings("unchecked")
    public static int asked(String path) {
        // Before start(), or after stop(), the property is missing and this throws
        // NullPointerException.
        return ((ToIntFunction<String>) System.getProperties().get(ASKED)).applyAsInt(path);
    }

    public static void stop() {
        synchronized (System.class) {
            // Removing STOP lets the next start() launch a fresh server, whose request counts
            // begin at zero.
            Runnable stop = (Runnable) System.getProperties().remove(STOP);
            System.getProperties().remove(PAY_ORDER);
            System.getProperties().remove(ASKED);
            if (stop != null) stop.run();
        }
    }
}
