/*
 * Serves loopback HTTP and HTTPS through one handler, which turns each exchange into a Request
 * (query string plus urlencoded, JSON or multipart body fields), counts it per path in asked,
 * passes it to backend.answer and writes the Response back. Any exception from answer becomes a
 * 500 JSON result. start must run before anything is served; it retries binding every half second
 * for up to two minutes, and stop frees both ports so a later start can bind again. The HTTPS side
 * loads its key from server.p12 in dir.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's backend and for the outside web APIs it calls (person segmentation,
 * Weibo user info): plain HTTP on one port, TLS on another, every host name the code uses pointed
 * here by the hosts file. Content comes from data.json beside it; what users send is kept in
 * memory for the server's life.
 */
public class BackendServer {

    public static final String KEYSTORE_PASSWORD = "changeit";

    private final File dir;
    private HttpServer http;
    private HttpsServer https;
    public final Backend backend;
    /** How many requests each path got, for tests that check the app asked again. */
    public final Map<String, AtomicInteger> asked = new ConcurrentHashMap<>();

    public BackendServer(File dir) throws IOException {
        this.dir = dir;
        this.backend = new Backend(dir);
    }

    /**
     * Binds both ports; while another run still holds them, waits up to two minutes.
     */
    public void start(int httpPort, int httpsPort) throws Exception {
        long giveUp = System.currentTimeMillis() + 120_000;
        while (true) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
                https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 50);
                break;
            } catch (BindException e) {
                stop();
                if (System.currentTimeMillis() > giveUp) throw e;
                Thread.sleep(500);
            }
        }
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", this::handle);
        https.setExecutor(Executors.newFixedThreadPool(4));
        https.start();
    }

    public void stop() {
        if (http != null) http.stop(0);
        if (https != null) https.stop(0);
        http = null;
        https = null;
    }

    private SSLContext sslContext() throws Exception {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dir, "server.p12"))) {
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
        // Under Robolectric, Conscrypt is the first security provider and the JDK's own TLS can't
        // start beside it; elsewhere the JDK's serves.
        SSLContext context = Security.getProvider("Conscrypt") != null ? SSLContext.getInstance("TLS", "Conscrypt") : SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request(exchange);
        asked.computeIfAbsent(request.path, k -> new AtomicInteger()).incrementAndGet();
        Response response;
        try {
            response = backend.answer(request);
        } catch (Exception e) {
            e.printStackTrace();
            response = Response.json(500, Backend.result(500, "server error: " + e, null));
        }
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    /**
     * One request: host, path, the query and form/JSON/multipart fields, the headers.
     */
    public static class Request {
        public final String method;
        public final String host;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, Part> files = new LinkedHashMap<>();
        public JsonObject json;
        private final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            String hostHeader = exchange.getRequestHeaders().getFirst("Host");
            host = hostHeader == null ? "" : hostHeader.replaceAll(":\\d+$", "").toLowerCase();
            path = exchange.getRequestURI().getRawPath().replaceAll("/+", "/");
            parseUrlEncoded(exchange.getRequestURI().getRawQuery());
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type;
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type);
            } else if (body.length > 0) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    json = JsonParser.parseString(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                    }
                } else {
                    parseUrlEncoded(text);
                }
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null || "null".equals(value) ? "" : value;
        }

        public int intParam(String name, int def) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        private void parseUrlEncoded(String text) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                params.put(key, eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void parseMultipart(byte[] body, String type) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
            List<Integer> starts = new ArrayList<>();
            for (int i = indexOf(body, sep, 0); i >= 0; i = indexOf(body, sep, i + sep.length)) starts.add(i);
            for (int k = 0; k + 1 < starts.size(); k++) {
                int from = starts.get(k) + sep.length + 2;
                int to = starts.get(k + 1) - 2;
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
                if (headerEnd < 0 || headerEnd > to) continue;
                String headers = new String(body, from, headerEnd - from, StandardCharsets.UTF_8);
                String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
                byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, to);
                if (headers.contains("filename=")) {
                    files.put(name, new Part(headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"), content));
                } else {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = from; i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    public static class Part {
        public final String filename;
        public final byte[] content;

        Part(String filename, byte[] content) {
            this.filename = filename;
            this.content = content;
        }
    }

    public static class Response {
        static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(Object value) {
            return json(200, value);
        }

        public static Response json(int status, Object value) {
            return new Response(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        public static Response bytes(String contentType, byte[] body) {
            return new Response(200, contentType, body);
        }

        public static Response notFound(String path) {
            return new Response(404, "text/plain; charset=utf-8", ("no such page: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
