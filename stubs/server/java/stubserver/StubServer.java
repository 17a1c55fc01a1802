package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stub server (stubs/server): one small HTTPS server that stands in for every backend the app
 * calls. It listens on 127.0.0.1:443 with a certificate naming every host of stubs/server/hosts,
 * routes by path whatever the host, and works over its own data (stubs/server/data.json).
 *
 * <pre>
 *   java -cp &lt;classes&gt;:&lt;gson.jar&gt; stubserver.StubServer [--port 443] [--data stubs/server/data.json]
 *        [--tls target/stub-tls] [--verbose]
 * </pre>
 *
 * Tests run it as a child process of the test JVM (src/test/java/com/selderio/testing/StubBackend):
 * in the test JVM itself Robolectric installs Conscrypt as the first security provider, and the
 * JDK's own TLS server then fails to start its handshakes. The harness drives it through
 * https://localhost/__stub/... (ping, reset, state, requests, expire, fail).
 */
public final class StubServer {
    static final char[] KEY_PASSWORD = "stubpass".toCharArray();

    /** Handles one request; every family of endpoints registers some. */
    interface Handler {
        Http.Resp handle(Http.Req req) throws Exception;
    }

    private final Store store;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final List<Handler> prefixFallbacks = new ArrayList<>();
    private final Deque<String> requestLog = new ArrayDeque<>();
    /** Routes whose next request fails as a broken server does (HTTP 500), set by __stub/fail. */
    private final java.util.Set<String> failNext = new java.util.HashSet<>();
    private final boolean verbose;
    private HttpsServer https;
    private HttpServer http;
    private ExecutorService executor;

    private static StubServer shared;

    public StubServer(Path dataFile, boolean verbose) throws IOException {
        this.store = new Store(dataFile);
        this.verbose = verbose;
        new AppApi(this).register();
        new ImeiApi(this).register();
        new PayoutApi(this).register();
        new RetailApi(this).register();
        new DashboardApi(this).register();
        new HomeApi(this).register();
        new PortalApi(this).register();
    }

    Store store() {
        return store;
    }

    void on(String key, Handler h) {
        routes.put(Http.routeKey("/" + key), h);
    }

    /** A handler asked for every key no route names (server-driven paths, files). */
    void fallback(Handler h) {
        prefixFallbacks.add(h);
    }

