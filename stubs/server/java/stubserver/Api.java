package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Stub server (stubs/server): what every family of endpoints shares: sessions, the texts of a
 * language, the answers of the ".asmx" services ({"Error":true,"Code":..,"Message":..} on
 * failure, 5101 = session expired) and dates.
 */
abstract class Api {
    final StubServer server;
    final Store db;

    Api(StubServer server) {
        this.server = server;
        this.db = server.store();
    }

    abstract void register();

    void on(String key, StubServer.Handler h) {
        server.on(key, h);
    }

    /** A handler that needs a live session; the user record comes with it. */
    interface UserHandler {
        Http.Resp handle(Http.Req req, JsonObject user) throws Exception;
    }

    /** Registers a handler behind the token check; an unknown/expired token answers 5101. */
    void onUser(String key, UserHandler h) {
        server.on(key, req -> {
            JsonObject u = user(req);
            return u == null ? expired(req) : h.handle(req, u);
        });
    }

    // ---- sessions ----

    String token(Http.Req r) {
        return r.first("token", "Token", "secureToken", "accessToken");
    }

    /** The user of the request's token, or null when the token is unknown or expired. */
    JsonObject user(Http.Req r) {
        Store.Session s = db.session(token(r));
        return s == null ? null : db.user(s.userId);
    }

    String uid(JsonObject user) {
        return J.s(user, "userid");
    }

    // ---- texts ----

    /** The language JSON of a language: the English texts overlaid with the language's own. */
    JsonObject texts(String lang) {
        JsonObject all = J.obj(db.root(), "texts");
        JsonObject r = J.obj(all, "en").deepCopy();
        JsonObject own = J.obj(all, lang == null ? "" : lang.toLowerCase(Locale.ROOT));
        merge(r, own);
        return r;
    }

    private static void merge(JsonObject into, JsonObject from) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            JsonElement cur = into.get(e.getKey());
            if (cur != null && cur.isJsonObject() && e.getValue().isJsonObject()) {
                merge(cur.getAsJsonObject(), e.getValue().getAsJsonObject());
            } else {
                into.add(e.getKey(), e.getValue().deepCopy());
            }
        }
    }

    String lang(Http.Req r) {
        String l = r.field("language");
        return l.isEmpty() ? "en" : l;
    }

    /** A text of the request's language: t(r, "ErrorMessage", "LoginError") or t(r, "Ok"). */
    String t(Http.Req r, String... path) {
        JsonObject o = texts(lang(r));
        for (int i = 0; i < path.length - 1; i++) o = J.obj(o, path[i]);
        String s = J.s(o, path[path.length - 1]);
        return s.isEmpty() ? path[path.length - 1] : s;
    }

    // ---- answers ----

    /** The ".asmx" error answer. */
    Http.Resp error(int code, String message) {
        return Http.Resp.json(J.o("Error", true, "Code", code, "Message", message));
    }

    Http.Resp error(String message) {
        return error(5100, message);
    }

    /** Session expired: every family reads its own keys, so the answer names the code in each. */
    Http.Resp expired(Http.Req r) {
        String m = t(r, "ErrorMessage", "SessionExpired");
        return Http.Resp.json(J.o("Error", true, "Code", 5101, "Message", m,
                "code", 5101, "message", m, "isSuccess", false, "success", false,
                "responseCode", "5101", "response_code", "5101", "response_message", m));
    }

    Http.Resp ok(JsonObject o) {
        return Http.Resp.json(o);
    }

    // ---- dates ----

    static String fmt(String pattern, Date d) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getDefault());
        return f.format(d);
    }

    static String now(String pattern) {
        return fmt(pattern, new Date());
    }

    static Date parse(String pattern, String s) {
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setLenient(false);
            return f.parse(s);
        } catch (Exception e) {
            return null;
        }
    }

    /** yyyyMMdd of a date written in one of the forms the app sends, or "" when none fits. */
    static String ymd(String s) {
        if (s == null) return "";
        s = s.trim();
        if (s.matches("\\d{8}")) return s;
        if (s.matches("\\d{14}")) return s.substring(0, 8);
        for (String p : new String[]{"yyyy-MM-dd", "yyyy/MM/dd", "dd/MM/yyyy", "dd-MM-yyyy", "dd.MM.yyyy", "MM/dd/yyyy"}) {
            Date d = parse(p, s);
            if (d != null) return fmt("yyyyMMdd", d);
        }
        return "";
    }

    // ---- users' scope ----

    /** The country code part before the backtick ("TR" of "TR`C700"). */
    static String countryCode(String country) {
        int i = country.indexOf('`');
        return (i < 0 ? country : country.substring(0, i)).trim();
    }

    /** The subsidiary part after the backtick ("C700" of "TR`C700"). */
    static String subsidiary(String country) {
        int i = country.indexOf('`');
        return i < 0 ? "" : country.substring(i + 1).trim();
    }

    JsonObject country(String value) {
        for (JsonObject c : db.all("countries")) {
            if (J.s(c, "Value").equalsIgnoreCase(value)) return c;
        }
        // the app rewrites SETK to TR in some requests
        for (JsonObject c : db.all("countries")) {
            if (subsidiary(J.s(c, "Value")).equalsIgnoreCase(subsidiary(value))) return c;
        }
        return null;
    }

    JsonObject countryOf(JsonObject user) {
        JsonObject c = country(J.s(user, "country"));
        return c == null ? new JsonObject() : c;
    }

    /** The stores the user works for. */
    List<JsonObject> storesOf(JsonObject user) {
        List<JsonObject> r = new ArrayList<>();
        for (String code : J.strs(J.arr(user, "stores"))) {
            JsonObject s = db.find("stores", "code", code);
            if (s != null) r.add(s);
        }
        return r;
    }

    /** Opening points plus the points of the user's registrations that were not rejected. */
    double points(JsonObject u) {
        double p = J.d(u, "openingPoints");
        for (JsonObject reg : db.all("registrations")) {
            if (J.s(reg, "userid").equalsIgnoreCase(uid(u)) && !J.s(reg, "status").equals("REJECTED")) p += J.d(reg, "points");
        }
        return p;
    }

    JsonObject model(String code) {
        JsonObject m = db.find("models", "code", code);
        if (m == null) m = db.find("models", "sku", code);
        return m;
    }

    /** Options of a dropdown: [{Title, Value}]. */
    static JsonArray options(List<String[]> titleValue) {
        JsonArray a = new JsonArray();
        for (String[] tv : titleValue) a.add(J.o("Title", tv[0], "Value", tv[1]));
        return a;
    }
}
