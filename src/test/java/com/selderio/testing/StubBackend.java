package com.selderio.testing;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Method;
import java.util.List;

/**
 * Test harness of the stub backend (stubs/server): starts the stub server once per test JVM and
 * gives tests its state.
 *
 * <p>Use it as a rule ({@code @ClassRule public static StubBackend backend = new StubBackend();},
 * which starts the server and resets its data before the class) or call {@link #start()} in
 * {@code @BeforeClass}. The server is loaded by the system class loader, never by Robolectric's
 * sandbox class loader: every sandbox (and every test class) shares the one server bound to
 * 127.0.0.1:443. The JVM must run with the surefire argLine of the pom (hosts file, trust store).
 */
public class StubBackend extends ExternalResource {
    private static final String SERVER = "stubserver.StubServer";

    @Override
    protected void before() throws Throwable {
        start();
        reset();
    }

    /** Starts the server unless it runs already (once per JVM). */
    public static void start() {
        call("startSharedServer");
    }

    /** Forgets every change the app made and every session: the data file is read again. */
    public static void reset() {
        call("resetShared");
    }

    /** The server's data as it now stands (users, stores, registrations, ...). */
    public static JsonObject state() {
        return JsonParser.parseString((String) call("sharedState")).getAsJsonObject();
    }

    /** The requests served since the last reset, as "METHOD host routeKey status". */
    @SuppressWarnings("unchecked")
    public static List<String> requests() {
        return (List<String>) call("sharedRequests");
    }

    /** Makes every token of the user expire: the next call with it answers 5101. */
    public static void expireSessions(String userId) {
        call("expireSharedSessions", userId);
    }

    private static Object call(String method, String... args) {
        try {
            Class<?> c = Class.forName(SERVER, true, ClassLoader.getSystemClassLoader());
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            Method m = c.getMethod(method, types);
            return m.invoke(null, (Object[]) args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException("stub server: " + method + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("stub server classes not on the class path", e);
        }
    }
}