    public synchronized void start(int port, int httpPort, Path tlsDir) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(tlsDir.resolve("stub-server.p12"))) {
            ks.load(in, KEY_PASSWORD);
        }
        // SunJSSE by name: a test JVM may have Conscrypt installed as the first provider.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, KEY_PASSWORD);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);

        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        https.createContext("/", this::exchange);
        https.setExecutor(executor);
        https.start();
        if (httpPort > 0) {
            try {
                http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 64);
                http.createContext("/", this::exchange);
                http.setExecutor(executor);
                http.start();
            } catch (IOException e) {
                http = null; // plain HTTP is only for the one http:// literal; not fatal
            }
        }
    }

    public synchronized void stop() {
        if (https != null) https.stop(0);
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        https = null;
        http = null;
    }

    public int port() {
        return https.getAddress().getPort();
    }

    /** Forgets every change and session: the data file is read again. */
    public void reset() throws IOException {
        synchronized (store) {
            store.reload();
            synchronized (requestLog) {
                requestLog.clear();
            }
        }
    }

    /** The data as it now stands, as JSON text. */
    public String state() {
        synchronized (store) {
            return store.dump();
        }
    }

    /** The requests served so far, oldest first, as "METHOD host routeKey status". */
    public List<String> requests() {
        synchronized (requestLog) {
            return new ArrayList<>(requestLog);
        }
    }

    /** Makes every live token of a user expire (tests of the session-expired path). */
    public void expireSessions(String userId) {
        synchronized (store) {
            store.endSessions(userId);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        Http.Resp resp;
        Http.Req req = null;
        try {
            req = new Http.Req(ex);
            synchronized (store) {
                resp = dispatch(req);
            }
        } catch (Exception e) {
            resp = Http.Resp.json(500, J.o("Error", true, "Code", 500, "Message", "Stub server error: " + e));
            if (verbose) e.printStackTrace();
        }
        String line = ex.getRequestMethod() + " " + (req == null ? "?" : req.host + " " + req.key) + " " + resp.status;
        synchronized (requestLog) {
            requestLog.addLast(line);
            while (requestLog.size() > 2000) requestLog.removeFirst();
        }
        if (verbose) System.out.println("[stub] " + line);
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body);
        }
    }

    private Http.Resp dispatch(Http.Req req) throws Exception {
        if (req.key.startsWith("__stub/")) return admin(req);
        if (failNext.remove(req.key)) return Http.Resp.json(500, J.o("Error", true, "Code", 500, "Message", "Stub server error"));
        Handler h = routes.get(req.key);
        if (h != null) {
            Http.Resp r = h.handle(req);
            if (r != null) return r;
        }
        for (Handler f : prefixFallbacks) {
            Http.Resp r = f.handle(req);
            if (r != null) return r;
        }
        return Http.Resp.json(404, J.o("Error", true, "Code", 404, "Message", "No such service: " + req.rawPath));
    }

    /**
     * The test harness's calls (only on host localhost): ping, reset, state, requests,
     * expire?user=ID, fail?path=ROUTE (the route's next request answers 500).
     */
    private Http.Resp admin(Http.Req req) throws IOException {
        if (!req.host.equals("localhost") && !req.host.equals("127.0.0.1")) {
            return Http.Resp.json(404, J.o("Error", true, "Code", 404, "Message", "No such service: " + req.rawPath));
        }
        switch (req.key) {
            case "__stub/ping":
                return Http.Resp.json(J.o("stub", true));
            case "__stub/reset":
                store.reload();
                failNext.clear();
                synchronized (requestLog) {
                    requestLog.clear();
                }
                return Http.Resp.json(J.o("reset", true));
            case "__stub/state":
                return Http.Resp.bytes("application/json; charset=utf-8", store.dump().getBytes(java.nio.charset.StandardCharsets.UTF_8));
            case "__stub/requests": {
                com.google.gson.JsonArray a = new com.google.gson.JsonArray();
                for (String l : requests()) {
                    if (!l.contains(" __stub/")) a.add(l);
                }
                return Http.Resp.json(a);
            }
            case "__stub/expire":
                store.endSessions(req.field("user"));
                return Http.Resp.json(J.o("expired", req.field("user")));
            case "__stub/fail":
                failNext.add(req.field("path").toLowerCase(java.util.Locale.ROOT));
                return Http.Resp.json(J.o("failing", req.field("path")));
            default:
                return Http.Resp.json(404, J.o("Error", true, "Code", 404, "Message", "No such admin call"));
        }
    }

    // ---- one server per JVM ----

    /**
     * Starts the JVM's server once (later calls return it). Settings: system properties
     * stub.port (443), stub.httpPort (80), stub.data (stubs/server/data.json) and stub.tls.dir
     * (target/stub-tls), relative paths against user.dir.
     */
    public static synchronized StubServer startShared() throws Exception {
        if (shared != null) return shared;
        int port = Integer.getInteger("stub.port", 443);
        int httpPort = Integer.getInteger("stub.httpPort", 80);
        Path data = Paths.get(System.getProperty("stub.data", "stubs/server/data.json")).toAbsolutePath();
        Path tls = Paths.get(System.getProperty("stub.tls.dir", "target/stub-tls")).toAbsolutePath();
        StubServer s = new StubServer(data, Boolean.getBoolean("stub.verbose"));
        s.start(port, httpPort, tls);
        shared = s;
        return s;
    }

    public static synchronized StubServer shared() {
        return shared;
    }

    public static void main(String[] args) throws Exception {
        for (int i = 0; i + 1 < args.length; i++) {
            switch (args[i]) {
                case "--port": System.setProperty("stub.port", args[++i]); break;
                case "--http-port": System.setProperty("stub.httpPort", args[++i]); break;
                case "--data": System.setProperty("stub.data", args[++i]); break;
                case "--tls": System.setProperty("stub.tls.dir", args[++i]); break;
                default: break;
            }
        }
        for (String a : args) if (a.equals("--verbose")) System.setProperty("stub.verbose", "true");
        for (String a : args) {
            if (a.equals("--watch-stdin")) {
                // started by a test JVM: end with it (its end closes our stdin)
                Thread w = new Thread(() -> {
                    try {
                        while (System.in.read() >= 0) {
                            // nothing to read: the parent only holds the pipe open
                        }
                    } catch (IOException ignored) {
                        // parent gone
                    }
                    System.exit(0);
                }, "stub-parent-watch");
                w.setDaemon(true);
                w.start();
            }
        }
        StubServer s = startShared();
        System.out.println("stub server: https://127.0.0.1:" + s.port() + " (data "
                + Paths.get(System.getProperty("stub.data", "stubs/server/data.json")).toAbsolutePath() + ")");
        System.out.println("Ctrl-C stops it.");
        Thread.currentThread().join();
    }
}
