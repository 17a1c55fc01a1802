package com.selderio.testing;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Test harness of the stub backend (stubs/server): starts the stub server once per test JVM and
 * gives tests its state.
 *
 * <p>Use it as a rule ({@code @ClassRule public static StubBackend backend = new StubBackend();}:
 * starts the server if needed and resets its data before the class) or call {@link #start()} and
 * {@link #reset()} in {@code @BeforeClass}.
 *
 * <p>The server runs as a child process of the test JVM (java stubserver.StubServer, same class
 * path): Robolectric installs Conscrypt as the JVM's first security provider, under which the
 * JDK's TLS server cannot start a handshake. The child listens on 127.0.0.1:443 and ends with the
 * test JVM (a shutdown hook, and its stdin pipe closing). If a stub server already answers on
 * https://localhost (started by hand), that one is used. The JVM must run with the pom's surefire
 * argLine (hosts file, trust store) and system properties stub.data and stub.tls.dir.
 */
public class StubBackend extends ExternalResource {
    private static final String ADMIN = "https://localhost/__stub/";
    private static final String SERVER_LOCK = "stubserver.started";

    @Override
    protected void before() {
        start();
        reset();
    }

    /** Starts the server unless one answers already (once per JVM). */
    public static synchronized void start() {
        if (ping()) return;
        // A JVM-wide marker: Robolectric loads this class once per sandbox.
        synchronized (System.getProperties()) {
            if (System.getProperty(SERVER_LOCK) == null) {
                spawn();
                System.setProperty(SERVER_LOCK, "true");
            }
        }
        long deadline = System.currentTimeMillis() + 30_000;
        while (!ping()) {
            if (System.currentTimeMillis() > deadline) {
                throw new IllegalStateException("stub server did not start (is 127.0.0.1:443 taken by a server of"
                        + " another build dir, whose certificate this JVM does not trust?); see " + logFile());
            }
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    private static File logFile() {
        return new File(System.getProperty("stub.tls.dir", "target/stub-tls"), "../stub-server.log");
    }

    private static void spawn() {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        List<String> cmd = new ArrayList<>();
        cmd.add(java);
        cmd.add("-cp");
        cmd.add(System.getProperty("java.class.path"));
        for (String p : new String[]{"stub.data", "stub.tls.dir", "stub.port", "stub.httpPort", "stub.verbose"}) {
            if (System.getProperty(p) != null) cmd.add("-D" + p + "=" + System.getProperty(p));
        }
        cmd.add("stubserver.StubServer");
        cmd.add("--watch-stdin");
        try {
            File log = logFile();
            ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true)
                    .redirectOutput(ProcessBuilder.Redirect.appendTo(log));
            Process p = pb.start();
            Runtime.getRuntime().addShutdownHook(new Thread(p::destroy, "stub-server-stop"));
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub server", e);
        }
    }

    private static boolean ping() {
        try {
            return call("GET", "ping").contains("\"stub\"");
        } catch (IOException e) {
            return false;
        }
    }

    /** Forgets every change the app made and every session: the data file is read again. */
    public static void reset() {
        admin("POST", "reset");
    }

    /** The server's data as it now stands (users, stores, registrations, ...). */
    public static JsonObject state() {
        return JsonParser.parseString(admin("GET", "state")).getAsJsonObject();
    }

    /** The requests served since the last reset, as "METHOD host routeKey status". */
    public static List<String> requests() {
        JsonArray a = JsonParser.parseString(admin("GET", "requests")).getAsJsonArray();
        List<String> r = new ArrayList<>();
        for (JsonElement e : a) r.add(e.getAsString());
        return r;
    }

    /** Makes every token of the user expire: the next call with it answers 5101. */
    public static void expireSessions(String userId) {
        admin("POST", "expire?user=" + URLEncoder.encode(userId, StandardCharsets.UTF_8));
    }

    /** Makes the next request to the route (as the stub keys it, e.g. "dashboardv2.asmx/getdetails") answer HTTP 500. */
    public static void failNext(String route) {
        admin("POST", "fail?path=" + URLEncoder.encode(route, StandardCharsets.UTF_8));
    }

    private static String admin(String method, String what) {
        try {
            return call(method, what);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: " + what + " failed", e);
        }
    }

    private static String call(String method, String what) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(ADMIN + what).openConnection();
        c.setConnectTimeout(2000);
        c.setReadTimeout(10000);
        c.setRequestMethod(method);
        if (method.equals("POST")) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(new byte[0]);
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            c.disconnect();
        }
    }
}
