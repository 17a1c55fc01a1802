package stubserver;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stub server (stubs/server): the server's data. It is read from the data file (data.json) at
 * start and on reset, and every write of the app changes it in memory only; the file itself is
 * never written. Collections are top-level arrays of objects ("users", "stores", "imeis", ...).
 * Callers hold the store's lock (the server runs one request at a time through it).
 */
final class Store {
    private final Path file;
    private JsonObject db;
    /** token -> session */
    private final Map<String, Session> sessions = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long sequence = 1000;

    static final class Session {
        final String token;
        final String userId;
        final long expiresAt;

        Session(String token, String userId, long expiresAt) {
            this.token = token;
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    Store(Path file) throws IOException {
        this.file = file;
        reload();
    }

    synchronized void reload() throws IOException {
        db = JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject();
        // Each area may keep its own data in data-<area>.json beside it, merged in by name:
        // arrays are appended, objects merged key by key (recursively), other values set.
        try (java.util.stream.Stream<Path> more = Files.list(file.toAbsolutePath().getParent())) {
            for (Path p : (Iterable<Path>) more.filter(x -> x.getFileName().toString().matches("data-.+\\.json")).sorted()::iterator) {
                JsonObject part = JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
                merge(db, part);
            }
        }
        monthsAgo(db);
        sessions.clear();
        sequence = 1000;
    }

    private static void merge(JsonObject into, JsonObject part) {
        for (Map.Entry<String, JsonElement> e : part.entrySet()) {
            JsonElement cur = into.get(e.getKey());
            if (cur != null && cur.isJsonArray() && e.getValue().isJsonArray()) {
                cur.getAsJsonArray().addAll(e.getValue().getAsJsonArray());
            } else if (cur != null && cur.isJsonObject() && e.getValue().isJsonObject()) {
                merge(cur.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue());
            }
        }
    }

    /**
     * Relative months: an object of a top-level array that gives "monthsAgo" (and no "month")
     * gets "month" = yyyyMM of today minus that many months, so dated data stays current.
     */
    private static void monthsAgo(JsonObject db) {
        for (Map.Entry<String, JsonElement> e : db.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                if (!x.isJsonObject()) continue;
                JsonObject o = x.getAsJsonObject();
                if (!o.has("monthsAgo") || o.has("month")) continue;
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.add(java.util.Calendar.MONTH, -o.get("monthsAgo").getAsInt());
                o.addProperty("month", String.format("%04d%02d", c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1));
            }
        }
    }

    JsonObject root() {
        return db;
    }

    /** Pretty JSON of the whole data as it now stands (tests read it). */
    synchronized String dump() {
        return new GsonBuilder().setPrettyPrinting().create().toJson(db);
    }

    JsonObject app() {
        return J.obj(db, "app");
    }

    JsonArray list(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            db.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    List<JsonObject> all(String name) {
        return J.objs(list(name));
    }

    /** The first object of a collection whose field equals the value (case-insensitive). */
    JsonObject find(String name, String field, String value) {
        for (JsonObject o : all(name)) {
            if (J.s(o, field).equalsIgnoreCase(value)) return o;
        }
        return null;
    }

    JsonObject add(String name, JsonObject o) {
        list(name).add(o);
        return o;
    }

    boolean remove(String name, JsonObject o) {
        return list(name).remove(o);
    }

    /** A new id, unique within this run: prefix + number. */
    String nextId(String prefix) {
        return prefix + (++sequence);
    }

    // ---- users and sessions ----

    JsonObject user(String userId) {
        return userId == null || userId.isEmpty() ? null : find("users", "userid", userId);
    }

    Session login(String userId) {
        byte[] b = new byte[18];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) t.append(String.format("%02x", x));
        long minutes = J.l(app(), "tokenMinutes");
        if (minutes <= 0) minutes = 480;
        Session s = new Session(t.toString(), userId, System.currentTimeMillis() + minutes * 60_000L);
        sessions.put(s.token, s);
        return s;
    }

    /** The live session of a token, or null when the token is unknown or has expired. */
    Session session(String token) {
        if (token == null || token.isEmpty()) return null;
        Session s = sessions.get(token);
        if (s == null) return null;
        if (System.currentTimeMillis() > s.expiresAt) {
            sessions.remove(token);
            return null;
        }
        return s;
    }

    /** Ends every session of the user (a password change or a logout elsewhere). */
    void endSessions(String userId) {
        sessions.values().removeIf(s -> s.userId.equalsIgnoreCase(userId));
    }

    /** Makes a token expire now (tests of the 5101 path). */
    void expire(String token) {
        sessions.remove(token);
    }

    int sessionCount() {
        return sessions.size();
    }
}
